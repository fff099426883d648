/*
 * Wraps one inflated item_customer_row: a ConstraintLayout root holding an ImageView and two
 * TextViews. inflate creates the row under an optional parent and passes it to bind. bind looks up
 * check, customer_email and customer_name in that order and returns a binding only when all three
 * are found.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class ItemCustomerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerName;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ItemCustomerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView customerEmail, @NonNull TextView customerName) {
    this.rootView = rootView;
    this.check = check;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the next step attaches only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_customer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerRowBinding bind(@NonNull View rootView) {
    int id;
    // check is looked up first, so if both check and customer_email are missing, the error names
    // check.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      id = R.id.customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }
      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCustomerRowBinding((ConstraintLayout) rootView, check, customerEmail, customerName);
    }
    // Reports the first missing id by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
