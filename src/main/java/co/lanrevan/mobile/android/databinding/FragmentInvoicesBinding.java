/*
 * Turns the fragment_invoices layout into one object holding its root, the create button, the
 * empty-state container, the list and a nested loading binding. Callers either inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * checks each required child in a fixed order and either returns a filled instance or throws, so
 * every public field is non-null once an instance exists.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Binds fragment_invoices: the invoice list tab. */
public final class FragmentInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createNewInvoiceBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView invoiceRecycler;

  /**
   * Holds a nested binding for the included loading layout rather than a raw view, so its own
   * children are reached through that object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentInvoicesBinding(@NonNull ConstraintLayout rootView, @NonNull Button createNewInvoiceBtn, @NonNull LinearLayout emptyLayout, @NonNull RecyclerView invoiceRecycler, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.createNewInvoiceBtn = createNewInvoiceBtn;
    this.emptyLayout = emptyLayout;
    this.invoiceRecycler = invoiceRecycler;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; with
    // attachToParent true the root is added here, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break out of the labeled block leaves it
    // naming the view that was not found.
    int id;
    missingId: {
      id = R.id.create_new_invoice_btn;
      Button createNewInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.invoice_recycler;
      RecyclerView invoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecycler == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View because it becomes a LoadingLayoutBinding only after the null check
      // passes.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      return new FragmentInvoicesBinding((ConstraintLayout) rootView, createNewInvoiceBtn, emptyLayout, invoiceRecycler, loadingLayout);
    }
    // Example: if empty_layout is absent, the break happens with id equal to R.id.empty_layout,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
