package co.lanrevan.mobile.android.databinding;

import android.view.View;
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a screen whose root is a ViewFlipper, which shows one child at a time. A binding kept
 * after its view tree is discarded keeps all 72 referenced views in memory.
 */
public final class FragmentWithdrawBinding implements ViewBinding {

  /**
   * The constructor takes this and flipper as separate arguments; nothing here requires them to be
   * the same object.
   */
  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final TextView accountLabel;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references, so setting
   * a member view's visibility directly can be undone when the group is next laid out.
   */
  @NonNull
  public final Group accountGroup;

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

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  /**
   * CircleImageView comes from the de.hdodenhof library, not the platform; changing the view type
   * changes this field's type for every caller.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FrameLayout container;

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

  @NonNull
  public final EditText cardInput;

  /**
   * Switching this flipper's displayed child changes which of its children is shown.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Takes 72 views by position, many of the same type. Swapping two TextView or EditText arguments
   * still compiles but binds the wrong views, so the order must match the assignments below.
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
      @NonNull ViewFlipper flipper) {
    // Only stores references. @NonNull is not checked at runtime, so a null argument is kept and
    // fails at first use.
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
    this.flipper = flipper;
  }

  /**
   * Returns the root ViewFlipper typed as a plain View; flipper methods need rootView or flipper
   * directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
