/*
 * Binds the fragment_expense_balances layout to eleven typed child views plus its FrameLayout
 * root. inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves the ids one after another and stops with an exception at the first one absent. After
 * one successful bind, callers reach every view through final public fields without querying the
 * tree again, and the binding never changes which views it holds.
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

/** The balances tab of spending insights: the balance picker, the date range, the totals, the chart and the categories. */
public final class FragmentExpenseBalancesBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its FrameLayout type is forced by the cast in bind, so a layout whose
     * root is another container cannot be bound here.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as plain View, so bind accepts whatever widget the layout puts under
     * currency_container. Callers get only View methods here unless they cast.
     */
    @NonNull
    public final View currencyContainer;

    @NonNull
    public final ImageView currencyImage;

    @NonNull
    public final TextView currencyName;

    @NonNull
    public final TextView balanceValue;

    /**
     * Like currencyContainer, this is kept as plain View. It can take listeners and visibility
     * changes, but it has no text API.
     */
    @NonNull
    public final View dateRangeContainer;

    @NonNull
    public final TextView dateRangeValue;

    @NonNull
    public final RecyclerView expenseRecycler;

    /**
     * Found under its own id, separate from viewFlipper. Changing the displayed child of one
     * flipper leaves the other's displayed child as it is.
     */
    @NonNull
    public final ViewFlipper insightListViewFlipper;

    @NonNull
    public final TextView insightSummaryValue;

    /**
     * The chart widget from the com.github.mikephil.charting library. It is found and type-checked
     * like the platform widgets, so a plain View under pie_chart fails the assignment in bind.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The arguments must follow this exact order, since every parameter except rootView and the
     * two containers has a sibling of the same type. For example, swapping currencyName and
     * balanceValue would still compile.
     */
    public FragmentExpenseBalancesBinding(
            @NonNull FrameLayout rootView,
            @NonNull View currencyContainer,
            @NonNull ImageView currencyImage,
            @NonNull TextView currencyName,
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
        this.currencyContainer = currencyContainer;
        this.currencyImage = currencyImage;
        this.currencyName = currencyName;
        this.balanceValue = balanceValue;
        this.dateRangeContainer = dateRangeContainer;
        this.dateRangeValue = dateRangeValue;
        this.expenseRecycler = expenseRecycler;
        this.insightListViewFlipper = insightListViewFlipper;
        this.insightSummaryValue = insightSummaryValue;
        this.pieChart = pieChart;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpenseBalancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater uses it only to build layout params for the root.
        // The view is not attached until the check below.
        View root = inflater.inflate(R.layout.fragment_expense_balances, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView,
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpenseBalancesBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup, a break jumps past the return with id holding the failing id.
        // With currency_image absent, for example, the message names currency_image, even if later
        // ids such as pie_chart are missing too.
        missingId: {
            id = R.id.currency_container;
            // findChildViewById looks only below rootView, so the root's own id never matches
            // here.
            View currencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (currencyContainer == null) {
                break missingId;
            }
            id = R.id.currency_image;
            ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
            if (currencyImage == null) {
                break missingId;
            }
            id = R.id.currency_name;
            TextView currencyName = ViewBindings.findChildViewById(rootView, id);
            if (currencyName == null) {
                break missingId;
            }
            id = R.id.balance_value;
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
            // Runs only when all eleven lookups return non-null. The cast of rootView to
            // FrameLayout is the one check left, and it throws ClassCastException rather than the
            // missing-view error.
            return new FragmentExpenseBalancesBinding((FrameLayout) rootView, currencyContainer, currencyImage, currencyName, balanceValue, dateRangeContainer, dateRangeValue, expenseRecycler, insightListViewFlipper, insightSummaryValue, pieChart, viewFlipper);
        }
        // The numeric id from the break is turned into its resource name, so the exception message
        // reads as a layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
