/*
 * Holds typed references to the views of a ViewFlipper-rooted screen: texts, inputs, two
 * ConstraintLayout Groups, CircleImageView images and layout containers. All of them arrive
 * through the public constructor and are stored as given. The class inflates nothing and performs
 * no id lookup, so non-null values and correct types rest on the caller. getRoot returns the
 * stored ViewFlipper.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWithdrawSavedBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  /**
   * One of two Group slots, with infoGroup; each controls the visibility of whatever views its
   * layout declares as members.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EditText feeInput;

  @NonNull
  public final View separator;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomText;

  /**
   * Plain View slots such as bottomEnd and bottomSeparator accept any widget class.
   */
  @NonNull
  public final View bottomEnd;

  @NonNull
  public final View bottomSeparator;

  /**
   * Stored independently of rootView; whether it is the same object depends on the caller.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Positional parameters, many of the same type, so swapped TextView or View arguments compile
   * silently; call sites must follow this order exactly.
   */
  public FragmentWithdrawSavedBinding(
      @NonNull ViewFlipper rootView,
      @NonNull Group group,
      @NonNull TextView titleText,
      @NonNull TextView balanceText,
      @NonNull EditText amountInput,
      @NonNull View divider,
      @NonNull ImageButton closeButton,
      @NonNull CircleImageView avatar,
      @NonNull TextView subtitleText,
      @NonNull TextView statusText,
      @NonNull FrameLayout container,
      @NonNull Button actionButton,
      @NonNull CircleImageView logo,
      @NonNull TextView feeText,
      @NonNull TextView footerText,
      @NonNull EditText feeInput,
      @NonNull View separator,
      @NonNull Group infoGroup,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView footerLabel,
      @NonNull LinearLayout footer,
      @NonNull TextView nameText,
      @NonNull TextView footerValue,
      @NonNull EditText referenceInput,
      @NonNull View footerDivider,
      @NonNull TextView referenceText,
      @NonNull TextView noteText,
      @NonNull TextView dateText,
      @NonNull View bottomDivider,
      @NonNull TextView bottomText,
      @NonNull View bottomEnd,
      @NonNull View bottomSeparator,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.group = group;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.amountInput = amountInput;
    this.divider = divider;
    this.closeButton = closeButton;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.container = container;
    this.actionButton = actionButton;
    this.logo = logo;
    this.feeText = feeText;
    this.footerText = footerText;
    this.feeInput = feeInput;
    this.separator = separator;
    this.infoGroup = infoGroup;
    this.buttonRow = buttonRow;
    this.footerLabel = footerLabel;
    this.footer = footer;
    this.nameText = nameText;
    this.footerValue = footerValue;
    this.referenceInput = referenceInput;
    this.footerDivider = footerDivider;
    this.referenceText = referenceText;
    this.noteText = noteText;
    this.dateText = dateText;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.bottomEnd = bottomEnd;
    this.bottomSeparator = bottomSeparator;
    this.flipper = flipper;
  }

  /**
   * Returns rootView rather than flipper.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
