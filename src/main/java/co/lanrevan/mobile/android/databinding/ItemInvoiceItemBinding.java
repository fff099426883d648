/*
 * Wraps one inflated item_invoice_item row: a LinearLayout root with three TextViews. It offers
 * the same two inflate overloads as the other row bindings, and both end in bind. bind resolves
 * the three ids in order and throws on the first one missing.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemInvoiceItemBinding implements ViewBinding {
  /**
   * These types are written fully qualified because LinearLayout and TextView are not imported.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView itemQuantity;

  @NonNull
  public final android.widget.TextView itemCost;

  private ItemInvoiceItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView itemName, @NonNull android.widget.TextView itemQuantity, @NonNull android.widget.TextView itemCost) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.itemCost = itemCost;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params; attaching it below requires that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the failing id to the throw. If
    // item_quantity is missing, item_cost is never searched.
    missingId: {
      id = R.id.item_name;
      android.widget.TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      android.widget.TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_cost;
      android.widget.TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemInvoiceItemBinding((android.widget.LinearLayout) rootView, itemName, itemQuantity, itemCost);
    }
    // The missing id is named in full in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
