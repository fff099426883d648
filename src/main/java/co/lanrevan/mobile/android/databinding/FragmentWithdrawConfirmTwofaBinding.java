/*
 * Binds the tree inflated from fragment_withdraw_confirm_twofa: a ConstraintLayout root holding an
 * ImageView, two TextViews, an EditText, a Button and one nested layout that gets its own binding
 * object. inflate builds the tree and passes its root to bind. bind looks up six ids in order,
 * wraps the last view in a LoadingLayoutBinding, and returns a binding only if every lookup
 * succeeded. Otherwise it throws, naming the first id it could not find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentWithdrawConfirmTwofaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView pinInfoTxt;

  @NonNull
  public final EditText pinEt;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button authorizeBtn;

  /**
   * Typed as a binding rather than a View, so callers reach the nested layout's own views through
   * this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentWithdrawConfirmTwofaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull TextView pinInfoTxt,
      @NonNull EditText pinEt,
      @NonNull TextView resendCode,
      @NonNull Button authorizeBtn,
      @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pinInfoTxt = pinInfoTxt;
    this.pinEt = pinEt;
    this.resendCode = resendCode;
    this.authorizeBtn = authorizeBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawConfirmTwofaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm_twofa, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawConfirmTwofaBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reaches the throw with id still set to the
    // lookup that returned null.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (backBtn_ == null) {
        break missingId;
      }
      id = R.id.pin_info_txt;
      TextView pinInfoTxt_ = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoTxt_ == null) {
        break missingId;
      }
      id = R.id.pin_et;
      EditText pinEt_ = ViewBindings.findChildViewById(rootView, id);
      if (pinEt_ == null) {
        break missingId;
      }
      id = R.id.resend_code;
      TextView resendCode_ = ViewBindings.findChildViewById(rootView, id);
      if (resendCode_ == null) {
        break missingId;
      }
      id = R.id.authorize_btn;
      Button authorizeBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (authorizeBtn_ == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      // Fetched as a plain View because only its presence is checked here; its typed contents are
      // resolved by the nested binding below.
      View loadingLayout_v = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout_v == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingLayoutBinding.bind never receives null. Anything
      // it throws propagates unchanged rather than going through the missing-id path.
      LoadingLayoutBinding loadingLayout_ = LoadingLayoutBinding.bind(loadingLayout_v);
      FragmentWithdrawConfirmTwofaBinding binding = new FragmentWithdrawConfirmTwofaBinding((ConstraintLayout) rootView, backBtn_, pinInfoTxt_, pinEt_, resendCode_, authorizeBtn_, loadingLayout_);
      return binding;
    }
    // The message carries the full resource name, so a missing resend_code is reported by that
    // name even though earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
