/*
 * Binds the item_va_row layout, whose root is a ViewFlipper, to typed fields for its images,
 * texts, containers and CircleImageView images. inflate builds the tree and hands it to bind. bind
 * casts the root first, then finds each child by id and casts each found View explicitly, calling
 * the private constructor only when all are present. The root ViewFlipper ends up in three fields:
 * rootView, virtualAccountFlipper and flipper. The first absent id produces a NullPointerException
 * with that id's resource name.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemVaRowBinding implements ViewBinding {
  /**
   * Private; outside code reaches the root through getRoot or through the two public fields that
   * hold the same ViewFlipper.
   */
  @NonNull
  private final android.widget.ViewFlipper rootView;

  /**
   * Not a separate child: bind passes the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final android.widget.ViewFlipper virtualAccountFlipper;

  /** The root flipper (the row's pages). */
  @NonNull
  public final android.widget.ViewFlipper flipper;

  @NonNull
  public final android.widget.ImageView vaImage;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Numbered fields such as vaImage2, description2, vaImage3, name3, icon3 and noticeContainer3
   * each come from their own id and are bound the same way as the unnumbered ones.
   */
  @NonNull
  public final android.widget.ImageView vaImage2;

  @NonNull
  public final android.widget.TextView description2;

  @NonNull
  public final android.widget.ImageView vaImage3;

  @NonNull
  public final android.widget.TextView name3;

  @NonNull
  public final android.widget.ImageView icon3;

  @NonNull
  public final android.widget.LinearLayout noticeContainer3;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Types in this class are written fully qualified instead of imported; they name the same
   * classes the imports name elsewhere.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView logo;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.ImageView statusIcon;

  /**
   * There is no flipper parameter: flipper is set from rootView, and virtualAccountFlipper from
   * whatever bind passes, which is also the root.
   */
  private ItemVaRowBinding(@NonNull android.widget.ViewFlipper rootView, @NonNull android.widget.ViewFlipper virtualAccountFlipper, @NonNull android.widget.ImageView vaImage, @NonNull android.widget.TextView name, @NonNull android.widget.TextView description, @NonNull android.widget.ImageView icon, @NonNull android.widget.ImageView vaImage2, @NonNull android.widget.TextView description2, @NonNull android.widget.ImageView vaImage3, @NonNull android.widget.TextView name3, @NonNull android.widget.ImageView icon3, @NonNull android.widget.LinearLayout noticeContainer3, @NonNull android.widget.LinearLayout container, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText, @NonNull de.hdodenhof.circleimageview.CircleImageView avatar, @NonNull de.hdodenhof.circleimageview.CircleImageView logo, @NonNull android.widget.TextView detailText, @NonNull android.widget.TextView nameText, @NonNull android.widget.ImageView arrowIcon, @NonNull android.widget.ImageView statusIcon) {
    this.rootView = rootView;
    this.virtualAccountFlipper = virtualAccountFlipper;
    // flipper copies rootView, not virtualAccountFlipper, although bind makes all three equal.
    this.flipper = rootView;
    this.vaImage = vaImage;
    this.name = name;
    this.description = description;
    this.icon = icon;
    this.vaImage2 = vaImage2;
    this.description2 = description2;
    this.vaImage3 = vaImage3;
    this.name3 = name3;
    this.icon3 = icon3;
    this.noticeContainer3 = noticeContainer3;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.logo = logo;
    this.detailText = detailText;
    this.nameText = nameText;
    this.arrowIcon = arrowIcon;
    this.statusIcon = statusIcon;
  }

  /**
   * The covariant ViewFlipper return type lets callers flip pages without a cast.
   */
  @Override
  @NonNull
  public android.widget.ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; the root's XML layout params are not applied until
   * it is added somewhere.
   */
  @NonNull
  public static ItemVaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_va_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ViewFlipper fails with ClassCastException
      // rather than the missing-id message.
      android.widget.ViewFlipper virtualAccountFlipper = (android.widget.ViewFlipper) rootView;
      id = R.id.va_image;
      // Fetched as plain View and cast on a separate line, so a wrong widget class throws
      // ClassCastException at that cast, after the null check has passed.
      View vaImageView = ViewBindings.findChildViewById(rootView, id);
      if (vaImageView == null) {
        break missingId;
      }
      android.widget.ImageView vaImage = (android.widget.ImageView) vaImageView;

      id = R.id.name;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      android.widget.TextView name = (android.widget.TextView) nameView;

      id = R.id.description;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      android.widget.TextView description = (android.widget.TextView) descriptionView;

      id = R.id.icon;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      android.widget.ImageView icon = (android.widget.ImageView) iconView;

      id = R.id.va_image2;
      View vaImage2View = ViewBindings.findChildViewById(rootView, id);
      if (vaImage2View == null) {
        break missingId;
      }
      android.widget.ImageView vaImage2 = (android.widget.ImageView) vaImage2View;

      id = R.id.description2;
      View description2View = ViewBindings.findChildViewById(rootView, id);
      if (description2View == null) {
        break missingId;
      }
      android.widget.TextView description2 = (android.widget.TextView) description2View;

      id = R.id.va_image3;
      View vaImage3View = ViewBindings.findChildViewById(rootView, id);
      if (vaImage3View == null) {
        break missingId;
      }
      android.widget.ImageView vaImage3 = (android.widget.ImageView) vaImage3View;

      id = R.id.name3;
      View name3View = ViewBindings.findChildViewById(rootView, id);
      if (name3View == null) {
        break missingId;
      }
      android.widget.TextView name3 = (android.widget.TextView) name3View;

      id = R.id.icon3;
      View icon3View = ViewBindings.findChildViewById(rootView, id);
      if (icon3View == null) {
        break missingId;
      }
      android.widget.ImageView icon3 = (android.widget.ImageView) icon3View;

      id = R.id.notice_container3;
      View noticeContainer3View = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer3View == null) {
        break missingId;
      }
      android.widget.LinearLayout noticeContainer3 = (android.widget.LinearLayout) noticeContainer3View;

      // container is a LinearLayout here; the cast below fails if the layout uses another class
      // for this id.
      id = R.id.container;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }
      android.widget.LinearLayout container = (android.widget.LinearLayout) containerView;

      id = R.id.title_text;
      View titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      android.widget.TextView titleText = (android.widget.TextView) titleTextView;

      id = R.id.subtitle_text;
      View subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }
      android.widget.TextView subtitleText = (android.widget.TextView) subtitleTextView;

      // The cast below needs the view under avatar to be a CircleImageView, as it does for logo.
      id = R.id.avatar;
      View avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      de.hdodenhof.circleimageview.CircleImageView avatar = (de.hdodenhof.circleimageview.CircleImageView) avatarView;

      id = R.id.logo;
      View logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }
      de.hdodenhof.circleimageview.CircleImageView logo = (de.hdodenhof.circleimageview.CircleImageView) logoView;

      id = R.id.detail_text;
      View detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }
      android.widget.TextView detailText = (android.widget.TextView) detailTextView;

      id = R.id.name_text;
      View nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }
      android.widget.TextView nameText = (android.widget.TextView) nameTextView;

      id = R.id.arrow_icon;
      View arrowIconView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconView == null) {
        break missingId;
      }
      android.widget.ImageView arrowIcon = (android.widget.ImageView) arrowIconView;

      id = R.id.status_icon;
      View statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }
      android.widget.ImageView statusIcon = (android.widget.ImageView) statusIconView;

      // rootView is cast again for the first parameter; the earlier local already holds the same
      // object.
      return new ItemVaRowBinding((android.widget.ViewFlipper) rootView, virtualAccountFlipper, vaImage, name, description, icon, vaImage2, description2, vaImage3, name3, icon3, noticeContainer3, container, titleText, subtitleText, avatar, logo, detailText, nameText, arrowIcon, statusIcon);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
