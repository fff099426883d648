/*
 * Wraps the views of the item_rates layout: a LinearLayout root holding a name/value TextView pair
 * for a rate, a second pair for the reverse rate, and a divider View. inflate creates the view
 * tree and hands it to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. The private constructor sets every field once, so
 * a binding always points at the same views.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemRatesBinding implements ViewBinding {
  /**
   * Unlike the other row bindings here, the root is public, so callers can reach it directly as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rateName;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final TextView reverseRateName;

  @NonNull
  public final TextView reverseRateValue;

  @NonNull
  public final View ratesDivider;

  private ItemRatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rateName,
      @NonNull TextView rateValue,
      @NonNull TextView reverseRateName,
      @NonNull TextView reverseRateValue,
      @NonNull View ratesDivider) {
    this.rootView = rootView;
    this.rateName = rateName;
    this.rateValue = rateValue;
    this.reverseRateName = reverseRateName;
    this.reverseRateValue = reverseRateValue;
    this.ratesDivider = ratesDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent still lets it supply layout params. Passing false makes inflate return
    // the inflated root rather than the parent, which bind needs. Attaching is done by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first missing
    // view. The views are checked in the order rate_name, rate_value, reverse_rate_name,
    // reverse_rate_value, rates_divider.
    missingId: {
      id = R.id.rate_name;
      TextView rateName_ = ViewBindings.findChildViewById(rootView, id);
      if (rateName_ == null) {
        break missingId;
      }
      id = R.id.rate_value;
      TextView rateValue_ = ViewBindings.findChildViewById(rootView, id);
      if (rateValue_ == null) {
        break missingId;
      }
      id = R.id.reverse_rate_name;
      TextView reverseRateName_ = ViewBindings.findChildViewById(rootView, id);
      if (reverseRateName_ == null) {
        break missingId;
      }
      id = R.id.reverse_rate_value;
      TextView reverseRateValue_ = ViewBindings.findChildViewById(rootView, id);
      if (reverseRateValue_ == null) {
        break missingId;
      }
      id = R.id.rates_divider;
      View ratesDivider_ = ViewBindings.findChildViewById(rootView, id);
      if (ratesDivider_ == null) {
        break missingId;
      }
      ItemRatesBinding binding = new ItemRatesBinding((LinearLayout) rootView, rateName_, rateValue_, reverseRateName_, reverseRateValue_, ratesDivider_);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
