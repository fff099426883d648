/*
 * Binds the fragment_add_beneficiary form. It holds a back button and a ViewFlipper, plus
 * TextViews for balance, recipient type, country, withdrawal method, network and bank. It also
 * holds inputs for phone, account, IBAN, SWIFT, address and names, a continue button, thirteen
 * ConstraintLayout Groups and an included loading layout. inflate builds the tree and calls bind,
 * which resolves every view under the ConstraintLayout root in field order. bind stops at the
 * first missing id with a NullPointerException that names it. The Groups let callers show or hide
 * whole sets of form views at once; which views each covers is set in the layout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * View binding for layout fragment_add_beneficiary.xml.
 */
public final class FragmentAddBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Named viewAnimator but typed ViewFlipper. ViewFlipper extends ViewAnimator, so
   * setDisplayedChild and the other ViewAnimator methods apply.
   */
  @NonNull
  public final ViewFlipper viewAnimator;

  /**
   * This and the other selection fields are TextViews, not EditTexts, so they do not accept typed
   * input by default and their text is set in code.
   */
  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView recipientTypeView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final TextView withdrawalMethodView;

  @NonNull
  public final TextView networkView;

  /**
   * Unlike the TextViews above, the inputs from here on are EditTexts, read with getText.
   */
  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView bankView;

  @NonNull
  public final EditText accountNumberInput;

  /**
   * accountNameText is an EditText despite its name, so reading it works like the other inputs.
   */
  @NonNull
  public final EditText accountNameText;

  @NonNull
  public final EditText ibanInput;

  @NonNull
  public final EditText swiftCodeInput;

  @NonNull
  public final EditText bankAddressInput;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText businessNameInput;

  @NonNull
  public final Button continueBtn;

  /**
   * Each Group field references a set of views listed in the layout. Setting a Group's visibility
   * applies that visibility to every view it references.
   */
  @NonNull
  public final Group eurGroup;

  @NonNull
  public final Group eurUsdGroup;

  /**
   * First, second and third variants are separate Groups, so each one can be shown or hidden
   * independently of the others.
   */
  @NonNull
  public final Group eurGbpUsdFirstGroup;

  @NonNull
  public final Group eurGbpUsdSecondGroup;

  @NonNull
  public final Group eurGbpUsdThirdGroup;

  /**
   * The individual and nonIndividual Groups are separate fields; making one visible does not hide
   * the other, so callers must change both.
   */
  @NonNull
  public final Group individualFirstGroup;

  @NonNull
  public final Group individualSecondGroup;

  @NonNull
  public final Group kesTzsUgxFirstGroup;

  @NonNull
  public final Group kesTzsUgxSecondGroup;

  @NonNull
  public final Group kesTzsUgxThirdGroup;

  @NonNull
  public final Group ngnGbpUsdGroup;

  @NonNull
  public final Group ngnUsdGroup;

  @NonNull
  public final Group nonIndividualGroup;

  /**
   * Holds the nested binding for the included loading layout, not the include's View itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so each child field is non-null
   * for the binding's lifetime.
   */
  private FragmentAddBeneficiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull ViewFlipper viewAnimator, @NonNull TextView balanceView, @NonNull TextView recipientTypeView, @NonNull TextView countryView, @NonNull TextView withdrawalMethodView, @NonNull TextView networkView, @NonNull EditText phoneNumberInput, @NonNull TextView bankView, @NonNull EditText accountNumberInput, @NonNull EditText accountNameText, @NonNull EditText ibanInput, @NonNull EditText swiftCodeInput, @NonNull EditText bankAddressInput, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput, @NonNull EditText businessNameInput, @NonNull Button continueBtn, @NonNull Group eurGroup, @NonNull Group eurUsdGroup, @NonNull Group eurGbpUsdFirstGroup, @NonNull Group eurGbpUsdSecondGroup, @NonNull Group eurGbpUsdThirdGroup, @NonNull Group individualFirstGroup, @NonNull Group individualSecondGroup, @NonNull Group kesTzsUgxFirstGroup, @NonNull Group kesTzsUgxSecondGroup, @NonNull Group kesTzsUgxThirdGroup, @NonNull Group ngnGbpUsdGroup, @NonNull Group ngnUsdGroup, @NonNull Group nonIndividualGroup, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.viewAnimator = viewAnimator;
    this.balanceView = balanceView;
    this.recipientTypeView = recipientTypeView;
    this.countryView = countryView;
    this.withdrawalMethodView = withdrawalMethodView;
    this.networkView = networkView;
    this.phoneNumberInput = phoneNumberInput;
    this.bankView = bankView;
    this.accountNumberInput = accountNumberInput;
    this.accountNameText = accountNameText;
    this.ibanInput = ibanInput;
    this.swiftCodeInput = swiftCodeInput;
    this.bankAddressInput = bankAddressInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.businessNameInput = businessNameInput;
    this.continueBtn = continueBtn;
    this.eurGroup = eurGroup;
    this.eurUsdGroup = eurUsdGroup;
    this.eurGbpUsdFirstGroup = eurGbpUsdFirstGroup;
    this.eurGbpUsdSecondGroup = eurGbpUsdSecondGroup;
    this.eurGbpUsdThirdGroup = eurGbpUsdThirdGroup;
    this.individualFirstGroup = individualFirstGroup;
    this.individualSecondGroup = individualSecondGroup;
    this.kesTzsUgxFirstGroup = kesTzsUgxFirstGroup;
    this.kesTzsUgxSecondGroup = kesTzsUgxSecondGroup;
    this.kesTzsUgxThirdGroup = kesTzsUgxThirdGroup;
    this.ngnGbpUsdGroup = ngnGbpUsdGroup;
    this.ngnUsdGroup = ngnUsdGroup;
    this.nonIndividualGroup = nonIndividualGroup;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unattached convenience form; the root gets no parent and no parent-derived layout params.
   */
  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView below does that only when asked, and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labeled block. id is reassigned before each search, so when a search
    // returns null the break leaves id pointing at that view and nothing after it runs.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so this assignment casts the result to ImageButton. A view
      // of another type with this id throws ClassCastException rather than reaching the missing-id
      // path.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewFlipper viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.balance_view;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.recipient_type_view;
      TextView recipientTypeView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTypeView == null) {
        break missingId;
      }

      id = R.id.country_view;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.withdrawal_method_view;
      TextView withdrawalMethodView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMethodView == null) {
        break missingId;
      }

      id = R.id.network_view;
      TextView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.bank_view;
      TextView bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.account_number_input;
      EditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.account_name_text;
      EditText accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.iban_input;
      EditText ibanInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.swift_code_input;
      EditText swiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (swiftCodeInput == null) {
        break missingId;
      }

      id = R.id.bank_address_input;
      EditText bankAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAddressInput == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.business_name_input;
      EditText businessNameInput = ViewBindings.findChildViewById(rootView, id);
      if (businessNameInput == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Group lookups start here. Groups are views in the hierarchy, so they are found by id like
      // any other child and a missing one fails the same way.
      id = R.id.eur_group;
      Group eurGroup = ViewBindings.findChildViewById(rootView, id);
      if (eurGroup == null) {
        break missingId;
      }

      id = R.id.eur_usd_group;
      Group eurUsdGroup = ViewBindings.findChildViewById(rootView, id);
      if (eurUsdGroup == null) {
        break missingId;
      }

      id = R.id.eur_gbp_usd_first_group;
      Group eurGbpUsdFirstGroup = ViewBindings.findChildViewById(rootView, id);
      if (eurGbpUsdFirstGroup == null) {
        break missingId;
      }

      id = R.id.eur_gbp_usd_second_group;
      Group eurGbpUsdSecondGroup = ViewBindings.findChildViewById(rootView, id);
      if (eurGbpUsdSecondGroup == null) {
        break missingId;
      }

      id = R.id.eur_gbp_usd_third_group;
      Group eurGbpUsdThirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (eurGbpUsdThirdGroup == null) {
        break missingId;
      }

      id = R.id.individual_first_group;
      Group individualFirstGroup = ViewBindings.findChildViewById(rootView, id);
      if (individualFirstGroup == null) {
        break missingId;
      }

      id = R.id.individual_second_group;
      Group individualSecondGroup = ViewBindings.findChildViewById(rootView, id);
      if (individualSecondGroup == null) {
        break missingId;
      }

      id = R.id.kes_tzs_ugx_first_group;
      Group kesTzsUgxFirstGroup = ViewBindings.findChildViewById(rootView, id);
      if (kesTzsUgxFirstGroup == null) {
        break missingId;
      }

      id = R.id.kes_tzs_ugx_second_group;
      Group kesTzsUgxSecondGroup = ViewBindings.findChildViewById(rootView, id);
      if (kesTzsUgxSecondGroup == null) {
        break missingId;
      }

      id = R.id.kes_tzs_ugx_third_group;
      Group kesTzsUgxThirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (kesTzsUgxThirdGroup == null) {
        break missingId;
      }

      id = R.id.ngn_gbp_usd_group;
      Group ngnGbpUsdGroup = ViewBindings.findChildViewById(rootView, id);
      if (ngnGbpUsdGroup == null) {
        break missingId;
      }

      id = R.id.ngn_usd_group;
      Group ngnUsdGroup = ViewBindings.findChildViewById(rootView, id);
      if (ngnUsdGroup == null) {
        break missingId;
      }

      id = R.id.non_individual_group;
      Group nonIndividualGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonIndividualGroup == null) {
        break missingId;
      }

      // The include's root is found as a plain View, unlike the typed lookups above; its null
      // check only covers whether the include is present.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested binding is always built from a
      // non-null view.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // Argument order must match the private constructor exactly. Many parameters share a type,
      // such as EditText and Group, so a swap would still compile and bind the wrong view to a
      // field.
      return new FragmentAddBeneficiaryBinding((ConstraintLayout) rootView, backBtn, viewAnimator, balanceView, recipientTypeView, countryView, withdrawalMethodView, networkView, phoneNumberInput, bankView, accountNumberInput, accountNameText, ibanInput, swiftCodeInput, bankAddressInput, firstNameInput, lastNameInput, businessNameInput, continueBtn, eurGroup, eurUsdGroup, eurGbpUsdFirstGroup, eurGbpUsdSecondGroup, eurGbpUsdThirdGroup, individualFirstGroup, individualSecondGroup, kesTzsUgxFirstGroup, kesTzsUgxSecondGroup, kesTzsUgxThirdGroup, ngnGbpUsdGroup, ngnUsdGroup, nonIndividualGroup, binding_loadingLayout);
    }
    // Example: if iban_input is missing, every lookup before it succeeds and id is R.id.iban_input
    // at the break. The exception message then ends with that resource's name, such as
    // package:id/iban_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
