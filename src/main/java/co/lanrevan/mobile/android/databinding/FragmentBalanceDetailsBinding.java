/*
 * Binds the fragment_balance_details layout, whose root is a LinearLayout, to twelve typed fields:
 * two ImageViews, three TextViews, five Buttons, a ViewFlipper and a FrameLayout. inflate creates
 * the view tree and hands it to bind. bind checks the ids one by one in field order and either
 * builds the binding with every field set or throws naming the first missing id. Nothing here sets
 * text, listeners or flipper pages; callers do that through the public fields after binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * An ImageView, not an ImageButton, despite the name. It reacts to taps only if a caller gives
   * it a click listener.
   */
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.ImageView currencyImage;

  @NonNull
  public final android.widget.TextView currencyName;

  @NonNull
  public final android.widget.TextView balanceValue;

  @NonNull
  public final android.widget.TextView pendingBalanceValue;

  @NonNull
  public final android.widget.Button depositBtn;

  @NonNull
  public final android.widget.Button withdrawBtn;

  @NonNull
  public final android.widget.Button swapBtn;

  @NonNull
  public final android.widget.Button accountStatementBtn;

  @NonNull
  public final android.widget.Button proofOfAccountBtn;

  /**
   * A ViewFlipper shows one child at a time. Which child is shown is left to callers; this class
   * only holds the reference.
   */
  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  /**
   * Only the container is bound. Nothing inside it is looked up here, so any content placed in it
   * has to be found or bound separately.
   */
  @NonNull
  public final android.widget.FrameLayout reusableAccountDetails;

  private FragmentBalanceDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView backBtn, @NonNull android.widget.ImageView currencyImage, @NonNull android.widget.TextView currencyName, @NonNull android.widget.TextView balanceValue, @NonNull android.widget.TextView pendingBalanceValue, @NonNull android.widget.Button depositBtn, @NonNull android.widget.Button withdrawBtn, @NonNull android.widget.Button swapBtn, @NonNull android.widget.Button accountStatementBtn, @NonNull android.widget.Button proofOfAccountBtn, @NonNull android.widget.ViewFlipper viewFlipper, @NonNull android.widget.FrameLayout reusableAccountDetails) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currencyImage = currencyImage;
    this.currencyName = currencyName;
    this.balanceValue = balanceValue;
    this.pendingBalanceValue = pendingBalanceValue;
    this.depositBtn = depositBtn;
    this.withdrawBtn = withdrawBtn;
    this.swapBtn = swapBtn;
    this.accountStatementBtn = accountStatementBtn;
    this.proofOfAccountBtn = proofOfAccountBtn;
    this.viewFlipper = viewFlipper;
    this.reusableAccountDetails = reusableAccountDetails;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent. A null parent works only with
   * attachToParent false, because true reaches parent.addView.
   */
  @NonNull
  public static FragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches by itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains all twelve ids; otherwise this throws.
   */
  @NonNull
  public static FragmentBalanceDetailsBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The generic lookup returns whatever type the variable declares. If the view with this id
      // has another type, the assignment throws ClassCastException instead of breaking out of the
      // block.
      android.widget.ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currency_image;
      android.widget.ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      // Checks run in order, so if currency_name and swap_btn are both absent, the message names
      // currency_name because it is checked first.
      id = R.id.currency_name;
      android.widget.TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.balance_value;
      android.widget.TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.pending_balance_value;
      android.widget.TextView pendingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingBalanceValue == null) {
        break missingId;
      }

      id = R.id.deposit_btn;
      android.widget.Button depositBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      android.widget.Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.swap_btn;
      android.widget.Button swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.account_statement_btn;
      android.widget.Button accountStatementBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementBtn == null) {
        break missingId;
      }

      id = R.id.proof_of_account_btn;
      android.widget.Button proofOfAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (proofOfAccountBtn == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      android.widget.ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.reusable_account_details;
      android.widget.FrameLayout reusableAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (reusableAccountDetails == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all twelve lookups have passed.
      return new FragmentBalanceDetailsBinding((android.widget.LinearLayout) rootView, backBtn, currencyImage, currencyName, balanceValue, pendingBalanceValue, depositBtn, withdrawBtn, swapBtn, accountStatementBtn, proofOfAccountBtn, viewFlipper, reusableAccountDetails);
    }
    // Only a break reaches this line. getResourceName turns the failed numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
