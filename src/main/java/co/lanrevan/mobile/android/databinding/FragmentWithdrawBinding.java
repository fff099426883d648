/*
 * Maps the views of the fragment_withdraw layout, whose root is a ViewFlipper, onto public final
 * fields. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent; only when all are present does it call the constructor, which
 * stores every reference. The ViewFlipper root is stored twice, as rootView and as flipper, so
 * both fields name the same object. A missing view surfaces as a NullPointerException that carries
 * its resource name.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWithdrawBinding implements ViewBinding {

  /**
   * The ViewFlipper at the top of the layout. getRoot returns it, and bind casts the root it is
   * given to this type, so a layout with another root class fails with ClassCastException.
   */
  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final TextView accountLabel;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call on this field shows or hides all of its members together. The same holds for each Group
   * field below.
   */
  @NonNull
  public final Group accountGroup;

  /**
   * bind accepts any EditText subclass, such as TextInputEditText, under this id, since the lookup
   * result only has to be assignable to EditText.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final Group bankGroup;

  @NonNull
  public final EditText bankInput;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final EditText amountInput;

  /**
   * Declared as plain View, like separator and the fields ending in Divider, so bind accepts a
   * widget of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind's generic cast needs the view under
   * this id to be that class or a subclass, as it does for logo and toAvatar.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView balanceText;

  /**
   * Only the FrameLayout itself is bound; views added into it at run time are not tracked by this
   * binding.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed Button, so an AppCompatButton or MaterialButton under this id also satisfies the cast,
   * since both are Button subclasses.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final EditText feeInput;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final Group cardGroup;

  /**
   * A LinearLayout child. Its own children are bound only if they carry ids that bind looks up.
   */
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final EditText detailsInput;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final Group expiryGroup;

  @NonNull
  public final View expiryDivider;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final Group footerGroup;

  /**
   * Bound with whatever visibility and progress the layout declares; the binding changes neither.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText expiryInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Group holderGroup;

  @NonNull
  public final EditText holderInput;

  @NonNull
  public final TextView holderText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText memoInput;

  @NonNull
  public final View memoDivider;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final Group memoGroup;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final Group limitGroup;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final View limitDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group routingGroup;

  @NonNull
  public final EditText routingInput;

  @NonNull
  public final Group saveGroup;

  @NonNull
  public final TextView routingText;

  @NonNull
  public final View routingDivider;

  /**
   * Bound in the checked state the layout declares; nothing in the binding reads or changes it.
   */
  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final View saveDivider;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Group referenceGroup;

  /**
   * cardInput is looked up late in bind, after the reference fields. Its position affects only
   * which id is reported first when several views are missing.
   */
  @NonNull
  public final EditText cardInput;

  @NonNull
  public final TextView bankError;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView expiryError;

  @NonNull
  public final Group feeGroup;

  @NonNull
  public final EditText fromAmountInput;

  /**
   * Bound from the plain id group, which is separate from every named id ending in _group, so
   * renaming one never affects the other.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView holderError;

  @NonNull
  public final EditText phoneInput;

  /**
   * Separate from titleText: title comes from id title, and titleText comes from title_text.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText toAmountInput;

  @NonNull
  public final CircleImageView toAvatar;

  @NonNull
  public final TextView toBalanceText;

  @NonNull
  public final TextView toCurrencyText;

  /**
   * Not looked up by id. bind passes the root again for this slot, so flipper and rootView are one
   * object, and calls on either act on the same ViewFlipper.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Stores the arguments as given, with no checks. Many parameters share a type, so a swapped pair
   * of TextViews or Groups compiles and only shows up as wrong widgets at run time. flipper sits
   * between cardInput and bankError here, not last as in the field list, and callers must match
   * this order.
   */
  public FragmentWithdrawBinding(
      @NonNull ViewFlipper rootView,
      @NonNull TextView accountLabel,
      @NonNull Group accountGroup,
      @NonNull EditText accountInput,
      @NonNull TextView accountText,
      @NonNull Group bankGroup,
      @NonNull EditText bankInput,
      @NonNull TextView bankText,
      @NonNull TextView amountLabel,
      @NonNull EditText amountInput,
      @NonNull View divider,
      @NonNull ImageButton closeButton,
      @NonNull CircleImageView avatar,
      @NonNull TextView subtitleText,
      @NonNull TextView balanceText,
      @NonNull FrameLayout container,
      @NonNull Button actionButton,
      @NonNull CircleImageView logo,
      @NonNull TextView feeLabel,
      @NonNull TextView feeText,
      @NonNull EditText feeInput,
      @NonNull View separator,
      @NonNull TextView cardLabel,
      @NonNull Group cardGroup,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView cardText,
      @NonNull TextView amountText,
      @NonNull Group detailsGroup,
      @NonNull EditText detailsInput,
      @NonNull LinearLayout footer,
      @NonNull TextView detailsLabel,
      @NonNull Group expiryGroup,
      @NonNull View expiryDivider,
      @NonNull TextView expiryText,
      @NonNull Group footerGroup,
      @NonNull ProgressBar progressBar,
      @NonNull EditText expiryInput,
      @NonNull TextView footerText,
      @NonNull Group holderGroup,
      @NonNull EditText holderInput,
      @NonNull TextView holderText,
      @NonNull TextView hintText,
      @NonNull EditText memoInput,
      @NonNull View memoDivider,
      @NonNull TextView memoText,
      @NonNull Group memoGroup,
      @NonNull TextView limitText,
      @NonNull Group limitGroup,
      @NonNull TextView limitLabel,
      @NonNull View limitDivider,
      @NonNull TextView nameText,
      @NonNull Group infoGroup,
      @NonNull EditText noteInput,
      @NonNull TextView titleText,
      @NonNull Group routingGroup,
      @NonNull EditText routingInput,
      @NonNull Group saveGroup,
      @NonNull TextView routingText,
      @NonNull View routingDivider,
      @NonNull CheckBox saveCheckBox,
      @NonNull Group statusGroup,
      @NonNull View saveDivider,
      @NonNull TextView saveText,
      @NonNull View footerDivider,
      @NonNull TextView statusText,
      @NonNull Group bottomGroup,
      @NonNull EditText referenceInput,
      @NonNull View bottomDivider,
      @NonNull TextView bottomText,
      @NonNull Group referenceGroup,
      @NonNull EditText cardInput,
      @NonNull ViewFlipper flipper,
      @NonNull TextView bankError,
      @NonNull TextView cardError,
      @NonNull TextView countryText,
      @NonNull TextView currencyText,
      @NonNull TextView expiryError,
      @NonNull Group feeGroup,
      @NonNull EditText fromAmountInput,
      @NonNull Group group,
      @NonNull TextView holderError,
      @NonNull EditText phoneInput,
      @NonNull TextView title,
      @NonNull EditText toAmountInput,
      @NonNull CircleImageView toAvatar,
      @NonNull TextView toBalanceText,
      @NonNull TextView toCurrencyText) {
    // Plain assignments: the binding creates no views and changes none; it only keeps references
    // into the tree it was given.
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountGroup = accountGroup;
    this.accountInput = accountInput;
    this.accountText = accountText;
    this.bankGroup = bankGroup;
    this.bankInput = bankInput;
    this.bankText = bankText;
    this.amountLabel = amountLabel;
    this.amountInput = amountInput;
    this.divider = divider;
    this.closeButton = closeButton;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.container = container;
    this.actionButton = actionButton;
    this.logo = logo;
    this.feeLabel = feeLabel;
    this.feeText = feeText;
    this.feeInput = feeInput;
    this.separator = separator;
    this.cardLabel = cardLabel;
    this.cardGroup = cardGroup;
    this.buttonRow = buttonRow;
    this.cardText = cardText;
    this.amountText = amountText;
    this.detailsGroup = detailsGroup;
    this.detailsInput = detailsInput;
    this.footer = footer;
    this.detailsLabel = detailsLabel;
    this.expiryGroup = expiryGroup;
    this.expiryDivider = expiryDivider;
    this.expiryText = expiryText;
    this.footerGroup = footerGroup;
    this.progressBar = progressBar;
    this.expiryInput = expiryInput;
    this.footerText = footerText;
    this.holderGroup = holderGroup;
    this.holderInput = holderInput;
    this.holderText = holderText;
    this.hintText = hintText;
    this.memoInput = memoInput;
    this.memoDivider = memoDivider;
    this.memoText = memoText;
    this.memoGroup = memoGroup;
    this.limitText = limitText;
    this.limitGroup = limitGroup;
    this.limitLabel = limitLabel;
    this.limitDivider = limitDivider;
    this.nameText = nameText;
    this.infoGroup = infoGroup;
    this.noteInput = noteInput;
    this.titleText = titleText;
    this.routingGroup = routingGroup;
    this.routingInput = routingInput;
    this.saveGroup = saveGroup;
    this.routingText = routingText;
    this.routingDivider = routingDivider;
    this.saveCheckBox = saveCheckBox;
    this.statusGroup = statusGroup;
    this.saveDivider = saveDivider;
    this.saveText = saveText;
    this.footerDivider = footerDivider;
    this.statusText = statusText;
    this.bottomGroup = bottomGroup;
    this.referenceInput = referenceInput;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.referenceGroup = referenceGroup;
    this.cardInput = cardInput;
    // flipper is stored from its own parameter; only the call in bind makes it equal to rootView.
    this.flipper = flipper;
    this.bankError = bankError;
    this.cardError = cardError;
    this.countryText = countryText;
    this.currencyText = currencyText;
    this.expiryError = expiryError;
    this.feeGroup = feeGroup;
    this.fromAmountInput = fromAmountInput;
    this.group = group;
    this.holderError = holderError;
    this.phoneInput = phoneInput;
    this.title = title;
    this.toAmountInput = toAmountInput;
    this.toAvatar = toAvatar;
    this.toBalanceText = toBalanceText;
    this.toCurrencyText = toCurrencyText;
  }

  /**
   * Satisfies ViewBinding by returning the ViewFlipper widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only supplies layout params for the root;
    // attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // The root is added before bind runs, so if bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated fragment_withdraw tree and returns a binding only when every
   * required child is found.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when control leaves the labeled block by break, it holds
    // the id whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in the order written, so if two views are missing, only the earlier one is
      // named. For example, if account_group and bank_group are both absent, the break happens at
      // account_group and the exception reports that name.
      id = R.id.account_label;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. Its result is cast to the variable's type: a TextView subclass such as EditText or
      // Button passes, while an unrelated view throws ClassCastException instead of reaching the
      // null check.
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_group;
      // A Group is itself a view in the tree with its own id, so it is found like any other
      // widget.
      Group accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_input;
      // Each EditText lookup is typed the same way, so the layout may use a subclass under these
      // ids.
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.bank_group;
      Group bankGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankGroup == null) {
        break missingId;
      }

      id = R.id.bank_input;
      EditText bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.bank_text;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed View, so this check only asks that some view carries the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.close_button;
      // ImageButton extends ImageView, not Button, so a Button placed under close_button would
      // fail this cast.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The cast to CircleImageView means the layout must declare that class for avatar; a plain
      // ImageView would throw ClassCastException here.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.container;
      // FrameLayout cast; a different container class under id container fails here.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.action_button;
      // A null here also breaks out. Nothing is kept from the earlier lookups, since no binding
      // exists before the final constructor call.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.fee_label;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.fee_input;
      EditText feeInput = ViewBindings.findChildViewById(rootView, id);
      if (feeInput == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.button_row;
      // LinearLayout cast; only the class is checked, not the orientation.
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.details_input;
      EditText detailsInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsInput == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.expiry_group;
      Group expiryGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiryGroup == null) {
        break missingId;
      }

      id = R.id.expiry_divider;
      View expiryDivider = ViewBindings.findChildViewById(rootView, id);
      if (expiryDivider == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBar cast; both indeterminate and determinate bars pass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.expiry_input;
      EditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.holder_group;
      Group holderGroup = ViewBindings.findChildViewById(rootView, id);
      if (holderGroup == null) {
        break missingId;
      }

      id = R.id.holder_input;
      EditText holderInput = ViewBindings.findChildViewById(rootView, id);
      if (holderInput == null) {
        break missingId;
      }

      id = R.id.holder_text;
      TextView holderText = ViewBindings.findChildViewById(rootView, id);
      if (holderText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.memo_input;
      EditText memoInput = ViewBindings.findChildViewById(rootView, id);
      if (memoInput == null) {
        break missingId;
      }

      id = R.id.memo_divider;
      View memoDivider = ViewBindings.findChildViewById(rootView, id);
      if (memoDivider == null) {
        break missingId;
      }

      id = R.id.memo_text;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.memo_group;
      Group memoGroup = ViewBindings.findChildViewById(rootView, id);
      if (memoGroup == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.limit_group;
      Group limitGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.limit_label;
      TextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      id = R.id.limit_divider;
      View limitDivider = ViewBindings.findChildViewById(rootView, id);
      if (limitDivider == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.routing_group;
      Group routingGroup = ViewBindings.findChildViewById(rootView, id);
      if (routingGroup == null) {
        break missingId;
      }

      id = R.id.routing_input;
      EditText routingInput = ViewBindings.findChildViewById(rootView, id);
      if (routingInput == null) {
        break missingId;
      }

      id = R.id.save_group;
      Group saveGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.routing_text;
      TextView routingText = ViewBindings.findChildViewById(rootView, id);
      if (routingText == null) {
        break missingId;
      }

      id = R.id.routing_divider;
      View routingDivider = ViewBindings.findChildViewById(rootView, id);
      if (routingDivider == null) {
        break missingId;
      }

      id = R.id.save_check_box;
      // CheckBox cast; other CompoundButton classes such as Switch would fail it.
      CheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      id = R.id.status_group;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.save_divider;
      View saveDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveDivider == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.reference_input;
      EditText referenceInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceInput == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.reference_group;
      Group referenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (referenceGroup == null) {
        break missingId;
      }

      id = R.id.card_input;
      EditText cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.bank_error;
      // The TextViews whose names end in Error are required like the rest; bind does not check
      // their visibility or text.
      TextView bankError = ViewBindings.findChildViewById(rootView, id);
      if (bankError == null) {
        break missingId;
      }

      id = R.id.card_error;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.expiry_error;
      TextView expiryError = ViewBindings.findChildViewById(rootView, id);
      if (expiryError == null) {
        break missingId;
      }

      id = R.id.fee_group;
      Group feeGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeGroup == null) {
        break missingId;
      }

      id = R.id.from_amount_input;
      EditText fromAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (fromAmountInput == null) {
        break missingId;
      }

      id = R.id.group;
      // A missing view here is reported with the bare name group, which sets it apart in the
      // message from the named ids ending in _group.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.holder_error;
      TextView holderError = ViewBindings.findChildViewById(rootView, id);
      if (holderError == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title;
      // title and title_text are separate ids; removing one from the layout breaks only its own
      // lookup.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_amount_input;
      EditText toAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (toAmountInput == null) {
        break missingId;
      }

      id = R.id.to_avatar;
      // toAvatar is cast to CircleImageView, like avatar and logo.
      CircleImageView toAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toAvatar == null) {
        break missingId;
      }

      id = R.id.to_balance_text;
      TextView toBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (toBalanceText == null) {
        break missingId;
      }

      id = R.id.to_currency_text;
      TextView toCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (toCurrencyText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast root goes in twice: as the
      // first argument and again right after cardInput, which is the flipper parameter's slot.
      return new FragmentWithdrawBinding((ViewFlipper) rootView,
          accountLabel,
          accountGroup,
          accountInput,
          accountText,
          bankGroup,
          bankInput,
          bankText,
          amountLabel,
          amountInput,
          divider,
          closeButton,
          avatar,
          subtitleText,
          balanceText,
          container,
          actionButton,
          logo,
          feeLabel,
          feeText,
          feeInput,
          separator,
          cardLabel,
          cardGroup,
          buttonRow,
          cardText,
          amountText,
          detailsGroup,
          detailsInput,
          footer,
          detailsLabel,
          expiryGroup,
          expiryDivider,
          expiryText,
          footerGroup,
          progressBar,
          expiryInput,
          footerText,
          holderGroup,
          holderInput,
          holderText,
          hintText,
          memoInput,
          memoDivider,
          memoText,
          memoGroup,
          limitText,
          limitGroup,
          limitLabel,
          limitDivider,
          nameText,
          infoGroup,
          noteInput,
          titleText,
          routingGroup,
          routingInput,
          saveGroup,
          routingText,
          routingDivider,
          saveCheckBox,
          statusGroup,
          saveDivider,
          saveText,
          footerDivider,
          statusText,
          bottomGroup,
          referenceInput,
          bottomDivider,
          bottomText,
          referenceGroup,
          cardInput,
          (ViewFlipper) rootView,
          bankError,
          cardError,
          countryText,
          currencyText,
          expiryError,
          feeGroup,
          fromAmountInput,
          group,
          holderError,
          phoneInput,
          title,
          toAmountInput,
          toAvatar,
          toBalanceText,
          toCurrencyText);
    }
    // getResourceName turns the int id into its package:type/name text; it runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out of bind and, through bind, out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
