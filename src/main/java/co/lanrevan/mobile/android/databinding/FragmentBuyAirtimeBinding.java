/*
 * Holds typed references to the views of the buy airtime screen, with the ViewFlipper rootFlipper
 * serving as the ViewBinding root. It has no bind method of its own: inflate passes every argument
 * to BuyAirtimeBindingInflater.INSTANCE. The public constructor stores the views it receives
 * without any lookup or check, so the @NonNull annotations are a promise made by the caller.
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
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeBindingInflater;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the buy airtime screen (fragment_buy_airtime). BuyAirtimeBindingInflater checks the
 * ids and calls the constructor; the arguments follow its order.
 */
public final class FragmentBuyAirtimeBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageButton imageButtonNumberSelect;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final View bottomSheet2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CircleImageView imageButtonLogo;

  @NonNull
  public final TextView textViewNetwork;

  @NonNull
  public final View bottomSheet4;

  @NonNull
  public final TextView textViewPhoneError;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final View layoutPhone;

  /**
   * A second ViewFlipper field, separate from rootFlipper; getRoot never returns it, so code using
   * it must not treat it as the root.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Public so the inflater can build instances from outside this class. Parameters are positional,
   * so swapping two views of the same type, such as the two EditText arguments, would still
   * compile but bind the wrong widgets.
   */
  public FragmentBuyAirtimeBinding(@NonNull ViewFlipper rootFlipper, @NonNull TextView textView1,
      @NonNull EditText editText1, @NonNull View view1, @NonNull ImageButton imageButton1,
      @NonNull TextView textView2, @NonNull ImageButton imageButtonNumberSelect,
      @NonNull Button button1, @NonNull TextView textViewCountry, @NonNull View bottomSheet2,
      @NonNull TextView textView4, @NonNull CircleImageView imageButtonLogo,
      @NonNull TextView textViewNetwork, @NonNull View bottomSheet4,
      @NonNull TextView textViewPhoneError, @NonNull EditText editText2, @NonNull View layoutPhone,
      @NonNull ViewFlipper flipper) {
    this.rootFlipper = rootFlipper;
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.view1 = view1;
    this.imageButton1 = imageButton1;
    this.textView2 = textView2;
    this.imageButtonNumberSelect = imageButtonNumberSelect;
    this.button1 = button1;
    this.textViewCountry = textViewCountry;
    this.bottomSheet2 = bottomSheet2;
    this.textView4 = textView4;
    this.imageButtonLogo = imageButtonLogo;
    this.textViewNetwork = textViewNetwork;
    this.bottomSheet4 = bottomSheet4;
    this.textViewPhoneError = textViewPhoneError;
    this.editText2 = editText2;
    this.layoutPhone = layoutPhone;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as View, so callers needing ViewFlipper methods use rootFlipper itself.
    return rootFlipper;
  }

  @NonNull
  public static FragmentBuyAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation, attaching and id lookup all happen in the inflater; parent is nullable here, and
    // this class adds no check of its own for the attach case.
    return BuyAirtimeBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
