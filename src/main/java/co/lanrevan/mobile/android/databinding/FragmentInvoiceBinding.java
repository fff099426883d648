/*
 * Binds fragment_invoice, a ConstraintLayout holding a back ImageButton, a create-invoice Button,
 * a label, a TabLayout and a ViewPager2. Both inflate overloads end in bind, which looks up the
 * five children one at a time. It stops at the first child that is absent and throws with that
 * child's resource name. Only when all five are present does it cast the root and call the private
 * constructor.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import co.lanrevan.mobile.android.R;
import com.google.android.material.tabs.TabLayout;

/** Binds fragment_invoice: the invoices/customers tabs and their pager. */
public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button createNewInvoiceBtn;

  @NonNull
  public final TextView invoiceLabel;

  /**
   * This binding only stores the TabLayout and the ViewPager2; it does not link tabs to pages.
   */
  @NonNull
  public final TabLayout invoicingTab;

  @NonNull
  public final ViewPager2 invoicingViewpager;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull Button createNewInvoiceBtn, @NonNull TextView invoiceLabel, @NonNull TabLayout invoicingTab, @NonNull ViewPager2 invoicingViewpager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createNewInvoiceBtn = createNewInvoiceBtn;
    this.invoiceLabel = invoiceLabel;
    this.invoicingTab = invoicingTab;
    this.invoicingViewpager = invoicingViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers with no container: a null parent and no attaching, so the
    // layout root gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent;
      // otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order. If create_new_invoice_btn and invoicing_viewpager are
    // both absent, id still holds create_new_invoice_btn at the break, so only that one is named
    // in the message.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create_new_invoice_btn;
      Button createNewInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoice_label;
      TextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.invoicing_tab;
      TabLayout invoicingTab = ViewBindings.findChildViewById(rootView, id);
      if (invoicingTab == null) {
        break missingId;
      }

      id = R.id.invoicing_viewpager;
      ViewPager2 invoicingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (invoicingViewpager == null) {
        break missingId;
      }

      return new FragmentInvoiceBinding((ConstraintLayout) rootView, backBtn, createNewInvoiceBtn, invoiceLabel, invoicingTab, invoicingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
