/*
 * Binds fragment_select_balance_bottom_sheet to a label, a balance list, an add button and a
 * ConstraintLayout Group. inflate creates the tree, attaching it only on request, and hands it to
 * bind; bind can also be used on an existing tree. Each child is fetched as a View, null-checked
 * and then cast, so an absent view produces the exception naming its ID and a wrong class produces
 * ClassCastException. The four lookups run in a fixed order and the first failure ends the call.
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

public final class FragmentSelectBalanceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A TextView label; it and the add button are separate fields, so each is updated on its own.
   */
  @NonNull
  public final android.widget.TextView addBalanceLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView balancesRv;

  @NonNull
  public final android.widget.Button addNewBalanceBtn;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so showing or hiding it changes several views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group addGroup;

  private FragmentSelectBalanceBottomSheetBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView addBalanceLabel, @NonNull androidx.recyclerview.widget.RecyclerView balancesRv, @NonNull android.widget.Button addNewBalanceBtn, @NonNull androidx.constraintlayout.widget.Group addGroup) {
    this.rootView = rootView;
    this.addBalanceLabel = addBalanceLabel;
    this.balancesRv = balancesRv;
    this.addNewBalanceBtn = addNewBalanceBtn;
    this.addGroup = addGroup;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only in the branch below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_balance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBalanceBottomSheetBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so a break leaves the failing ID in place for
    // the message.
    int id;
    missingId: {
      id = R.id.add_balance_label;
      View addBalanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceLabelView == null) {
        break missingId;
      }
      android.widget.TextView addBalanceLabel = (android.widget.TextView) addBalanceLabelView;

      id = R.id.balances_rv;
      View balancesRvView = ViewBindings.findChildViewById(rootView, id);
      if (balancesRvView == null) {
        break missingId;
      }
      androidx.recyclerview.widget.RecyclerView balancesRv = (androidx.recyclerview.widget.RecyclerView) balancesRvView;

      id = R.id.add_new_balance_btn;
      View addNewBalanceBtnView = ViewBindings.findChildViewById(rootView, id);
      if (addNewBalanceBtnView == null) {
        break missingId;
      }
      android.widget.Button addNewBalanceBtn = (android.widget.Button) addNewBalanceBtnView;

      // The Group is found like any other child, so it must sit inside the root's children to be
      // seen.
      id = R.id.add_group;
      View addGroupView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupView == null) {
        break missingId;
      }
      // Cast only after the null check, so a view with this ID that is not a Group throws
      // ClassCastException here.
      androidx.constraintlayout.widget.Group addGroup = (androidx.constraintlayout.widget.Group) addGroupView;

      // Requires the layout root to be a ConstraintLayout; any other root fails the cast.
      return new FragmentSelectBalanceBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addBalanceLabel, balancesRv, addNewBalanceBtn, addGroup);
    }
    // Example: if balances_rv is absent, add_balance_label was found, id is R.id.balances_rv at
    // the break, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
