/*
 * Binds the item_invoice row, a LinearLayout root with four TextViews. Here the two-argument
 * inflate performs the id lookups itself, and there is no bind method; the three-argument form
 * calls it and then attaches the finished row. Lookups stop at the first missing id and throw a
 * NullPointerException naming it.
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

public final class ItemInvoiceBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView invoiceNumberAndDate;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTotal;

  public ItemInvoiceBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView customerName,
      @NonNull TextView invoiceNumberAndDate,
      @NonNull TextView invoiceStatus,
      @NonNull TextView invoiceTotal
  ) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.invoiceNumberAndDate = invoiceNumberAndDate;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTotal = invoiceTotal;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    ItemInvoiceBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // Attaching only after the lookups have succeeded means a row with missing views is never
      // added to parent.
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so the row gets parent's kind of layout params but is not added to
    // parent.
    View rootView = inflater.inflate(R.layout.item_invoice, parent, false);
    int id;
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.invoice_number_and_date;
      TextView invoiceNumberAndDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberAndDate == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotal == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ItemInvoiceBinding((LinearLayout) rootView, customerName, invoiceNumberAndDate,
          invoiceStatus, invoiceTotal);
    }
    // Example message: "Missing required view with ID: co.lanrevan.mobile.android:id/invoice_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
