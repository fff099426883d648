/*
 * Gives typed access to fragment_customer_option_sheet, a LinearLayout holding two LinearLayout
 * containers. inflate builds the tree and calls bind, which requires both container IDs and throws
 * on the first one it does not find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Binds fragment_customer_option_sheet: edit or delete a customer. */
public final class FragmentCustomerOptionSheetBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editCustomerContainer;

  @NonNull
  public final LinearLayout icDeleteCustomerContainer;

  private FragmentCustomerOptionSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editCustomerContainer, @NonNull LinearLayout icDeleteCustomerContainer) {
    this.rootView = rootView;
    this.editCustomerContainer = editCustomerContainer;
    this.icDeleteCustomerContainer = icDeleteCustomerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attaching is done by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOptionSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks edit_customer_container before ic_delete_customer_container. If both are absent, only
    // the first is named in the exception, because id still holds it at the break.
    missingId: {
      id = R.id.edit_customer_container;
      LinearLayout editCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerContainer == null) {
        break missingId;
      }

      id = R.id.ic_delete_customer_container;
      LinearLayout icDeleteCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteCustomerContainer == null) {
        break missingId;
      }

      return new FragmentCustomerOptionSheetBinding((LinearLayout) rootView, editCustomerContainer, icDeleteCustomerContainer);
    }
    // Builds the message from the resource name of the ID that failed. For example, the name ends
    // in id/ic_delete_customer_container when only the delete container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
