/*
 * Wraps the fragment_gift_card_details layout in an object whose final fields point straight at
 * its views: inputs, labels, dividers, a Group, an avatar and two flippers. inflate builds the
 * tree and hands its root to bind. bind looks up every required view by id in a fixed order and
 * builds the instance only when all are present. Otherwise bind throws, naming the first absent
 * id. Callers then use the fields directly and reach the whole tree through getRoot.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.utils.AvatarView;

public final class FragmentGiftCardDetailsBinding implements ViewBinding {
  /**
   * This is the layout root, which bind casts rather than finds. It is what getRoot hands back for
   * the fragment to display.
   */
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountInput;

  /**
   * divider, emailDivider and footerDivider are declared as plain View, so the layout may use any
   * View subclass at their ids.
   */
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

  /**
   * A ConstraintLayout Group is itself a View subclass, so bind finds it by id like any other
   * descendant. Its absence stops binding just as a missing input would.
   */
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

  /**
   * This field is typed to the app's own AvatarView. The view at avatar_view must be that class or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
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

  /**
   * This flipper is found by id among the root's descendants, so it is never the same object as
   * rootFlipper.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * There are nineteen positional parameters, with six TextViews, three EditTexts and three plain
   * Views among them. A swap within any of those types compiles and silently binds the wrong view.
   * The call at the end of bind shows the expected order.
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
    return rootFlipper;
  }

  /**
   * attachToRoot is false, so inflate returns the layout root itself. That root is attached by
   * hand only when asked, and then parent must be non-null.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id a failure reports. If amount_input and footer_text are both
   * missing, the message names amount_input, because it is checked earlier. If rootView is not a
   * ViewGroup, the first lookup already fails and title_text is named.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recipient_label;
      TextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.save_check_box;
      CheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root cast throws
      // ClassCastException if the given view is not a ViewFlipper.
      return new FragmentGiftCardDetailsBinding((ViewFlipper) rootView, titleText, amountInput, divider, backButton, recipientLabel, submitButton, messageLabel, detailsGroup, nameInput, nameLabel, emailInput, emailDivider, avatarView, saveCheckBox, statusText, footerDivider, footerText, contentFlipper);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
