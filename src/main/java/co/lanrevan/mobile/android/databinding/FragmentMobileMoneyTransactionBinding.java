/*
 * Wraps the fragment_mobile_money_transaction layout, which shows a payment amount, method and
 * reference with copy and notify actions. inflate builds the tree and passes its root to bind.
 * bind looks up each required view by id and constructs the instance through a private
 * constructor. If a view is missing, bind throws with the first absent id. getRoot returns the
 * FrameLayout root, typed as FrameLayout.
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
 * The mobile money payment instructions: the amount, the method, the reference to pay with (the copy button reads
 * it as titleText: one view), copy and "I have paid".
 */
public final class FragmentMobileMoneyTransactionBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which needs no cast because its return
   * type is narrowed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final android.widget.TextView backView;

  @NonNull
  public final android.widget.TextView transactionType;

  @NonNull
  public final android.widget.TextView payValue;

  @NonNull
  public final android.widget.TextView paymentMethodTv;

  @NonNull
  public final android.widget.TextView accountNumberTv;

  /**
   * bind fills this field from the same account_number_tv id as accountNumberTv, so both fields
   * hold one object. Setting text or visibility through either field changes what the other shows.
   * The layout does not need a separate view for this field.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Both buttons are typed Button. Any Button subclass at copy_account_number_btn or
   * notify_admin_btn satisfies the assignment.
   */
  @NonNull
  public final android.widget.Button copyAccountNumberBtn;

  @NonNull
  public final android.widget.TextView paymentInstructionDesc;

  @NonNull
  public final android.widget.Button notifyAdminBtn;

  /**
   * This private constructor is called only by bind. It takes seven positional TextView parameters
   * and two Button parameters, so same-type arguments could be swapped without a compile error.
   */
  private FragmentMobileMoneyTransactionBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView backView, @NonNull android.widget.TextView transactionType, @NonNull android.widget.TextView payValue, @NonNull android.widget.TextView paymentMethodTv, @NonNull android.widget.TextView accountNumberTv, @NonNull android.widget.TextView titleText, @NonNull android.widget.Button copyAccountNumberBtn, @NonNull android.widget.TextView paymentInstructionDesc, @NonNull android.widget.Button notifyAdminBtn) {
    this.rootView = rootView;
    this.backView = backView;
    this.transactionType = transactionType;
    this.payValue = payValue;
    this.paymentMethodTv = paymentMethodTv;
    this.accountNumberTv = accountNumberTv;
    this.titleText = titleText;
    this.copyAccountNumberBtn = copyAccountNumberBtn;
    this.paymentInstructionDesc = paymentInstructionDesc;
    this.notifyAdminBtn = notifyAdminBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyTransactionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_money_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyTransactionBinding bind(@NonNull View rootView) {
    // Lookups follow the field order. If both pay_value and notify_admin_btn are missing, the
    // message names pay_value.
    int id;
    missingId: {
      id = R.id.back_view;
      android.widget.TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      android.widget.TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.pay_value;
      android.widget.TextView payValue = ViewBindings.findChildViewById(rootView, id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      android.widget.TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      android.widget.TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      // This repeats the account_number_tv lookup. With the tree unchanged, it yields the view
      // found just before.
      id = R.id.account_number_tv;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.copy_account_number_btn;
      android.widget.Button copyAccountNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountNumberBtn == null) {
        break missingId;
      }

      id = R.id.payment_instruction_desc;
      android.widget.TextView paymentInstructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionDesc == null) {
        break missingId;
      }

      id = R.id.notify_admin_btn;
      android.widget.Button notifyAdminBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyAdminBtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups pass, and throws ClassCastException
      // for any other root type.
      return new FragmentMobileMoneyTransactionBinding((FrameLayout) rootView, backView, transactionType, payValue, paymentMethodTv, accountNumberTv, titleText, copyAccountNumberBtn, paymentInstructionDesc, notifyAdminBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
