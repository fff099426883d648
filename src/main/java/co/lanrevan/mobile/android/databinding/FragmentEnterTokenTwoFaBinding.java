/*
 * Binds the two-factor token entry screen under a ConstraintLayout root. The screen has a header,
 * an instruction text and a square pin field. It also has a resend control typed as a
 * LinearLayout, a reload icon, resend text, a continue button and a resend Group. bind finds the
 * nine children by id in field order. It returns a populated binding, or throws with the resource
 * name of the first absent id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class FragmentEnterTokenTwoFaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView instruction;

  /**
   * A pin field view from the pinedittextfield library, found and typed like any other child. A
   * view of another class under pin_et would fail with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final SquarePinField pinEt;

  /**
   * The resend control is a LinearLayout, not a Button. Click listeners attach to the layout
   * itself.
   */
  @NonNull
  public final LinearLayout resendCodeBtn;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button continueBtn;

  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references.
   */
  @NonNull
  public final Group resendGroup;

  /**
   * Private; bind is the only caller and passes a non-null value for every field.
   */
  private FragmentEnterTokenTwoFaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backView, @NonNull TextView headerTitle, @NonNull TextView instruction, @NonNull SquarePinField pinEt, @NonNull LinearLayout resendCodeBtn, @NonNull ImageView reload, @NonNull TextView resendCode, @NonNull Button continueBtn, @NonNull Group resendGroup) {
    this.rootView = rootView;
    this.backView = backView;
    this.headerTitle = headerTitle;
    this.instruction = instruction;
    this.pinEt = pinEt;
    this.resendCodeBtn = resendCodeBtn;
    this.reload = reload;
    this.resendCode = resendCode;
    this.continueBtn = continueBtn;
    this.resendGroup = resendGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. Otherwise
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentEnterTokenTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_token_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterTokenTwoFaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, for the error message.
    int id;
    missingId: {
      // For example, if every view up to resend_code exists but continue_btn does not, id is
      // R.id.continue_btn at the break. The thrown message then names continue_btn.
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.pin_et;
      SquarePinField pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      id = R.id.resend_code_btn;
      LinearLayout resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.resend_group;
      Group resendGroup = ViewBindings.findChildViewById(rootView, id);
      if (resendGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all nine
      // children were found.
      return new FragmentEnterTokenTwoFaBinding((ConstraintLayout) rootView, backView, headerTitle, instruction, pinEt, resendCodeBtn, reload, resendCode, continueBtn, resendGroup);
    }
    // Thrown as NullPointerException with the full resource name, so a layout mismatch surfaces at
    // bind time rather than at first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
