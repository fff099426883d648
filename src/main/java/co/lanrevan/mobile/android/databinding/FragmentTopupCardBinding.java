/*
 * Binds R.layout.fragment_topup_card, whose root is a ViewFlipper, to 33 descendant views plus the
 * root itself. inflate creates the tree and hands its root to bind. bind resolves 33 ids in a
 * fixed order, wraps the loading and loading_layout views in LoadingLayoutBinding as it reaches
 * them, and reuses the root as viewFlipper. The first id that is not found stops the sequence and
 * becomes a NullPointerException naming it, so any instance returned has every field set. Changing
 * a view's id or class in the layout changes which step fails here.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;
import co.lanrevan.mobile.android.R;

/** Both card top-up screens inflate this layout: the cards one (cards.TopupCardFragment: card_input, submit_button...) and the balances one (balances.deposit.TopupCardFragment: amount_value, continue_btn...). */
public final class FragmentTopupCardBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  /**
   * A second ViewFlipper found below the root. findChildViewById never returns the root, so this
   * is always a different object from rootView and viewFlipper.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView cardImage;

  /**
   * topDivider, bottomDivider, cardDivider, backView, balanceSpinner and amountView are typed
   * plain View, so the layout may give them any class without an assignment in bind failing;
   * callers get only View methods through them.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView footer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final EditText cardInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView hint;

  /**
   * Declared as TextView, so any view under amount_input that extends TextView, an EditText
   * included, passes bind; only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView amountInput;

  @NonNull
  public final Button submitButton;

  /**
   * One of two LoadingLayoutBinding fields: this one wraps the view with id loading, and
   * loadingLayout wraps loading_layout. They are separate objects, so showing or hiding one leaves
   * the other as it was.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  /**
   * Always the same object as rootView, because bind assigns the root to both; a call through
   * either affects one flipper.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View backView;

  /**
   * An ImageView, separate from backView; bind requires both to exist.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View balanceSpinner;

  @NonNull
  public final CircleImageView currencyImage;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView walletBalanceValue;

  @NonNull
  public final TextView amountSentHeader;

  @NonNull
  public final View amountView;

  @NonNull
  public final TextView currencySymbol;

  /**
   * amountValue and equAmountValue are separate EditText views, and so are cardInput and these
   * two; any value shown in one must be written to it on its own.
   */
  @NonNull
  public final EditText amountValue;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final EditText equAmountValue;

  @NonNull
  public final TextView equBalanceValue;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentTopupCardBinding(
      @NonNull ViewFlipper rootView,
      @NonNull ViewFlipper contentFlipper,
      @NonNull ImageView cardImage,
      @NonNull View topDivider,
      @NonNull CircleImageView avatar,
      @NonNull TextView balance,
      @NonNull TextView name,
      @NonNull TextView footer,
      @NonNull View bottomDivider,
      @NonNull TextView subtitle,
      @NonNull View cardDivider,
      @NonNull EditText cardInput,
      @NonNull TextView title,
      @NonNull TextView feeLabel,
      @NonNull TextView hint,
      @NonNull TextView amountInput,
      @NonNull Button submitButton,
      @NonNull LoadingLayoutBinding loading,
      @NonNull ViewFlipper viewFlipper,
      @NonNull View backView,
      @NonNull ImageView backBtn,
      @NonNull View balanceSpinner,
      @NonNull CircleImageView currencyImage,
      @NonNull TextView currencyTitle,
      @NonNull TextView walletBalanceValue,
      @NonNull TextView amountSentHeader,
      @NonNull View amountView,
      @NonNull TextView currencySymbol,
      @NonNull EditText amountValue,
      @NonNull TextView amountError,
      @NonNull EditText equAmountValue,
      @NonNull TextView equBalanceValue,
      @NonNull TextView rateValue,
      @NonNull Button continueBtn,
      @NonNull LoadingLayoutBinding loadingLayout
  ) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.cardImage = cardImage;
    this.topDivider = topDivider;
    this.avatar = avatar;
    this.balance = balance;
    this.name = name;
    this.footer = footer;
    this.bottomDivider = bottomDivider;
    this.subtitle = subtitle;
    this.cardDivider = cardDivider;
    this.cardInput = cardInput;
    this.title = title;
    this.feeLabel = feeLabel;
    this.hint = hint;
    this.amountInput = amountInput;
    this.submitButton = submitButton;
    this.loading = loading;
    this.viewFlipper = viewFlipper;
    this.backView = backView;
    this.backBtn = backBtn;
    this.balanceSpinner = balanceSpinner;
    this.currencyImage = currencyImage;
    this.currencyTitle = currencyTitle;
    this.walletBalanceValue = walletBalanceValue;
    this.amountSentHeader = amountSentHeader;
    this.amountView = amountView;
    this.currencySymbol = currencySymbol;
    this.amountValue = amountValue;
    this.amountError = amountError;
    this.equAmountValue = equAmountValue;
    this.equBalanceValue = equBalanceValue;
    this.rateValue = rateValue;
    this.continueBtn = continueBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the call returns the ViewFlipper
    // root rather than parent, as bind requires. The root is attached by addView once built, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_topup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id holds exactly the missing id. For
    // example, if hint is absent, the message names hint, and amount_input and every later id are
    // never searched.
    missingId: {
      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_input;
      EditText cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.fee_label;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.amount_input;
      TextView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Bound at once, so an error thrown inside LoadingLayoutBinding.bind escapes before the
      // remaining lookups, from back_view on, ever run.
      LoadingLayoutBinding loading = LoadingLayoutBinding.bind(loadingView);

      // The root is cast midway through. A root that is not a ViewFlipper throws
      // ClassCastException before the lookups that follow, even if one of them would also fail.
      // findChildViewById only searches below the root, so the root cannot be found by id and is
      // reused here instead.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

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

      id = R.id.balance_spinner;
      View balanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (balanceSpinner == null) {
        break missingId;
      }

      id = R.id.currency_image;
      CircleImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.currency_title;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.wallet_balance_value;
      TextView walletBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceValue == null) {
        break missingId;
      }

      id = R.id.amount_sent_header;
      TextView amountSentHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountSentHeader == null) {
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

      id = R.id.equ_amount_value;
      EditText equAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (equAmountValue == null) {
        break missingId;
      }

      id = R.id.equ_balance_value;
      TextView equBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (equBalanceValue == null) {
        break missingId;
      }

      id = R.id.rate_value;
      TextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // This second LoadingLayoutBinding is built last, so it is reached only after the 32 earlier
      // ids were all found.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The constructor receives the root twice, as rootView through this cast and as viewFlipper
      // through the earlier one. Argument order must match the 35 parameters exactly: many share
      // TextView, View or EditText types, so a misplaced one still compiles.
      return new FragmentTopupCardBinding((ViewFlipper) rootView, contentFlipper, cardImage, topDivider, avatar, balance, name, footer, bottomDivider, subtitle, cardDivider, cardInput, title, feeLabel, hint, amountInput, submitButton, loading, viewFlipper, backView, backBtn, balanceSpinner, currencyImage, currencyTitle, walletBalanceValue, amountSentHeader, amountView, currencySymbol, amountValue, amountError, equAmountValue, equBalanceValue, rateValue, continueBtn, loadingLayout);
    }
    // Reached only through a break. A successful run returns from inside the block, so this code
    // only ever names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
