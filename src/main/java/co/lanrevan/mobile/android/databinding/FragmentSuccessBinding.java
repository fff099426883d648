/*
 * Wraps fragment_success's ConstraintLayout root with typed references to an ImageView, two
 * TextViews and a Button. inflate builds the view tree and forwards its root to bind. bind looks
 * up the four children in order and returns a binding only when every one is present; the first
 * absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * This field is public, and getRoot returns the same object, so callers can reach the root
   * either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button doneBtn;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView desc,
      @NonNull Button doneBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.desc = desc;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. attachToParent true adds it to
    // parent by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon_ = ViewBindings.findChildViewById(rootView, id);
      if (icon_ == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title_ = ViewBindings.findChildViewById(rootView, id);
      if (title_ == null) {
        break missingId;
      }
      id = R.id.desc;
      TextView desc_ = ViewBindings.findChildViewById(rootView, id);
      if (desc_ == null) {
        break missingId;
      }
      id = R.id.done_btn;
      Button doneBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn_ == null) {
        break missingId;
      }
      // The cast requires the root declared in the layout to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      FragmentSuccessBinding binding = new FragmentSuccessBinding((ConstraintLayout) rootView, icon_, title_, desc_, doneBtn_);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
