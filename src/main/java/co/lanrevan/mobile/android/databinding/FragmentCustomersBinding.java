/*
 * Gives typed access to fragment_customers: a ConstraintLayout root with a Button, a RecyclerView,
 * a LinearLayout named emptyLayout and an included loading layout wrapped in its own binding.
 * inflate builds the tree and calls bind, which checks four IDs in order. bind either returns one
 * instance or throws, naming the first missing ID.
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

/** Binds fragment_customers: the customer list tab. */
public final class FragmentCustomersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createNewCustomerBtn;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Nested binding built from the view found at loading_layout. Its inner views are reached
   * through it, not through this class.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentCustomersBinding(@NonNull ConstraintLayout rootView, @NonNull Button createNewCustomerBtn, @NonNull RecyclerView customerRecycler, @NonNull LinearLayout emptyLayout, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.createNewCustomerBtn = createNewCustomerBtn;
    this.customerRecycler = customerRecycler;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself. addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can name whichever view was
    // absent.
    missingId: {
      id = R.id.create_new_customer_btn;
      Button createNewCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewCustomerBtn == null) {
        break missingId;
      }

      id = R.id.customer_recycler;
      RecyclerView customerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View and converted to LoadingLayoutBinding only after the null check,
      // so the nested bind is skipped when the include is absent.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The cast assumes a ConstraintLayout top element. The private constructor is reached only
      // here, so every view field in an instance has passed a null check.
      return new FragmentCustomersBinding((ConstraintLayout) rootView, createNewCustomerBtn, customerRecycler, emptyLayout, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
