/*
 * Binds one Button, id action_button, inside a LinearLayout root. Only bind is provided, so the
 * caller supplies an inflated tree and gets either the binding or a NullPointerException naming
 * the missing id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentWithdrawalInfoBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  public FragmentWithdrawalInfoBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button actionButton
  ) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalInfoBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block: the id is fixed up front, and a single null check
    // picks the path.
    int id = R.id.action_button;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton != null) {
      return new FragmentWithdrawalInfoBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
