/*
 * Binds the fragment_withdraw_card layout: a FrameLayout root holding a ViewFlipper, image, text,
 * input and button views, and an included loading layout. inflate creates the tree and calls bind.
 * bind finds each child by id in order, hands the included subtree to LoadingLayoutBinding.bind,
 * and only then calls the private constructor, so instances come only through these factory
 * methods. The first absent id ends the process with a NullPointerException that names it.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Withdraws from the card to the USD balance. */
public final class FragmentWithdrawCardBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView largeCardImage;

  @NonNull
  public final ImageView issuerLogo;

  @NonNull
  public final TextView cardBalanceValue;

  @NonNull
  public final View amountView;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final EditText amountValue;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final Button continueBtn;

  /**
   * A nested binding rather than a view: its own fields reach into the included subtree whose root
   * carries id loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so every instance passes through bind and holds only references that bind found to be
   * non-null.
   */
  private FragmentWithdrawCardBinding(
      @NonNull FrameLayout rootView,
      @NonNull ViewFlipper flipper,
      @NonNull View backView,
      @NonNull ImageView backBtn,
      @NonNull ImageView largeCardImage,
      @NonNull ImageView issuerLogo,
      @NonNull TextView cardBalanceValue,
      @NonNull View amountView,
      @NonNull TextView currencySymbol,
      @NonNull EditText amountValue,
      @NonNull TextView amountError,
      @NonNull Button continueBtn,
      @NonNull LoadingLayoutBinding loadingLayout
  ) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.backView = backView;
    this.backBtn = backBtn;
    this.largeCardImage = largeCardImage;
    this.issuerLogo = issuerLogo;
    this.cardBalanceValue = cardBalanceValue;
    this.amountView = amountView;
    this.currencySymbol = currencySymbol;
    this.amountValue = amountValue;
    this.amountError = amountError;
    this.continueBtn = continueBtn;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Overrides with the narrower FrameLayout return type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes from the XML are
   * therefore not turned into layout params until something adds it to a parent.
   */
  @NonNull
  public static FragmentWithdrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flipper;
      // The flipper is found by id like any other child, because in this layout the root is a
      // FrameLayout, not the flipper.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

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

      id = R.id.amount_view;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.amount_value;
      EditText amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amount_error;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Typed as plain View because only its presence is checked at this point; the nested bind
      // below requires its type.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // LoadingLayoutBinding.bind throws its own NullPointerException for a view missing inside
      // the include. That exception passes straight out of this method without reaching the code
      // after the labeled block.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentWithdrawCardBinding((FrameLayout) rootView, flipper, backView, backBtn, largeCardImage, issuerLogo, cardBalanceValue, amountView, currencySymbol, amountValue, amountError, continueBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
