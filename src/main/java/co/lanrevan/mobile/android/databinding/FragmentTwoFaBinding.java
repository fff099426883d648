/*
 * Binds R.layout.fragment_two_fa, a ConstraintLayout-rooted screen, to nine child views, among
 * them three buttons and two Group helpers, setupGroup and enabledGroup. inflate builds the tree
 * and calls bind. bind resolves the nine ids in order and reaches the private constructor only
 * when all exist. A missing id is thrown as a NullPointerException that carries its resource name.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentTwoFaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Button setupBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button change2faBtn;

  @NonNull
  public final Button turnOffBtn;

  /**
   * setupGroup and enabledGroup are ConstraintLayout Group helpers: a visibility set on one is
   * applied to each view it references, and the layout decides which views those are. Because the
   * root is a ConstraintLayout, a Group held directly by it can act on the root's children.
   */
  @NonNull
  public final Group setupGroup;

  @NonNull
  public final Group enabledGroup;

  private FragmentTwoFaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backView, @NonNull Button setupBtn, @NonNull ImageView icon, @NonNull TextView head, @NonNull TextView desc, @NonNull Button change2faBtn, @NonNull Button turnOffBtn, @NonNull Group setupGroup, @NonNull Group enabledGroup) {
    this.rootView = rootView;
    this.backView = backView;
    this.setupBtn = setupBtn;
    this.icon = icon;
    this.head = head;
    this.desc = desc;
    this.change2faBtn = change2faBtn;
    this.turnOffBtn = turnOffBtn;
    this.setupGroup = setupGroup;
    this.enabledGroup = enabledGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the ConstraintLayout root, not parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.setup_btn;
      Button setupBtn = ViewBindings.findChildViewById(rootView, id);
      if (setupBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.change2fa_btn;
      Button change2faBtn = ViewBindings.findChildViewById(rootView, id);
      if (change2faBtn == null) {
        break missingId;
      }

      id = R.id.turn_off_btn;
      Button turnOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (turnOffBtn == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy, so it is found by id like any other child and
      // is just as required; without setup_group in the layout, bind fails here.
      id = R.id.setup_group;
      Group setupGroup = ViewBindings.findChildViewById(rootView, id);
      if (setupGroup == null) {
        break missingId;
      }

      id = R.id.enabled_group;
      Group enabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (enabledGroup == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a wrong root class is reported only when
      // every child exists.
      return new FragmentTwoFaBinding((ConstraintLayout) rootView, backView, setupBtn, icon, head, desc, change2faBtn, turnOffBtn, setupGroup, enabledGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
