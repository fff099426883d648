/*
 * Binds R.layout.fragment_virtual_card_details, rooted in a LinearLayout, to 16 child views: a
 * back button, the card image, an issuer logo, a balance text, and six value texts each paired by
 * name with a copy ImageView. inflate builds the tree, and bind resolves the 16 ids in a fixed
 * order and calls the private constructor. The first missing id becomes a NullPointerException
 * naming it, so any instance returned has every field set.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/** The card's details screen: each value with a copy button beside it. */
public final class FragmentVirtualCardDetailsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * backBtn is found first, so a layout without back_btn fails before any card view is checked.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView largeCardImage;

  @NonNull
  public final ImageView issuerLogo;

  /**
   * The only value text with no copy view bound for it; cardName, cardNumber, cvv, expiryDate,
   * address and zipCode each have a matching ImageView field.
   */
  @NonNull
  public final TextView cardBalanceValue;

  @NonNull
  public final TextView cardNameValue;

  @NonNull
  public final ImageView cardNameCopy;

  @NonNull
  public final TextView cardNumberValue;

  /**
   * Looked up through R.id.card_numbe_copy exactly as spelled. Renaming the id in the layout
   * removes that constant, so this line must change with it or the build fails.
   */
  @NonNull
  public final ImageView cardNumbeCopy;

  @NonNull
  public final TextView cvvValue;

  @NonNull
  public final ImageView cvvNumberCopy;

  @NonNull
  public final TextView expiryDateValue;

  @NonNull
  public final ImageView expiryDateCopy;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageView addressCopy;

  @NonNull
  public final TextView zipCodeValue;

  @NonNull
  public final ImageView zipCodeCopy;

  private FragmentVirtualCardDetailsBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull ImageView largeCardImage,
      @NonNull ImageView issuerLogo,
      @NonNull TextView cardBalanceValue,
      @NonNull TextView cardNameValue,
      @NonNull ImageView cardNameCopy,
      @NonNull TextView cardNumberValue,
      @NonNull ImageView cardNumbeCopy,
      @NonNull TextView cvvValue,
      @NonNull ImageView cvvNumberCopy,
      @NonNull TextView expiryDateValue,
      @NonNull ImageView expiryDateCopy,
      @NonNull TextView addressValue,
      @NonNull ImageView addressCopy,
      @NonNull TextView zipCodeValue,
      @NonNull ImageView zipCodeCopy
  ) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.largeCardImage = largeCardImage;
    this.issuerLogo = issuerLogo;
    this.cardBalanceValue = cardBalanceValue;
    this.cardNameValue = cardNameValue;
    this.cardNameCopy = cardNameCopy;
    this.cardNumberValue = cardNumberValue;
    this.cardNumbeCopy = cardNumbeCopy;
    this.cvvValue = cvvValue;
    this.cvvNumberCopy = cvvNumberCopy;
    this.expiryDateValue = expiryDateValue;
    this.expiryDateCopy = expiryDateCopy;
    this.addressValue = addressValue;
    this.addressCopy = addressCopy;
    this.zipCodeValue = zipCodeValue;
    this.zipCodeCopy = zipCodeCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_virtual_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that was missing
    // and no later id has been tried.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.large_card_image;
      ImageView largeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (largeCardImage == null) {
        break missingId;
      }

      id = R.id.issuer_logo;
      ImageView issuerLogo = ViewBindings.findChildViewById(rootView, id);
      if (issuerLogo == null) {
        break missingId;
      }

      id = R.id.card_balance_value;
      TextView cardBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceValue == null) {
        break missingId;
      }

      id = R.id.card_name_value;
      TextView cardNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNameValue == null) {
        break missingId;
      }

      id = R.id.card_name_copy;
      ImageView cardNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardNameCopy == null) {
        break missingId;
      }

      id = R.id.card_number_value;
      TextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.card_numbe_copy;
      ImageView cardNumbeCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardNumbeCopy == null) {
        break missingId;
      }

      id = R.id.cvv_value;
      TextView cvvValue = ViewBindings.findChildViewById(rootView, id);
      if (cvvValue == null) {
        break missingId;
      }

      id = R.id.cvv_number_copy;
      ImageView cvvNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumberCopy == null) {
        break missingId;
      }

      id = R.id.expiry_date_value;
      TextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.expiry_date_copy;
      ImageView expiryDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateCopy == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.address_copy;
      ImageView addressCopy = ViewBindings.findChildViewById(rootView, id);
      if (addressCopy == null) {
        break missingId;
      }

      id = R.id.zip_code_value;
      TextView zipCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeValue == null) {
        break missingId;
      }

      id = R.id.zip_code_copy;
      ImageView zipCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeCopy == null) {
        break missingId;
      }

      // The root cast comes after all 16 lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child exists.
      return new FragmentVirtualCardDetailsBinding((LinearLayout) rootView, backBtn, largeCardImage, issuerLogo, cardBalanceValue, cardNameValue, cardNameCopy, cardNumberValue, cardNumbeCopy, cvvValue, cvvNumberCopy, expiryDateValue, expiryDateCopy, addressValue, addressCopy, zipCodeValue, zipCodeCopy);
    }
    // Reached only through a break. With cvv_value missing, the message names cvv_value, and
    // cvv_number_copy through zip_code_copy are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
