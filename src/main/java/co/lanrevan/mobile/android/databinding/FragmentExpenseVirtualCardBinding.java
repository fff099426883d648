/*
 * Binds the fragment_expense_virtual_card layout to eight typed child views and its FrameLayout
 * root. inflate builds the tree, can attach it to a parent, and delegates to bind. bind fetches
 * the ids in a set sequence and throws, naming the id, at the first one that cannot be found. A
 * returned binding therefore holds a non-null view in every field, and the fields are final, so
 * the same views are served for the binding's lifetime.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.github.mikephil.charting.charts.PieChart;

/** The virtual cards tab of spending insights: the date range, the totals, the chart and the categories. */
public final class FragmentExpenseVirtualCardBinding implements ViewBinding {
    /**
     * The tree's top view, returned by getRoot. bind forces it to be a FrameLayout by casting.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView balanceValue;

    /**
     * Held as plain View, so any widget type under date_range_container is accepted. It offers
     * click handling and visibility but no text methods without a cast.
     */
    @NonNull
    public final View dateRangeContainer;

    @NonNull
    public final TextView dateRangeValue;

    @NonNull
    public final RecyclerView expenseRecycler;

    /**
     * Has its own id and is therefore a different object from viewFlipper. Each flipper keeps its
     * own displayed child.
     */
    @NonNull
    public final ViewFlipper insightListViewFlipper;

    @NonNull
    public final TextView insightSummaryValue;

    /**
     * The chart type comes from the com.github.mikephil.charting library. bind's assignment
     * rejects a view of another type under pie_chart with ClassCastException.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Assigns the views without checks, and several parameters share a type, so the argument order
     * is not enforced by the compiler. bind passes them in the declared order.
     */
    public FragmentExpenseVirtualCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView balanceValue,
            @NonNull View dateRangeContainer,
            @NonNull TextView dateRangeValue,
            @NonNull RecyclerView expenseRecycler,
            @NonNull ViewFlipper insightListViewFlipper,
            @NonNull TextView insightSummaryValue,
            @NonNull PieChart pieChart,
            @NonNull ViewFlipper viewFlipper
    ) {
        this.rootView = rootView;
        this.balanceValue = balanceValue;
        this.dateRangeContainer = dateRangeContainer;
        this.dateRangeValue = dateRangeValue;
        this.expenseRecycler = expenseRecycler;
        this.insightListViewFlipper = insightListViewFlipper;
        this.insightSummaryValue = insightSummaryValue;
        this.pieChart = pieChart;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Declared to return View to meet ViewBinding. Callers who need the FrameLayout use the
     * rootView field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpenseVirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // adding it. Adding happens only in the branch below.
        View root = inflater.inflate(R.layout.fragment_expense_virtual_card, parent, false);
        // This branch calls addView on parent, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpenseVirtualCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup exits the labeled block on null, so id keeps the first failing id. For
        // example, if date_range_value and pie_chart are both missing, the message names
        // date_range_value, which is checked earlier.
        missingId: {
            id = R.id.balance_value;
            // The search covers the views under rootView, not rootView itself. A match of the
            // wrong class fails with ClassCastException at this assignment.
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }
            id = R.id.date_range_container;
            View dateRangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeContainer == null) {
                break missingId;
            }
            id = R.id.date_range_value;
            TextView dateRangeValue = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeValue == null) {
                break missingId;
            }
            id = R.id.expense_recycler;
            RecyclerView expenseRecycler = ViewBindings.findChildViewById(rootView, id);
            if (expenseRecycler == null) {
                break missingId;
            }
            id = R.id.insight_list_view_flipper;
            ViewFlipper insightListViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (insightListViewFlipper == null) {
                break missingId;
            }
            id = R.id.insight_summary_value;
            TextView insightSummaryValue = ViewBindings.findChildViewById(rootView, id);
            if (insightSummaryValue == null) {
                break missingId;
            }
            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }
            // Reached after all eight lookups succeed. The root cast is checked only here.
            return new FragmentExpenseVirtualCardBinding((FrameLayout) rootView, balanceValue, dateRangeContainer, dateRangeValue, expenseRecycler, insightListViewFlipper, insightSummaryValue, pieChart, viewFlipper);
        }
        // Only a break reaches this line. getResourceName converts the id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
