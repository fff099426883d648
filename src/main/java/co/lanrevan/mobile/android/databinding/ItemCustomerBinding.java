/*
 * Wraps one inflated item_customer row: a ConstraintLayout root with two TextViews and an
 * ImageView. There are two inflate overloads, and the shorter one delegates to the full one. Both
 * end in bind, which resolves three ids in order and throws on the first one missing.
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

/** Binds item_customer: one row of the customer list. */
public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView more;

  /**
   * Private; only bind constructs it, after all three lookups succeed.
   */
  private ItemCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customerEmail, @NonNull TextView customerName, @NonNull ImageView more) {
    this.rootView = rootView;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is never attached and has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the throw with id holding the lookup that failed.
    missingId: {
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

      id = R.id.more;
      // The view with id more must be an ImageView, or this assignment throws ClassCastException.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws.
      return new ItemCustomerBinding((ConstraintLayout) rootView, customerEmail, customerName, more);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
