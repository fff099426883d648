/*
 * Holds typed references to the back button, tab strip and pager of fragment_manage_expense, built
 * either by inflating that layout or by binding an existing tree. bind looks up the three children
 * in order and throws, naming the first one absent, so an instance that bind builds never carries
 * a null view. The constructor and rootView are public, so other code can also build an instance
 * from views it found itself.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import co.lanrevan.mobile.android.R;
import com.google.android.material.tabs.TabLayout;

/** Spending insights: the back button, the Balances / Virtual Cards tabs and their pager. */
public final class FragmentManageExpenseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final TabLayout expenseManagementTab;

    @NonNull
    public final ViewPager2 expenseManagementViewpager;

    /**
     * Stores the views as given, with no lookup or type check, so a direct caller must supply the
     * non-null views that bind would otherwise guarantee.
     */
    public FragmentManageExpenseBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton backBtn,
            @NonNull TabLayout expenseManagementTab,
            @NonNull ViewPager2 expenseManagementViewpager
    ) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.expenseManagementTab = expenseManagementTab;
        this.expenseManagementViewpager = expenseManagementViewpager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManageExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater adds nothing itself; the root is added at most
        // once, below, and only if parent is non-null.
        View root = inflater.inflate(R.layout.fragment_manage_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManageExpenseBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the exception after the block reports the ID whose view
        // was not found.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.expense_management_tab;
            TabLayout expenseManagementTab = ViewBindings.findChildViewById(rootView, id);
            if (expenseManagementTab == null) {
                break missingId;
            }
            id = R.id.expense_management_viewpager;
            ViewPager2 expenseManagementViewpager = ViewBindings.findChildViewById(rootView, id);
            if (expenseManagementViewpager == null) {
                break missingId;
            }
            // Assumes the layout root is a LinearLayout; any other root type fails here with
            // ClassCastException, not with the missing-view exception.
            return new FragmentManageExpenseBinding((LinearLayout) rootView, backBtn, expenseManagementTab, expenseManagementViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
