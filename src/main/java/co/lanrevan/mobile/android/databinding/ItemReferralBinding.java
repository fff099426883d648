/*
 * Holds the three TextViews of one item_referral row (a name, a date and an amount) under a
 * LinearLayout root. inflate builds the row and passes it to bind. bind either returns a binding
 * with every field set or throws, so no field of a returned binding is null.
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

public final class ItemReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralName;

  @NonNull
  public final TextView referralDate;

  @NonNull
  public final TextView referralAmount;

  private ItemReferralBinding(@NonNull LinearLayout rootView, @NonNull TextView referralName, @NonNull TextView referralDate, @NonNull TextView referralAmount) {
    this.rootView = rootView;
    this.referralName = referralName;
    this.referralDate = referralDate;
    this.referralAmount = referralAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached and added with addView only on request, so with attachToParent
    // false, parent may be null.
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.referral_name;
      TextView referralName = ViewBindings.findChildViewById(rootView, id);
      if (referralName == null) {
        break missingId;
      }

      id = R.id.referral_date;
      TextView referralDate = ViewBindings.findChildViewById(rootView, id);
      if (referralDate == null) {
        break missingId;
      }

      id = R.id.referral_amount;
      TextView referralAmount = ViewBindings.findChildViewById(rootView, id);
      if (referralAmount == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ItemReferralBinding((LinearLayout) rootView, referralName, referralDate, referralAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, e.g. a name ending in id/referral_date when the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
