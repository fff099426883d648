/*
 * Holds typed references to the views of the pay-bill screen: inputs, labels, dividers, four
 * Groups, a biller header and two flippers. Unlike the other bindings here, it has no bind method
 * and no id lookups of its own. inflate passes its three arguments unchanged to
 * PayBillBindingInflater.INSTANCE and returns whatever that call produces. getRoot exposes
 * rootFlipper as the view for the fragment to display.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillBindingInflater;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPayBillBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot as a plain View.
   */
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final TextView titleText;

  /**
   * billGroup, airtimeGroup, detailsGroup and confirmGroup are all ConstraintLayout Groups. Only
   * the field names tell them apart.
   */
  @NonNull
  public final Group billGroup;

  @NonNull
  public final EditText accountInput;

  /**
   * divider, separatorView, footerDivider, bottomDivider and noticeDivider share the plain View
   * type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Group airtimeGroup;

  @NonNull
  public final CircleImageView billerLogo;

  @NonNull
  public final TextView billerName;

  @NonNull
  public final ConstraintLayout billerLayout;

  @NonNull
  public final TextView billerDescription;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View noticeDivider;

  /**
   * This is a second flipper, separate from rootFlipper.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * The constructor is public and has twenty-six positional parameters: nine TextViews, five
   * Views, four Groups, two EditTexts and two ViewFlippers among them. Any swap within a type
   * compiles, so callers must follow this order exactly.
   */
  public FragmentPayBillBinding(@NonNull ViewFlipper rootFlipper, @NonNull TextView titleText,
      @NonNull Group billGroup, @NonNull EditText accountInput, @NonNull View divider,
      @NonNull ImageButton closeButton, @NonNull TextView amountLabel, @NonNull Group airtimeGroup,
      @NonNull CircleImageView billerLogo, @NonNull TextView billerName,
      @NonNull ConstraintLayout billerLayout, @NonNull TextView billerDescription,
      @NonNull View separatorView, @NonNull Button payButton, @NonNull TextView balanceText,
      @NonNull View footerDivider, @NonNull TextView feeLabel, @NonNull TextView totalLabel,
      @NonNull TextView referenceLabel, @NonNull EditText referenceInput,
      @NonNull View bottomDivider, @NonNull Group detailsGroup, @NonNull Group confirmGroup,
      @NonNull TextView noticeText, @NonNull View noticeDivider,
      @NonNull ViewFlipper contentFlipper) {
    this.rootFlipper = rootFlipper;
    this.titleText = titleText;
    this.billGroup = billGroup;
    this.accountInput = accountInput;
    this.divider = divider;
    this.closeButton = closeButton;
    this.amountLabel = amountLabel;
    this.airtimeGroup = airtimeGroup;
    this.billerLogo = billerLogo;
    this.billerName = billerName;
    this.billerLayout = billerLayout;
    this.billerDescription = billerDescription;
    this.separatorView = separatorView;
    this.payButton = payButton;
    this.balanceText = balanceText;
    this.footerDivider = footerDivider;
    this.feeLabel = feeLabel;
    this.totalLabel = totalLabel;
    this.referenceLabel = referenceLabel;
    this.referenceInput = referenceInput;
    this.bottomDivider = bottomDivider;
    this.detailsGroup = detailsGroup;
    this.confirmGroup = confirmGroup;
    this.noticeText = noticeText;
    this.noticeDivider = noticeDivider;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFlipper;
  }

  /**
   * Inflates fragment_pay_bill through PayBillBindingInflater, which checks every required id.
   */
  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater, parent and attachToParent flag are passed through unchanged. Whatever handling
    // of a null parent applies comes from PayBillBindingInflater, not from this method.
    return PayBillBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
