package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a layout whose root is a ViewFlipper, holding 12 fixed references, including a second
 * flipper field and three ImageViews.
 */
public final class ItemVaRowBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Nothing here requires this to differ from rootView.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Positional arguments. The three ImageViews or the two CircleImageViews can be swapped without
   * a compile error, binding the wrong views.
   */
  public ItemVaRowBinding(
      @NonNull ViewFlipper rootView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull CircleImageView avatar,
      @NonNull CircleImageView logo,
      @NonNull TextView detailText,
      @NonNull TextView nameText,
      @NonNull LinearLayout container,
      @NonNull ImageView icon,
      @NonNull ImageView arrowIcon,
      @NonNull ImageView statusIcon,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.logo = logo;
    this.detailText = detailText;
    this.nameText = nameText;
    this.container = container;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.statusIcon = statusIcon;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
