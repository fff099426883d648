package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.utils.AvatarView;

/**
 * Holds the gift card details form. Every field is final and non-null, so this binding only fits a
 * layout that has each of these views.
 */
public final class FragmentGiftCardDetailsBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView recipientLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * Arguments are stored by position. The three EditText inputs, the three plain View dividers and
   * the many TextViews are not told apart by type, so swapping any two of them still compiles.
   */
  public FragmentGiftCardDetailsBinding(@NonNull ViewFlipper rootFlipper,
      @NonNull TextView titleText, @NonNull EditText amountInput, @NonNull View divider,
      @NonNull ImageButton backButton, @NonNull TextView recipientLabel,
      @NonNull Button submitButton, @NonNull TextView messageLabel, @NonNull Group detailsGroup,
      @NonNull EditText nameInput, @NonNull TextView nameLabel, @NonNull EditText emailInput,
      @NonNull View emailDivider, @NonNull AvatarView avatarView, @NonNull CheckBox saveCheckBox,
      @NonNull TextView statusText, @NonNull View footerDivider, @NonNull TextView footerText,
      @NonNull ViewFlipper contentFlipper) {
    this.rootFlipper = rootFlipper;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.divider = divider;
    this.backButton = backButton;
    this.recipientLabel = recipientLabel;
    this.submitButton = submitButton;
    this.messageLabel = messageLabel;
    this.detailsGroup = detailsGroup;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.emailInput = emailInput;
    this.emailDivider = emailDivider;
    this.avatarView = avatarView;
    this.saveCheckBox = saveCheckBox;
    this.statusText = statusText;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The outer flipper is the root. contentFlipper is a different field and is not the view to
    // attach.
    return rootFlipper;
  }
}
