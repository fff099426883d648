/*
 * Gives typed access to fragment_delete_card_or_beneficiary_bottom_sheet: a LinearLayout root with
 * two TextViews and two Buttons. inflate builds the tree and calls bind, which checks the four IDs
 * in order. bind returns the binding or throws, naming the first ID it cannot find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * Instances exist only through bind because the constructor is private, so each field has passed a
 * null check.
 */
public final class FragmentDeleteCardOrBeneficiaryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button acceptDeleteButton;

  @NonNull
  public final Button cancelDeleteButton;

  private FragmentDeleteCardOrBeneficiaryBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull Button acceptDeleteButton, @NonNull Button cancelDeleteButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.acceptDeleteButton = acceptDeleteButton;
    this.cancelDeleteButton = cancelDeleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, and attachToParent true needs a non-null parent for
   * addView. The root is inflated detached so that inflate returns it and not the parent.
   */
  @NonNull
  public static FragmentDeleteCardOrBeneficiaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_card_or_beneficiary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteCardOrBeneficiaryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // title, description, accept_delete_button and cancel_delete_button are tried in that order.
    // If both buttons are absent, id still holds accept_delete_button at the break, so only that
    // one is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.accept_delete_button;
      Button acceptDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancel_delete_button;
      Button cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different top-level type fails with ClassCastException
      // before any binding exists.
      return new FragmentDeleteCardOrBeneficiaryBottomSheetBinding((LinearLayout) rootView, title, description, acceptDeleteButton, cancelDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
