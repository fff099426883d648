/*
 * Holds typed references to the views of the fragment_expense_virtual_card_category_details
 * layout. inflate creates the tree, may add it to a parent, and passes it to bind. bind looks up
 * six required ids in a fixed order and builds the binding only if all of them resolve. Otherwise
 * it throws with the name of the first missing id. The fields are final and public, so the views
 * are reached directly once a binding exists.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** One category of the virtual cards' spending: its total, the comparison and its transactions. */
public final class FragmentExpenseVirtualCardCategoryDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming root to FrameLayout, so a root of another
     * container type throws ClassCastException there.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final RecyclerView conversionHistoryRv;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView insightSummaryValue;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * No argument is validated here. Only bind ensures that every view exists before construction.
     */
    public FragmentExpenseVirtualCardCategoryDetailsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageButton backBtn,
            @NonNull TextView balanceValue,
            @NonNull RecyclerView conversionHistoryRv,
            @NonNull TextView headerTitle,
            @NonNull TextView insightSummaryValue,
            @NonNull ViewFlipper viewFlipper
    ) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.balanceValue = balanceValue;
        this.conversionHistoryRv = conversionHistoryRv;
        this.headerTitle = headerTitle;
        this.insightSummaryValue = insightSummaryValue;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Uses the View return type required by ViewBinding. The FrameLayout type is still available
     * through the public rootView field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpenseVirtualCardCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params for the root, while attachToRoot false keeps it
        // detached until the branch below.
        View root = inflater.inflate(R.layout.fragment_expense_virtual_card_category_details, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpenseVirtualCardCategoryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id left at the failing id, so the exception reports the
        // first missing view in this order. If back_btn is absent, the message names back_btn and
        // nothing further is searched.
        missingId: {
            id = R.id.back_btn;
            // findChildViewById does not consider rootView itself. A view of another class under
            // back_btn throws ClassCastException at this assignment.
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.balance_value;
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }
            id = R.id.conversion_history_rv;
            RecyclerView conversionHistoryRv = ViewBindings.findChildViewById(rootView, id);
            if (conversionHistoryRv == null) {
                break missingId;
            }
            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.insight_summary_value;
            TextView insightSummaryValue = ViewBindings.findChildViewById(rootView, id);
            if (insightSummaryValue == null) {
                break missingId;
            }
            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }
            // Runs only when all six lookups succeed. The FrameLayout cast on the root is the last
            // condition.
            return new FragmentExpenseVirtualCardCategoryDetailsBinding((FrameLayout) rootView, backBtn, balanceValue, conversionHistoryRv, headerTitle, insightSummaryValue, viewFlipper);
        }
        // Reached only through a break. The resource name gives the message a readable id in place
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
