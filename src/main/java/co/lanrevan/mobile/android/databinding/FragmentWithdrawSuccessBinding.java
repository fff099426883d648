package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a screen whose root is a ConstraintLayout, holding two more ConstraintLayouts, six Groups
 * and a nested loading binding. The 30 references never change after construction.
 */
public final class FragmentWithdrawSuccessBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each Group here controls the visibility of the views it references; toggling a member view
   * directly can be overridden when its group is laid out.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView statusText;

  /**
   * doneButton and secondaryButton share a type, so swapped arguments silently exchange their
   * click targets.
   */
  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding. Its views are reached through it, and its root through
   * loadingLayout.getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  /**
   * Unlike the flipper screens, this has no separate flipper field. All 30 arguments are
   * positional, so swapping same-typed ones compiles and binds the wrong views.
   */
  public FragmentWithdrawSuccessBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Group detailGroup,
      @NonNull TextView titleText,
      @NonNull TextView bottomText,
      @NonNull TextView footerText,
      @NonNull ImageButton closeButton,
      @NonNull Group actionGroup,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout container,
      @NonNull CircleImageView avatar,
      @NonNull TextView actionText,
      @NonNull ImageButton shareButton,
      @NonNull TextView statusText,
      @NonNull Button doneButton,
      @NonNull Button secondaryButton,
      @NonNull ImageView icon,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Group footerGroup,
      @NonNull TextView detailText,
      @NonNull TextView nameText,
      @NonNull Group noteGroup,
      @NonNull TextView amountText,
      @NonNull ConstraintLayout footer,
      @NonNull Group group,
      @NonNull TextView actionLabel,
      @NonNull View noteDivider,
      @NonNull TextView referenceText,
      @NonNull Group bottomGroup,
      @NonNull TextView dateText,
      @NonNull TextView noteText) {
    // @NonNull is not enforced here; a null argument is stored as is.
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.titleText = titleText;
    this.bottomText = bottomText;
    this.footerText = footerText;
    this.closeButton = closeButton;
    this.actionGroup = actionGroup;
    this.subtitleText = subtitleText;
    this.container = container;
    this.avatar = avatar;
    this.actionText = actionText;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.doneButton = doneButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
    this.footerGroup = footerGroup;
    this.detailText = detailText;
    this.nameText = nameText;
    this.noteGroup = noteGroup;
    this.amountText = amountText;
    this.footer = footer;
    this.group = group;
    this.actionLabel = actionLabel;
    this.noteDivider = noteDivider;
    this.referenceText = referenceText;
    this.bottomGroup = bottomGroup;
    this.dateText = dateText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
