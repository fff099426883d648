/*
 * Binds one create_invoice_item row: title, quantity, price and amount inputs, an item label and a
 * trash icon. A caller inflates the row, optionally straight into a parent, and bind resolves the
 * six children under the LinearLayout root. bind returns a binding, or throws a
 * NullPointerException naming the first missing id. Each inflate call produces a separate view
 * tree and binding, so several rows can exist side by side, each with its own fields.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Binds create_invoice_item: one line of the invoice being written. */
public final class CreateInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText invoiceAmountEt;

  @NonNull
  public final EditText invoicePriceEt;

  @NonNull
  public final EditText invoiceQtyEt;

  @NonNull
  public final EditText invoiceTitleEt;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView trashIcon;

  private CreateInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull EditText invoiceAmountEt, @NonNull EditText invoicePriceEt, @NonNull EditText invoiceQtyEt, @NonNull EditText invoiceTitleEt, @NonNull TextView itemName, @NonNull ImageView trashIcon) {
    this.rootView = rootView;
    this.invoiceAmountEt = invoiceAmountEt;
    this.invoicePriceEt = invoicePriceEt;
    this.invoiceQtyEt = invoiceQtyEt;
    this.invoiceTitleEt = invoiceTitleEt;
    this.itemName = itemName;
    this.trashIcon = trashIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for an unattached row: with no parent, the root gets no parent-derived layout params
   * and nothing is attached.
   */
  @NonNull
  public static CreateInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below. Calling
    // with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.create_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order amount, price, qty, title, name, trash. If several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.invoice_amount_et;
      EditText invoiceAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountEt == null) {
        break missingId;
      }

      id = R.id.invoice_price_et;
      EditText invoicePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (invoicePriceEt == null) {
        break missingId;
      }

      id = R.id.invoice_qty_et;
      EditText invoiceQtyEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQtyEt == null) {
        break missingId;
      }

      id = R.id.invoice_title_et;
      EditText invoiceTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleEt == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.trash_icon;
      ImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only check of its type.
      return new CreateInvoiceItemBinding((LinearLayout) rootView, invoiceAmountEt, invoicePriceEt, invoiceQtyEt, invoiceTitleEt, itemName, trashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
