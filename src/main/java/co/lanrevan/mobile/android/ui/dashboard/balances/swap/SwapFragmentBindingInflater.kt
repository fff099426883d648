/*
 * Inflates the swap screen's layout and binds it in one step: invoke inflates fragment_swap,
 * attaches it to the container only when asked, and hands the root to bind. bind looks up each
 * required child id beneath the root in a fixed order and stops at the first missing one with a
 * NullPointerException that names its resource. It then builds a FragmentSwapBinding from the
 * root, cast to ViewFlipper, and a subset of the views it found. The object holds no state, so one
 * instance serves every call.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSwapBinding
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * As a singleton that implements the three-argument function type, this object can be passed
 * directly wherever a (LayoutInflater, ViewGroup?, Boolean) factory returning the binding is
 * expected, with no lambda wrapper.
 */
object SwapFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSwapBinding {

    /**
     * When attachToParent is true, the returned binding's root is already added to the container.
     * When it is false, adding the root is left to the caller. Passing true with a null container
     * fails at the !! below with a NullPointerException, after inflation has already run.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSwapBinding {
        // The container is passed so the root's layout attributes resolve against that parent's
        // LayoutParams. attachToRoot is false so that inflate returns the root view itself rather
        // than the container.
        val view = inflater.inflate(R.layout.fragment_swap, container, false)
        // Attaching here, rather than through inflate, keeps the returned view the layout root in
        // both cases. bind relies on that when it casts the root.
        if (attachToParent) container!!.addView(view)
        return bind(view)
    }

    /**
     * Each lookup calls ViewBindings.findChildViewById, which searches the root's descendants, and
     * the elvis run block turns a null result into an exception. So bind either returns a binding
     * with every view present or throws. If several ids are missing, the message names only the
     * first in this order: a layout lacking both amount_convert_divider and back_btn reports
     * amount_convert_divider.
     */
    private fun bind(view: View): FragmentSwapBinding {
        // getResourceName runs only on the failure path. It yields the full package:type/entry
        // name of the id, so the crash message identifies the missing layout id.
        val amountConvertDivider = ViewBindings.findChildViewById<View>(view, R.id.amount_convert_divider) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.amount_convert_divider)}")
        }

        // The type argument is the class the layout must use at that id. A view of another class
        // under that id fails with a ClassCastException instead of the missing-view message.
        val amountConvertLabel = ViewBindings.findChildViewById<TextView>(view, R.id.amount_convert_label) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.amount_convert_label)}")
        }

        val amountConvertValue = ViewBindings.findChildViewById<TextView>(view, R.id.amount_convert_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.amount_convert_value)}")
        }

        val backBtn = ViewBindings.findChildViewById<ImageButton>(view, R.id.back_btn) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.back_btn)}")
        }

        val continueBtn = ViewBindings.findChildViewById<Button>(view, R.id.continue_btn) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.continue_btn)}")
        }

        val conversionFeeLabel = ViewBindings.findChildViewById<TextView>(view, R.id.conversion_fee_label) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.conversion_fee_label)}")
        }

        val conversionFeeValue = ViewBindings.findChildViewById<TextView>(view, R.id.conversion_fee_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.conversion_fee_value)}")
        }

        // Both amount fields are looked up as EditText, so the layout must declare EditText or a
        // subclass at these ids; a plain TextView would fail the cast.
        val destinationAmountValue = ViewBindings.findChildViewById<EditText>(view, R.id.destination_amount_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_amount_value)}")
        }

        val destinationBalanceCurrencyContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.destination_balance_currency_container) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_currency_container)}")
        }

        // CircleImageView comes from the hdodenhof circleimageview library. The layout has to
        // declare that class, or a subclass, for this lookup and the other icon lookups to pass.
        val destinationBalanceCurrencyIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.destination_balance_currency_icon) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_currency_icon)}")
        }

        val destinationBalanceCurrencyName = ViewBindings.findChildViewById<TextView>(view, R.id.destination_balance_currency_name) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_currency_name)}")
        }

        // The id, not the local name, is what must match the layout. The name only has to match
        // its use in the constructor call below.
        val destinationBalanceErrror = ViewBindings.findChildViewById<TextView>(view, R.id.destination_balance_error) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_error)}")
        }

        val destinationBalanceHeader = ViewBindings.findChildViewById<TextView>(view, R.id.destination_balance_header) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_header)}")
        }

        val destinationBalanceView = ViewBindings.findChildViewById<View>(view, R.id.destination_balance_view) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.destination_balance_view)}")
        }

        val feeDivider = ViewBindings.findChildViewById<View>(view, R.id.fee_divider) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fee_divider)}")
        }

        val feeInfoBtnn = ViewBindings.findChildViewById<ImageButton>(view, R.id.fee_info_btn) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fee_info_btn)}")
        }

        // The id must keep the spelling fees_rate_containter used here.
        val feesRateContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fees_rate_containter) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fees_rate_containter)}")
        }

        // Guideline and Barrier are ConstraintLayout helper classes that extend View, so the
        // lookup can return them like any other child.
        val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_end) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline_end)}")
        }

        val guidelineStart = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_start) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline_start)}")
        }

        val headerDesc = ViewBindings.findChildViewById<TextView>(view, R.id.header_desc) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.header_desc)}")
        }

        val headerTitle = ViewBindings.findChildViewById<TextView>(view, R.id.header_title) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.header_title)}")
        }

        // The R.id name must match the layout's id exactly, including case.
        val loadingShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loadingShimmer) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.loadingShimmer)}")
        }

        // Because the search covers only descendants, parent_layout has to sit below the root
        // ViewFlipper; an id on the root itself would not be found.
        val parentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.parent_layout) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.parent_layout)}")
        }

        val rateLabel = ViewBindings.findChildViewById<TextView>(view, R.id.rate_label) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rate_label)}")
        }

        val rateValue = ViewBindings.findChildViewById<TextView>(view, R.id.rate_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rate_value)}")
        }

        // The source side repeats the destination side's pattern id for id: an EditText amount, a
        // LinearLayout container, a CircleImageView icon, and TextView name, error and header.
        val sourceAmountValue = ViewBindings.findChildViewById<EditText>(view, R.id.source_amount_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_amount_value)}")
        }

        val sourceBalanceCurrencyContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.source_balance_currency_container) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_currency_container)}")
        }

        val sourceBalanceCurrencyIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.source_balance_currency_icon) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_currency_icon)}")
        }

        val sourceBalanceCurrencyName = ViewBindings.findChildViewById<TextView>(view, R.id.source_balance_currency_name) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_currency_name)}")
        }

        val sourceBalanceError = ViewBindings.findChildViewById<TextView>(view, R.id.source_balance_error) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_error)}")
        }

        val sourceBalanceHeader = ViewBindings.findChildViewById<TextView>(view, R.id.source_balance_header) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_header)}")
        }

        val sourceBalanceView = ViewBindings.findChildViewById<View>(view, R.id.source_balance_view) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_balance_view)}")
        }

        val sourceBarrier = ViewBindings.findChildViewById<Barrier>(view, R.id.source_barrier) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_barrier)}")
        }

        val sourceWalletBalanceContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.source_wallet_balance_container) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_wallet_balance_container)}")
        }

        // The id here is source_wallet_balance_currency_icon, while the local name omits the word
        // currency, so search by the id when tracing this view.
        val sourceWalletBalanceIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.source_wallet_balance_currency_icon) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_wallet_balance_currency_icon)}")
        }

        val sourceWalletBalanceCurrencyName = ViewBindings.findChildViewById<TextView>(view, R.id.source_wallet_balance_currency_name) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_wallet_balance_currency_name)}")
        }

        val sourceWalletBalanceValue = ViewBindings.findChildViewById<TextView>(view, R.id.source_wallet_balance_value) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.source_wallet_balance_value)}")
        }

        // The root is cast to ViewFlipper only after every lookup has passed, so a missing id is
        // reported before a wrong root class would surface as a ClassCastException. The root is
        // passed twice, first as the ViewFlipper and last as a plain View. The arguments are
        // positional, so their order must match the constructor's parameters.
        return FragmentSwapBinding(
            view as ViewFlipper,
            amountConvertValue,
            backBtn,
            continueBtn,
            conversionFeeValue,
            destinationAmountValue,
            destinationBalanceCurrencyContainer,
            destinationBalanceCurrencyIcon,
            destinationBalanceCurrencyName,
            destinationBalanceErrror,
            destinationBalanceView,
            rateValue,
            sourceAmountValue,
            sourceBalanceCurrencyContainer,
            sourceBalanceCurrencyIcon,
            sourceBalanceCurrencyName,
            sourceBalanceError,
            sourceBalanceView,
            sourceWalletBalanceIcon,
            sourceWalletBalanceCurrencyName,
            sourceWalletBalanceValue,
            view,
        )
    }

}
