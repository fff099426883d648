/*
 * Gives typed access to fragment_customer_detail: a ConstraintLayout root with a back ImageButton,
 * eight TextViews, a RecyclerView and an included loading layout. inflate builds the view tree and
 * hands it to bind, which checks eleven IDs in turn. bind wraps the loading view in its own
 * LoadingLayoutBinding and returns one instance holding them all. The root field is private, so a
 * caller reaches it only through getRoot.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Binds fragment_customer_detail: one customer and their invoices. */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView billingAddressNumber;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RecyclerView invoiceRecycler;

  /**
   * Holds a nested binding instead of a plain View. bind finds the included root by loading_layout
   * and passes it to LoadingLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zip;

  private FragmentCustomerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull TextView billingAddressNumber, @NonNull TextView city, @NonNull TextView country, @NonNull TextView emailText, @NonNull RecyclerView invoiceRecycler, @NonNull LoadingLayoutBinding loadingLayout, @NonNull TextView phoneNumber, @NonNull TextView state, @NonNull TextView title, @NonNull TextView zip) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.billingAddressNumber = billingAddressNumber;
    this.city = city;
    this.country = country;
    this.emailText = emailText;
    this.invoiceRecycler = invoiceRecycler;
    this.loadingLayout = loadingLayout;
    this.phoneNumber = phoneNumber;
    this.state = state;
    this.title = title;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's ConstraintLayout root,
    // which bind casts. When attachToParent is true the root is added here, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the code after this block, with id still set to the ID just
    // tried. For example, if city is absent, back_btn and billing_address_number are found and the
    // break happens at city. None of the later views are looked up, and the message names city.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billing_address_number;
      TextView billingAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressNumber == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.invoice_recycler;
      RecyclerView invoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecycler == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built next.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingLayoutBinding.bind never receives null from this
      // method.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout.
      return new FragmentCustomerDetailBinding((ConstraintLayout) rootView, backBtn, billingAddressNumber, city, country, emailText, invoiceRecycler, loadingLayout, phoneNumber, state, title, zip);
    }
    // Reached only through a break. getResourceName maps id to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
