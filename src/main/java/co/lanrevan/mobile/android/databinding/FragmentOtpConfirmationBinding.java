/*
 * Binds fragment_otp_confirmation: a back text, a description, a PIN input, a login button, a
 * resend control with its text, and the included loading layout. bind walks seven lookups in
 * order; any missing child stops it and the exception names that child's ID, so a returned
 * instance always has every field set. inflate only builds the tree and delegates to bind, and the
 * loading include becomes its own nested binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOtpConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText pinEt;

  @NonNull
  public final Button loginBtn;

  /**
   * A LinearLayout used as the resend control; its label is the separate resendText field, so
   * wording changes go there rather than to this view.
   */
  @NonNull
  public final LinearLayout resendCodeBtn;

  @NonNull
  public final TextView resendText;

  /**
   * Nested binding for the included layout; its inner views are reached through that object's own
   * fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentOtpConfirmationBinding(@NonNull FrameLayout rootView, @NonNull TextView backView, @NonNull TextView description, @NonNull TextInputEditText pinEt, @NonNull Button loginBtn, @NonNull LinearLayout resendCodeBtn, @NonNull TextView resendText, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.description = description;
    this.pinEt = pinEt;
    this.loginBtn = loginBtn;
    this.resendCodeBtn = resendCodeBtn;
    this.resendText = resendText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; when attachToParent is
    // true the view is added here, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pin_et;
      // The lookup's generic return type means a view with this ID that is not a TextInputEditText
      // fails with ClassCastException instead of the missing-view exception.
      TextInputEditText pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.resend_code_btn;
      LinearLayout resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Kept as a plain View until the null check passes, so an absent include is reported as
      // loading_layout rather than failing inside the nested bind.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // Assumes the layout root is a FrameLayout; any other root class fails here with
      // ClassCastException.
      return new FragmentOtpConfirmationBinding((FrameLayout) rootView, backView, description, pinEt, loginBtn, resendCodeBtn, resendText, binding_loadingLayout);
    }
    // Example: if resend_text is absent, the six earlier lookups succeed, id is R.id.resend_text
    // at the break, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
