package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the mobile money transaction screen, rooted at a ScrollView. Amount, phone, status
 * and reference are all TextViews, and only the constructor's argument order tells them apart.
 */
public final class FragmentMobileMoneyTransactionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView referenceText;

  public FragmentMobileMoneyTransactionBinding(@NonNull ScrollView rootScroll,
      @NonNull TextView titleText, @NonNull View divider, @NonNull ImageButton closeButton,
      @NonNull Button confirmButton, @NonNull TextView amountText, @NonNull TextView phoneText,
      @NonNull TextView statusText, @NonNull TextView referenceText) {
    this.rootScroll = rootScroll;
    this.titleText = titleText;
    this.divider = divider;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.amountText = amountText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
