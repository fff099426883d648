/*
 * Binds the fragment_change_password layout: a back TextView, text input fields for the current
 * and new password, and a submit button. inflate creates the tree and calls bind, which looks up
 * the four views in order and throws on the first one missing.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextInputEditText currentPasswordValue;

  @NonNull
  public final TextInputEditText newPasswordValue;

  @NonNull
  public final Button changePasswordBtn;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextInputEditText currentPasswordValue, @NonNull TextInputEditText newPasswordValue, @NonNull Button changePasswordBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPasswordValue = currentPasswordValue;
    this.newPasswordValue = newPasswordValue;
    this.changePasswordBtn = changePasswordBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the root to parent only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id naming the missing view; the
    // constructor is reached only if all four were found.
    missingId: {
      id = R.id.back_btn;
      // The back control is typed as a TextView here, so a back_btn view of an unrelated type
      // fails with a ClassCastException at this assignment.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.current_password_value;
      TextInputEditText currentPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordValue == null) {
        break missingId;
      }

      id = R.id.new_password_value;
      TextInputEditText newPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordValue == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((FrameLayout) rootView, backBtn, currentPasswordValue, newPasswordValue, changePasswordBtn);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
