package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.utils.AvatarView;

/**
 * Binding for the profile details screen, rooted at a ScrollView. It keeps two avatar views as
 * separate fields: the ImageView avatarImage and the AvatarView avatarView. contentFlipper is held
 * too but is not the root. The two Buttons, the two ImageViews and the seven TextViews are told
 * apart only by constructor argument order.
 */
public final class FragmentProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView joinedText;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView statusText;

  public FragmentProfileDetailsBinding(@NonNull ScrollView rootScroll,
      @NonNull ImageButton backButton, @NonNull Button editButton, @NonNull Button saveButton,
      @NonNull TextView nameText, @NonNull TextView emailText, @NonNull ImageView avatarImage,
      @NonNull TextView phoneText, @NonNull TextView bioText, @NonNull ViewFlipper contentFlipper,
      @NonNull ImageView coverImage, @NonNull TextView locationText,
      @NonNull TextView joinedText, @NonNull AvatarView avatarView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView statusText) {
    this.rootScroll = rootScroll;
    this.backButton = backButton;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.avatarImage = avatarImage;
    this.phoneText = phoneText;
    this.bioText = bioText;
    this.contentFlipper = contentFlipper;
    this.coverImage = coverImage;
    this.locationText = locationText;
    this.joinedText = joinedText;
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The scroll view, not contentFlipper, is the root handed to the host.
    return rootScroll;
  }
}
