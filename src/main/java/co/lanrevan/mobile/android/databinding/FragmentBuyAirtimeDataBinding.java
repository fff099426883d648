/*
 * Holds typed references to the ConstraintLayout root of fragment_buy_airtime_data, a back button
 * and the three option views for bill payment, airtime and data. inflate builds the view and calls
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id that is missing.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for the airtime, data and bill payment choice screen (fragment_buy_airtime_data).
 */
public final class FragmentBuyAirtimeDataBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, and typed as ConstraintLayout here while getRoot
   * declares View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout billPaymentView;

  @NonNull
  public final ConstraintLayout buyAirtimeView;

  @NonNull
  public final ConstraintLayout buyDataView;

  /**
   * Public, so instances can also be built without the id checks in bind.
   */
  public FragmentBuyAirtimeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout billPaymentView,
      @NonNull ConstraintLayout buyAirtimeView, @NonNull ConstraintLayout buyDataView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.billPaymentView = billPaymentView;
    this.buyAirtimeView = buyAirtimeView;
    this.buyDataView = buyDataView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAirtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_airtime_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAirtimeDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, and a break leaves it on the first missing view:
    // bill_payment_view is reported when both it and buy_data_view are absent.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bill_payment_view;
      ConstraintLayout billPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentView == null) {
        break missingId;
      }

      id = R.id.buy_airtime_view;
      ConstraintLayout buyAirtimeView = ViewBindings.findChildViewById(rootView, id);
      if (buyAirtimeView == null) {
        break missingId;
      }

      id = R.id.buy_data_view;
      ConstraintLayout buyDataView = ViewBindings.findChildViewById(rootView, id);
      if (buyDataView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentBuyAirtimeDataBinding((ConstraintLayout) rootView, backBtn, billPaymentView, buyAirtimeView, buyDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
