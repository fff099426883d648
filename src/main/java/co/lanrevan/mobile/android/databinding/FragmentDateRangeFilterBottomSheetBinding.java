/*
 * Gives typed access to fragment_date_range_filter_bottom_sheet: a LinearLayout root, a TextView
 * and a RecyclerView, under the field names addBalanceLabel and balancesRv. inflate builds the
 * tree and calls bind, which requires both IDs and throws on the first missing one.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** The date range sheet: its title and the ranges. */
public final class FragmentDateRangeFilterBottomSheetBinding implements ViewBinding {
    /**
     * Public and final, so callers can read it directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addBalanceLabel;

    @NonNull
    public final RecyclerView balancesRv;

    /**
     * This constructor is public, so code can build an instance from views it already holds
     * without any of bind's ID checks.
     */
    public FragmentDateRangeFilterBottomSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView addBalanceLabel,
            @NonNull RecyclerView balancesRv
    ) {
        this.rootView = rootView;
        this.addBalanceLabel = addBalanceLabel;
        this.balancesRv = balancesRv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here, so callers always pass parent and attachToParent.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentDateRangeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_date_range_filter_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateRangeFilterBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // add_balance_label is checked before balances_rv. id keeps the last ID tried, so the
        // exception names the first absent one.
        missingId: {
            id = R.id.add_balance_label;
            TextView addBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (addBalanceLabel == null) {
                break missingId;
            }
            id = R.id.balances_rv;
            RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
            if (balancesRv == null) {
                break missingId;
            }
            return new FragmentDateRangeFilterBottomSheetBinding((LinearLayout) rootView, addBalanceLabel, balancesRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
