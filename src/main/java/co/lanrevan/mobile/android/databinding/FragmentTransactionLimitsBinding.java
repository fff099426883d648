/*
 * Binds fragment_transaction_limits: a LinearLayout root with a back TextView and two LinearLayout
 * sections. inflate creates the unattached tree and hands its root to bind. bind finds the three
 * children by id and returns them wrapped in a binding, or throws a NullPointerException naming
 * the first id it fails to find.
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

public final class FragmentTransactionLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout withdrawLimitLayout;

  @NonNull
  public final LinearLayout depositLimitLayout;

  private FragmentTransactionLimitsBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull LinearLayout withdrawLimitLayout, @NonNull LinearLayout depositLimitLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.withdrawLimitLayout = withdrawLimitLayout;
    this.depositLimitLayout = depositLimitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionLimitsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs. Attaching happens by
    // hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionLimitsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies the missing view.
    // For example, with withdraw_limit_layout absent, deposit_limit_layout is never looked up.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_limit_layout;
      LinearLayout withdrawLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLimitLayout == null) {
        break missingId;
      }

      id = R.id.deposit_limit_layout;
      LinearLayout depositLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitLayout == null) {
        break missingId;
      }

      return new FragmentTransactionLimitsBinding((LinearLayout) rootView, backBtn, withdrawLimitLayout, depositLimitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
