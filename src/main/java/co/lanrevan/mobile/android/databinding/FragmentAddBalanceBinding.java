/*
 * Binds the fragment_add_balance layout: a back ImageButton, a RecyclerView of balances, an add
 * button, and an included loading layout. inflate creates the tree, attaches it to parent only on
 * request, and calls bind. bind resolves the children in order, wraps the include with
 * LoadingLayoutBinding.bind and returns the filled binding. If a view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentAddBalanceBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageButton backBtn;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView balancesRv;

  @NonNull
  public final android.widget.Button addBalanceBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentAddBalanceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageButton backBtn, @NonNull androidx.recyclerview.widget.RecyclerView balancesRv, @NonNull android.widget.Button addBalanceBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balancesRv = balancesRv;
    this.addBalanceBtn = addBalanceBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Unattached form: parent is null and attach is false, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      // Each view comes back untyped, is null-checked, then cast. The break keeps id unchanged, so
      // the error names this view.
      View backBtnView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnView == null) {
        break missingId;
      }
      android.widget.ImageButton backBtn = (android.widget.ImageButton) backBtnView;

      id = R.id.balances_rv;
      View balancesRvView = ViewBindings.findChildViewById(rootView, id);
      if (balancesRvView == null) {
        break missingId;
      }
      androidx.recyclerview.widget.RecyclerView balancesRv = (androidx.recyclerview.widget.RecyclerView) balancesRvView;

      id = R.id.add_balance_btn;
      View addBalanceBtnView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtnView == null) {
        break missingId;
      }
      android.widget.Button addBalanceBtn = (android.widget.Button) addBalanceBtnView;

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // Reached only after all four lookups succeed; the root cast requires a FrameLayout.
      return new FragmentAddBalanceBinding((android.widget.FrameLayout) rootView, backBtn, balancesRv, addBalanceBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
