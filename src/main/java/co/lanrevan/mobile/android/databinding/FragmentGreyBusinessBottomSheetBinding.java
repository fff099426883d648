/*
 * Wraps the fragment_grey_business_bottom_sheet layout. inflate builds the tree, and bind finds
 * the two required views by id and passes them with the root to a private constructor. That makes
 * bind, directly or through inflate, the only way to obtain an instance.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for the business sign-up prompt sheet: close and the sign-up action.
 */
public final class FragmentGreyBusinessBottomSheetBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. getRoot narrows the return type to
   * FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.Button signupForGreyBusinessBtn;

  private FragmentGreyBusinessBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView close, @NonNull android.widget.Button signupForGreyBusinessBtn) {
    this.rootView = rootView;
    this.close = close;
    this.signupForGreyBusinessBtn = signupForGreyBusinessBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent carries no nullness annotation, yet when attachToParent is true it must be non-null,
   * since addView is called on it. With attachToRoot false, inflate returns the layout root, which
   * is what bind receives.
   */
  @NonNull
  public static FragmentGreyBusinessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grey_business_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreyBusinessBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // close is sought before signup_for_grey_business_btn, so when both are missing the exception
    // names close.
    missingId: {
      id = R.id.close;
      android.widget.TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.signup_for_grey_business_btn;
      android.widget.Button signupForGreyBusinessBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupForGreyBusinessBtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups pass. A root of any other type fails
      // here with ClassCastException.
      return new FragmentGreyBusinessBottomSheetBinding((FrameLayout) rootView, close, signupForGreyBusinessBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
