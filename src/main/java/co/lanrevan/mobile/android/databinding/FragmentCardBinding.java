/*
 * Holds typed references to the cards tab layout fragment_card, whose ViewFlipper root switches
 * between its child screens. One screen shows a large card image and a create button. Another
 * shows the card with balance, name, number, copy icons, action views and a RecyclerView. Both
 * inflate overloads end in bind. bind casts the root to ViewFlipper first, then looks up sixteen
 * children in a fixed order and throws a NullPointerException naming the first missing one.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** The cards tab: loading, no card yet (create), and the card with its controls and transactions. */
public final class FragmentCardBinding implements ViewBinding {

  /**
   * rootView and viewFlipper always hold the same object, because bind casts one root view and
   * passes it for both.
   */
  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * largeCardImage1 and largeCardImage are different views under different ids, so updating one
   * leaves the other unchanged.
   */
  @NonNull
  public final ImageView largeCardImage1;

  @NonNull
  public final Button createVirtualCardBtn;

  @NonNull
  public final ImageView largeCardImage;

  @NonNull
  public final ImageView issuerLogo;

  @NonNull
  public final TextView cardBalanceValue;

  @NonNull
  public final TextView cardNameValue;

  @NonNull
  public final ImageView copyCardName;

  @NonNull
  public final TextView cardNumberValue;

  @NonNull
  public final ImageView copyCardNumber;

  @NonNull
  public final View addMoneyView;

  @NonNull
  public final View freezeCardView;

  @NonNull
  public final TextView freezeCardTitle;

  @NonNull
  public final View showAllView;

  @NonNull
  public final View cardControlView;

  @NonNull
  public final View transactionCardView;

  /**
   * bind only finds this list and sets no adapter, so the caller must attach one before any items
   * appear.
   */
  @NonNull
  public final RecyclerView conversionHistoryRv;

  /**
   * Private, so bind is the only source of instances and the pairing of rootView and viewFlipper
   * cannot be broken.
   */
  private FragmentCardBinding(
      @NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper,
      @NonNull ImageView largeCardImage1,
      @NonNull Button createVirtualCardBtn,
      @NonNull ImageView largeCardImage,
      @NonNull ImageView issuerLogo,
      @NonNull TextView cardBalanceValue,
      @NonNull TextView cardNameValue,
      @NonNull ImageView copyCardName,
      @NonNull TextView cardNumberValue,
      @NonNull ImageView copyCardNumber,
      @NonNull View addMoneyView,
      @NonNull View freezeCardView,
      @NonNull TextView freezeCardTitle,
      @NonNull View showAllView,
      @NonNull View cardControlView,
      @NonNull View transactionCardView,
      @NonNull RecyclerView conversionHistoryRv
  ) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.largeCardImage1 = largeCardImage1;
    this.createVirtualCardBtn = createVirtualCardBtn;
    this.largeCardImage = largeCardImage;
    this.issuerLogo = issuerLogo;
    this.cardBalanceValue = cardBalanceValue;
    this.cardNameValue = cardNameValue;
    this.copyCardName = copyCardName;
    this.cardNumberValue = cardNumberValue;
    this.copyCardNumber = copyCardNumber;
    this.addMoneyView = addMoneyView;
    this.freezeCardView = freezeCardView;
    this.freezeCardTitle = freezeCardTitle;
    this.showAllView = showAllView;
    this.cardControlView = cardControlView;
    this.transactionCardView = transactionCardView;
    this.conversionHistoryRv = conversionHistoryRv;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the ViewFlipper root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before any lookup, while id is not yet set. A root that
      // is not a ViewFlipper throws ClassCastException at once, so a wrong root type never
      // produces the missing-id message.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      // From here id is assigned before each lookup, in field order. If copy_card_name and
      // conversion_history_rv were both absent, copy_card_name would be reported, since it is the
      // seventh lookup and the list is the sixteenth.
      id = R.id.large_card_image1;
      ImageView largeCardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (largeCardImage1 == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_btn;
      Button createVirtualCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardBtn == null) {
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

      id = R.id.copy_card_name;
      ImageView copyCardName = ViewBindings.findChildViewById(rootView, id);
      if (copyCardName == null) {
        break missingId;
      }

      id = R.id.card_number_value;
      TextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.copy_card_number;
      ImageView copyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyCardNumber == null) {
        break missingId;
      }

      id = R.id.add_money_view;
      View addMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyView == null) {
        break missingId;
      }

      id = R.id.freeze_card_view;
      View freezeCardView = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardView == null) {
        break missingId;
      }

      id = R.id.freeze_card_title;
      TextView freezeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardTitle == null) {
        break missingId;
      }

      id = R.id.show_all_view;
      View showAllView = ViewBindings.findChildViewById(rootView, id);
      if (showAllView == null) {
        break missingId;
      }

      id = R.id.card_control_view;
      View cardControlView = ViewBindings.findChildViewById(rootView, id);
      if (cardControlView == null) {
        break missingId;
      }

      id = R.id.transaction_card_view;
      View transactionCardView = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardView == null) {
        break missingId;
      }

      id = R.id.conversion_history_rv;
      RecyclerView conversionHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (conversionHistoryRv == null) {
        break missingId;
      }

      // rootView is cast again although viewFlipper already holds the same reference; this second
      // cast cannot fail once the first has succeeded.
      return new FragmentCardBinding((ViewFlipper) rootView, viewFlipper, largeCardImage1, createVirtualCardBtn, largeCardImage, issuerLogo, cardBalanceValue, cardNameValue, copyCardName, cardNumberValue, copyCardNumber, addMoneyView, freezeCardView, freezeCardTitle, showAllView, cardControlView, transactionCardView, conversionHistoryRv);
    }
    // getResourceName gives the full name, of the form package:id/entry, of the first of the
    // sixteen ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
