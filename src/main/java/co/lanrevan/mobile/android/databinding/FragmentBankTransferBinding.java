/*
 * Binds the fragment_bank_transfer layout, whose root is a ScrollView, to twelve typed fields:
 * three LinearLayouts, seven TextViews and two Buttons. Callers either inflate through one of the
 * two overloads or pass an already inflated view to bind. bind works through the ids in field
 * order and casts each found View to its declared type. It throws naming the first id it cannot
 * find, so a returned binding never holds a null field.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentBankTransferBinding implements ViewBinding {
  /**
   * A ScrollView root. The final cast in bind requires the passed view to be one.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  /**
   * A plain LinearLayout, not a button. It responds to taps only if a caller sets a listener on
   * it.
   */
  @NonNull
  public final android.widget.LinearLayout backView;

  @NonNull
  public final android.widget.TextView payValue;

  @NonNull
  public final android.widget.TextView paymentInstructionDesc;

  @NonNull
  public final android.widget.TextView bankNameTv;

  @NonNull
  public final android.widget.TextView accountNameTv;

  /**
   * Bound as a LinearLayout container apart from the TextView fields, so a caller can change its
   * visibility as a unit.
   */
  @NonNull
  public final android.widget.LinearLayout accountNumberView;

  /**
   * A TextView distinct from accountNumberTv below. Each field is named after its own id,
   * account_number_text and account_number_tv.
   */
  @NonNull
  public final android.widget.TextView accountNumberText;

  @NonNull
  public final android.widget.TextView accountNumberTv;

  /**
   * Another LinearLayout container, bound like accountNumberView.
   */
  @NonNull
  public final android.widget.LinearLayout referenceView;

  @NonNull
  public final android.widget.TextView paymentReferenceTv;

  @NonNull
  public final android.widget.Button shareDetailsBtn;

  @NonNull
  public final android.widget.Button notifyAdminBtn;

  private FragmentBankTransferBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.LinearLayout backView, @NonNull android.widget.TextView payValue, @NonNull android.widget.TextView paymentInstructionDesc, @NonNull android.widget.TextView bankNameTv, @NonNull android.widget.TextView accountNameTv, @NonNull android.widget.LinearLayout accountNumberView, @NonNull android.widget.TextView accountNumberText, @NonNull android.widget.TextView accountNumberTv, @NonNull android.widget.LinearLayout referenceView, @NonNull android.widget.TextView paymentReferenceTv, @NonNull android.widget.Button shareDetailsBtn, @NonNull android.widget.Button notifyAdminBtn) {
    this.rootView = rootView;
    this.backView = backView;
    this.payValue = payValue;
    this.paymentInstructionDesc = paymentInstructionDesc;
    this.bankNameTv = bankNameTv;
    this.accountNameTv = accountNameTv;
    this.accountNumberView = accountNumberView;
    this.accountNumberText = accountNumberText;
    this.accountNumberTv = accountNumberTv;
    this.referenceView = referenceView;
    this.paymentReferenceTv = paymentReferenceTv;
    this.shareDetailsBtn = shareDetailsBtn;
    this.notifyAdminBtn = notifyAdminBtn;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. A non-null parent still supplies layout
    // params, and the attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    // With true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollView root that contains all twelve ids. A missing id throws
   * NullPointerException, and a wrong type throws ClassCastException.
   */
  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and skips the return, so control reaches the error path
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.back_view;
      // Looked up as a plain View and cast only after the null check, so a missing view breaks out
      // while a wrongly typed one throws on the cast line.
      View backViewView = ViewBindings.findChildViewById(rootView, id);
      if (backViewView == null) {
        break missingId;
      }
      // The explicit cast fails here with ClassCastException if back_view is not a LinearLayout.
      android.widget.LinearLayout backView = (android.widget.LinearLayout) backViewView;

      id = R.id.pay_value;
      View payValueView = ViewBindings.findChildViewById(rootView, id);
      if (payValueView == null) {
        break missingId;
      }
      android.widget.TextView payValue = (android.widget.TextView) payValueView;

      id = R.id.payment_instruction_desc;
      View paymentInstructionDescView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionDescView == null) {
        break missingId;
      }
      android.widget.TextView paymentInstructionDesc = (android.widget.TextView) paymentInstructionDescView;

      id = R.id.bank_name_tv;
      View bankNameTvView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTvView == null) {
        break missingId;
      }
      android.widget.TextView bankNameTv = (android.widget.TextView) bankNameTvView;

      id = R.id.account_name_tv;
      View accountNameTvView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTvView == null) {
        break missingId;
      }
      android.widget.TextView accountNameTv = (android.widget.TextView) accountNameTvView;

      id = R.id.account_number_view;
      View accountNumberViewView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberViewView == null) {
        break missingId;
      }
      android.widget.LinearLayout accountNumberView = (android.widget.LinearLayout) accountNumberViewView;

      id = R.id.account_number_text;
      View accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }
      android.widget.TextView accountNumberText = (android.widget.TextView) accountNumberTextView;

      id = R.id.account_number_tv;
      View accountNumberTvView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTvView == null) {
        break missingId;
      }
      android.widget.TextView accountNumberTv = (android.widget.TextView) accountNumberTvView;

      id = R.id.reference_view;
      View referenceViewView = ViewBindings.findChildViewById(rootView, id);
      if (referenceViewView == null) {
        break missingId;
      }
      android.widget.LinearLayout referenceView = (android.widget.LinearLayout) referenceViewView;

      // Checked after reference_view, so if both are absent, the message names reference_view.
      id = R.id.payment_reference_tv;
      View paymentReferenceTvView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceTvView == null) {
        break missingId;
      }
      android.widget.TextView paymentReferenceTv = (android.widget.TextView) paymentReferenceTvView;

      id = R.id.share_details_btn;
      View shareDetailsBtnView = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailsBtnView == null) {
        break missingId;
      }
      android.widget.Button shareDetailsBtn = (android.widget.Button) shareDetailsBtnView;

      id = R.id.notify_admin_btn;
      View notifyAdminBtnView = ViewBindings.findChildViewById(rootView, id);
      if (notifyAdminBtnView == null) {
        break missingId;
      }
      android.widget.Button notifyAdminBtn = (android.widget.Button) notifyAdminBtnView;

      // Reached only after all twelve lookups succeeded. The ScrollView cast on the root is the
      // last step that can fail.
      return new FragmentBankTransferBinding((android.widget.ScrollView) rootView, backView, payValue, paymentInstructionDesc, bankNameTv, accountNameTv, accountNumberView, accountNumberText, accountNumberTv, referenceView, paymentReferenceTv, shareDetailsBtn, notifyAdminBtn);
    }
    // getResourceName turns the failed numeric id into its readable package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException: a layout that lacks one of these ids fails with this message
    // when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
