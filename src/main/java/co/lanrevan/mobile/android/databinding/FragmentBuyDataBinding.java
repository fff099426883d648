/*
 * Holds typed references to the buy data screen. Its root is a ViewFlipper, with inputs for phone
 * number and amount, an error text for each, name texts and views for country, network and plan,
 * and back, contact and continue buttons. inflate builds fragment_buy_data and passes the root to
 * bind. bind looks up seventeen children in alphabetical order of their ids and throws a
 * NullPointerException naming the first missing one. The public constructor skips those lookups
 * and just stores the views it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for the buy data screen (fragment_buy_data). The root flipper shows the loading view
 * first and the form second.
 */
public final class FragmentBuyDataBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as plain View.
   */
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final TextView amountErrorText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView countryName;

  /**
   * countryView, networkView and planView are kept as plain View, so only View methods such as
   * click listeners and visibility are available without a cast.
   */
  @NonNull
  public final View countryView;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final View networkView;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView planName;

  @NonNull
  public final View planView;

  /**
   * Public, so callers can build a binding from views found some other way; nothing here checks
   * them.
   */
  public FragmentBuyDataBinding(@NonNull ViewFlipper rootFlipper, @NonNull View amountDivider,
      @NonNull TextView amountErrorText, @NonNull EditText amountInput,
      @NonNull ImageButton backButton, @NonNull TextView balanceText,
      @NonNull ImageButton contactButton, @NonNull Button continueButton,
      @NonNull TextView countryName, @NonNull View countryView, @NonNull TextView currencySymbol,
      @NonNull TextView networkName, @NonNull View networkView, @NonNull View phoneDivider,
      @NonNull TextView phoneErrorText, @NonNull EditText phoneInput, @NonNull TextView planName,
      @NonNull View planView) {
    this.rootFlipper = rootFlipper;
    this.amountDivider = amountDivider;
    this.amountErrorText = amountErrorText;
    this.amountInput = amountInput;
    this.backButton = backButton;
    this.balanceText = balanceText;
    this.contactButton = contactButton;
    this.continueButton = continueButton;
    this.countryName = countryName;
    this.countryView = countryView;
    this.currencySymbol = currencySymbol;
    this.networkName = networkName;
    this.networkView = networkView;
    this.phoneDivider = phoneDivider;
    this.phoneErrorText = phoneErrorText;
    this.phoneInput = phoneInput;
    this.planName = planName;
    this.planView = planView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFlipper;
  }

  /**
   * parent supplies layout parameters only; the root is added by hand when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static FragmentBuyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_buy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyDataBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name, amount_divider first and plan_view last, with
    // id assigned before each. So if phone_input and amount_input are both missing, amount_input
    // is found missing first and is the id in the message; once it is restored, the next run
    // reports phone_input.
    int id;
    missingId: {
      id = R.id.amount_divider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amount_error_text;
      TextView amountErrorText = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_view;
      View countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.network_view;
      View networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_error_text;
      TextView phoneErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_view;
      View planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root that is not a ViewFlipper
      // throws ClassCastException rather than the missing-id message.
      return new FragmentBuyDataBinding((ViewFlipper) rootView, amountDivider, amountErrorText, amountInput, backButton, balanceText, contactButton, continueButton, countryName, countryView, currencySymbol, networkName, networkView, phoneDivider, phoneErrorText, phoneInput, planName, planView);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
