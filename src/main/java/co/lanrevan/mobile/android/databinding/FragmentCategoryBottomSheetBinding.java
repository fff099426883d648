/*
 * Binds the fragment_category_bottom_sheet layout, whose only required child is the balances_rv
 * RecyclerView; inflate creates the tree and bind looks that view up, throwing when it is absent.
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

/** The expense category sheet: one grid of categories. */
public final class FragmentCategoryBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView balancesRv;

    /**
     * Public, so a caller can build an instance from any two views without going through the id
     * lookup in bind.
     */
    public FragmentCategoryBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView balancesRv
    ) {
        this.rootView = rootView;
        this.balancesRv = balancesRv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_category_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.balances_rv;
            RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
            if (balancesRv == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentCategoryBottomSheetBinding((ConstraintLayout) rootView, balancesRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
