/*
 * Holds typed references to the views of a ViewFlipper-rooted screen, including Material
 * TextInputLayout and TextInputEditText fields, a ConstraintLayout Group and CircleImageView
 * images. Every reference comes in through the public constructor and is stored unchanged. Nothing
 * here inflates a layout or looks up ids, so the caller decides which views fill each slot, and
 * getRoot returns the stored ViewFlipper.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWithdrawGreytagBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText feeInput;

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
  public final EditText noteInput;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View bottomDivider;

  /**
   * Setting this Group's visibility carries over to the views it references in its
   * ConstraintLayout parent.
   */
  @NonNull
  public final Group group;

  /**
   * TextInputLayout wraps an input and draws its hint and error. textInput is stored separately,
   * and the constructor does not check that it sits inside this layout.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText textInput;

  /**
   * A separate slot from rootView; the constructor stores whatever is passed, so the two may or
   * may not be the same ViewFlipper.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Parameters are positional and several share the TextView, EditText or View type, so swapped
   * arguments compile. The order here must match each call site.
   */
  public FragmentWithdrawGreytagBinding(
      @NonNull ViewFlipper rootView,
      @NonNull EditText amountInput,
      @NonNull TextView titleText,
      @NonNull TextView balanceText,
      @NonNull EditText feeInput,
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
      @NonNull EditText noteInput,
      @NonNull View separator,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView footerLabel,
      @NonNull LinearLayout footer,
      @NonNull ProgressBar progressBar,
      @NonNull TextView nameText,
      @NonNull TextView footerValue,
      @NonNull EditText referenceInput,
      @NonNull View footerDivider,
      @NonNull TextView detailText,
      @NonNull View bottomDivider,
      @NonNull Group group,
      @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText textInput,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.feeInput = feeInput;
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
    this.noteInput = noteInput;
    this.separator = separator;
    this.buttonRow = buttonRow;
    this.footerLabel = footerLabel;
    this.footer = footer;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.footerValue = footerValue;
    this.referenceInput = referenceInput;
    this.footerDivider = footerDivider;
    this.detailText = detailText;
    this.bottomDivider = bottomDivider;
    this.group = group;
    this.inputLayout = inputLayout;
    this.textInput = textInput;
    this.flipper = flipper;
  }

  /**
   * Returns rootView, not flipper, as the root of the binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
