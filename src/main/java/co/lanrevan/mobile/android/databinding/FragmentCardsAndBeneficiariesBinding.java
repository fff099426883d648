/*
 * Binds the fragment_cards_and_beneficiaries layout. It holds a back label, two ViewFlipper
 * sections each paired with a RecyclerView, a currency selector row, a nested empty-state binding
 * and an add button. inflate creates the tree and calls bind, which finds each required view and
 * passes them to the private constructor, or throws naming the first id it could not find. Unlike
 * the other lookups, the add button is taken from the root's direct children rather than found by
 * a search of the whole tree.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentCardsAndBeneficiariesBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final ViewFlipper savedCardsFlipper;

  @NonNull
  public final RecyclerView savedCardsRecyclerView;

  @NonNull
  public final LinearLayout selectCurrencyCard;

  @NonNull
  public final ImageView currencyFlag;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final ViewFlipper savedBeneficiariesFlipper;

  @NonNull
  public final RecyclerView beneficiariesRecyclerView;

  /**
   * Nested binding built by BeneficiaryEmptyStateLayoutBinding.bind from the view with id
   * add_beneficiary_empty_state.
   */
  @NonNull
  public final BeneficiaryEmptyStateLayoutBinding addBeneficiaryEmptyState;

  @NonNull
  public final Button addBeneficiaryBtn;

  private FragmentCardsAndBeneficiariesBinding(@NonNull LinearLayout rootView, @NonNull TextView backView, @NonNull ViewFlipper savedCardsFlipper, @NonNull RecyclerView savedCardsRecyclerView, @NonNull LinearLayout selectCurrencyCard, @NonNull ImageView currencyFlag, @NonNull TextView currencyText, @NonNull ViewFlipper savedBeneficiariesFlipper, @NonNull RecyclerView beneficiariesRecyclerView, @NonNull BeneficiaryEmptyStateLayoutBinding addBeneficiaryEmptyState, @NonNull Button addBeneficiaryBtn) {
    this.rootView = rootView;
    this.backView = backView;
    this.savedCardsFlipper = savedCardsFlipper;
    this.savedCardsRecyclerView = savedCardsRecyclerView;
    this.selectCurrencyCard = selectCurrencyCard;
    this.currencyFlag = currencyFlag;
    this.currencyText = currencyText;
    this.savedBeneficiariesFlipper = savedBeneficiariesFlipper;
    this.beneficiariesRecyclerView = beneficiariesRecyclerView;
    this.addBeneficiaryEmptyState = addBeneficiaryEmptyState;
    this.addBeneficiaryBtn = addBeneficiaryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsAndBeneficiariesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cards_and_beneficiaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsAndBeneficiariesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it wanted,
    // skipping the constructor call and reaching the exception below.
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.saved_cards_flipper;
      ViewFlipper savedCardsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsFlipper == null) {
        break missingId;
      }

      id = R.id.saved_cards_recycler_view;
      RecyclerView savedCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_currency_card;
      LinearLayout selectCurrencyCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyCard == null) {
        break missingId;
      }

      id = R.id.currency_flag;
      ImageView currencyFlag = ViewBindings.findChildViewById(rootView, id);
      if (currencyFlag == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.saved_beneficiaries_flipper;
      ViewFlipper savedBeneficiariesFlipper = ViewBindings.findChildViewById(rootView, id);
      if (savedBeneficiariesFlipper == null) {
        break missingId;
      }

      id = R.id.beneficiaries_recycler_view;
      RecyclerView beneficiariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_beneficiary_empty_state;
      // Found as a plain View and handed to the nested binding's bind method.
      View addBeneficiaryEmptyStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryEmptyStateRoot == null) {
        break missingId;
      }
      BeneficiaryEmptyStateLayoutBinding addBeneficiaryEmptyState = BeneficiaryEmptyStateLayoutBinding.bind(addBeneficiaryEmptyStateRoot);

      // The empty state in the flipper holds a button of this id too: this one is the root's own, under the list.
      id = R.id.add_beneficiary_btn;
      // Starts null so that, when no direct child carries the id, the check after the loop breaks
      // out and the error names add_beneficiary_btn.
      Button addBeneficiaryBtn = null;
      // Scans only the root's direct children, so a view with this id deeper in the tree is never
      // picked up. The loop does not stop at a match, so if two children share the id the later
      // one wins. The casts throw ClassCastException if the root is not a ViewGroup or if the
      // matching child is not a Button.
      for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
        if (((ViewGroup) rootView).getChildAt(i).getId() == id) {
          addBeneficiaryBtn = (Button) ((ViewGroup) rootView).getChildAt(i);
        }
      }
      if (addBeneficiaryBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentCardsAndBeneficiariesBinding((LinearLayout) rootView, backView, savedCardsFlipper, savedCardsRecyclerView, selectCurrencyCard, currencyFlag, currencyText, savedBeneficiariesFlipper, beneficiariesRecyclerView, addBeneficiaryEmptyState, addBeneficiaryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
