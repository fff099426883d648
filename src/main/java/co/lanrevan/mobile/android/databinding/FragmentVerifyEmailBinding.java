/*
 * Wraps fragment_verify_email's FrameLayout root with typed references to: its back and
 * description TextViews, a SquarePinField, a verify Button, a resend LinearLayout with its
 * TextView, and an included loading layout with its own nested binding. inflate builds the
 * unattached tree and passes the root to bind. bind resolves seven ids in a fixed order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.poovam.pinedittextfield.SquarePinField;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final SquarePinField pinEt;

  @NonNull
  public final Button verifyAccountBtn;

  @NonNull
  public final LinearLayout resendCodeBtn;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentVerifyEmailBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextView description, @NonNull SquarePinField pinEt, @NonNull Button verifyAccountBtn, @NonNull LinearLayout resendCodeBtn, @NonNull TextView resendText, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.description = description;
    this.pinEt = pinEt;
    this.verifyAccountBtn = verifyAccountBtn;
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
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs. When
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups sets which id is reported. With pin_et and resend_text both
    // missing, the break happens at pin_et, so the message names only pin_et.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pin_et;
      SquarePinField pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      id = R.id.verify_account_btn;
      Button verifyAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountBtn == null) {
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
      // The included layout is found through the id given to it in this layout, and its view is
      // passed to LoadingLayoutBinding.bind. An exception thrown there is not caught and bypasses
      // the missing-id message below.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      return new FragmentVerifyEmailBinding((FrameLayout) rootView, backBtn, description, pinEt, verifyAccountBtn, resendCodeBtn, resendText, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
