/*
 * Holds typed references to the root of fragment_select_payment_method_bottom_sheet and four of
 * its children: a label, a search row with its EditText, and a RecyclerView. inflate creates the
 * view tree and forwards its root to bind. bind checks the four ids in a fixed order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentSelectPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBalanceLabel;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView balancesRv;

  private FragmentSelectPaymentMethodBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView addBalanceLabel, @NonNull LinearLayout searchLayout, @NonNull EditText searchEt, @NonNull RecyclerView balancesRv) {
    this.rootView = rootView;
    this.addBalanceLabel = addBalanceLabel;
    this.searchLayout = searchLayout;
    this.searchEt = searchEt;
    this.balancesRv = balancesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. The parent
    // only supplies layout params and is added to by hand below, which requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id. If both search_et and balances_rv were missing, id
    // would still hold R.id.search_et at the break, so only that one appears in the message.
    missingId: {
      id = R.id.add_balance_label;
      TextView addBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceLabel == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.balances_rv;
      RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
      if (balancesRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type ends in a
      // ClassCastException here rather than the missing-id message.
      return new FragmentSelectPaymentMethodBottomSheetBinding((LinearLayout) rootView, addBalanceLabel, searchLayout, searchEt, balancesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
