package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ViewFlipper screen with 13 references, one of which is a nested LoadingLayoutBinding
 * rather than a view.
 */
public final class FragmentWithdrawCardBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding. Its views are reached through it, for example loadingLayout.loadingText, and
   * its root through loadingLayout.getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Positional arguments must match the field order; swapped ImageView or View arguments compile
   * without error.
   */
  public FragmentWithdrawCardBinding(
      @NonNull ViewFlipper rootView,
      @NonNull TextView titleText,
      @NonNull EditText amountInput,
      @NonNull View divider,
      @NonNull ImageView image,
      @NonNull View separator,
      @NonNull TextView messageText,
      @NonNull Button submitButton,
      @NonNull TextView labelText,
      @NonNull ImageView logo,
      @NonNull ImageView icon,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.divider = divider;
    this.image = image;
    this.separator = separator;
    this.messageText = messageText;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.logo = logo;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
