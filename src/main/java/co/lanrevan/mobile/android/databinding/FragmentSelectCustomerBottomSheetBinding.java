/*
 * Binds R.layout.fragment_select_customer_bottom_sheet to a confirm button and a RecyclerView,
 * both found by id under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, which checks confirm_button and then list. It builds the binding only if both exist and
 * otherwise throws a NullPointerException naming the first missing id. The constructor and
 * rootView are public, so code can also build one from views it already holds, with no lookup or
 * check.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentSelectCustomerBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final RecyclerView list;

    public FragmentSelectCustomerBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton confirmButton,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentSelectCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_customer_bottom_sheet, parent, false);
        // A true attachToParent with a null parent, which the @Nullable annotation allows, makes
        // addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectCustomerBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new FragmentSelectCustomerBottomSheetBinding((ConstraintLayout) rootView, confirmButton, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
