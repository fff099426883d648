/*
 * Binds fragment_notification into one object holding a back control, three switches and a save
 * button, reached through inflate or directly through bind. The switches are three separate fields
 * with no grouping, so reading or setting their checked state is left to the caller. bind checks
 * the children in declaration order and the first missing one aborts with an exception; otherwise
 * all six references are set together by the private constructor.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, not a Button; any click handling on it is set up by the caller.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final SwitchMaterial transactionEmailSwitch;

  @NonNull
  public final SwitchMaterial transactionPushSwitch;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final Button saveChangesBtn;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull SwitchMaterial transactionEmailSwitch, @NonNull SwitchMaterial transactionPushSwitch, @NonNull SwitchMaterial emailSwitch, @NonNull Button saveChangesBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.transactionEmailSwitch = transactionEmailSwitch;
    this.transactionPushSwitch = transactionPushSwitch;
    this.emailSwitch = emailSwitch;
    this.saveChangesBtn = saveChangesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent carries no annotation and may be null when attachToParent is false; when it is true,
   * addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the root, so it is added to parent only
    // through the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved; after a break it is the one reported in the
    // exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // If the view with this ID is not a SwitchMaterial, the generic lookup's result fails the
      // assignment with ClassCastException rather than the missing-view exception.
      id = R.id.transaction_email_switch;
      SwitchMaterial transactionEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailSwitch == null) {
        break missingId;
      }

      id = R.id.transaction_push_switch;
      SwitchMaterial transactionPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transactionPushSwitch == null) {
        break missingId;
      }

      id = R.id.email_switch;
      SwitchMaterial emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.save_changes_btn;
      Button saveChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesBtn == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((LinearLayout) rootView, backBtn, transactionEmailSwitch, transactionPushSwitch, emailSwitch, saveChangesBtn);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/save_changes_btn when the last lookup fails, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
