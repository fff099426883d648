/*
 * Builds a FragmentWithdrawSavedBinding by hand from the fragment_withdraw_saved layout: it
 * inflates the layout, attaches it to the given parent when asked, and then resolves each required
 * child view by id. Every lookup pairs ViewBindings.findChildViewById with a nullable cast and an
 * elvis throw. A missing id therefore stops inflation with a NullPointerException that names the
 * resource, and a view of the wrong class stops it with a ClassCastException. Once every lookup
 * succeeds, the views go positionally into the binding constructor together with the root, which
 * must be a ViewFlipper.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawSavedBinding

import com.facebook.shimmer.ShimmerFrameLayout

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Stateless singleton, so one instance serves every caller. All work happens inside invoke and
 * nothing is kept between calls, so each call inflates a fresh view tree and returns a new binding
 * that shares no views with earlier ones.
 */
internal object WithdrawSavedBindingInflater {
        /**
         * Declared as operator invoke so callers can write WithdrawSavedBindingInflater(inflater,
         * parent, attach) as if calling a function. The parent may be null only when
         * attachToParent is false. With true and a null parent, the !! below throws a
         * NullPointerException before any lookup runs. The method returns only after every
         * required id has been found with the expected class.
         */
        operator fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentWithdrawSavedBinding {
            // The layout is inflated with attachToRoot false even when attaching is wanted. When
            // LayoutInflater.inflate attaches, it returns the parent rather than the new view, so
            // false keeps the result equal to the layout's own root. Passing viewGroup still lets
            // the root's layout parameters be generated for the parent's type.
            val viewHierarchyRoot = inflater.inflate(R.layout.fragment_withdraw_saved, viewGroup, false).let {
                // Attaching is done by hand after inflation, so the parent gets the child but the
                // lookups and the binding still work on the inflated root. With false, the tree is
                // returned detached and the caller decides where it goes.
                if (attachToParent) {
                    viewGroup!!.addView(it)
                }
                // The let block yields the inflated view in both branches, so viewHierarchyRoot is
                // never the parent container.
                it
            }
            // This is the pattern for every lookup below. findChildViewById searches the root's
            // descendants and returns null when none has the id; the cast as Group? lets that null
            // reach the elvis, and the elvis throws with the resource name. Example: if
            // account_number_group is absent, the message reads Missing required view with ID:
            // followed by a name of the form package:id/account_number_group. A view that exists
            // but is not a Group fails earlier, in the cast, with a ClassCastException.
            val accountNumberGroup = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.account_number_group) as Group? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.account_number_group
                                    )
                        }"
                        )
            // Must resolve to a TextView or a subclass of it. Removing or renaming the
            // account_number_header id in the layout makes inflation throw here.
            val accountNumberHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.account_number_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.account_number_header
                                    )
                        }"
                        )
            // An EditText is required, so a plain TextView with this id would pass the id check
            // but fail the cast, because TextView is the parent class and not the child.
            val accountNumberValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.account_number_value) as EditText? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.account_number_value
                                    )
                        }"
                        )
            // amount_error must be a TextView. An EditText with this id would also pass, since
            // EditText extends TextView.
            val amountError = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.amount_error) as TextView? ?:
                throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                            R.id.amount_error
                        )
                    }"
                )
            // The local name does not follow the id: this looks up amount_received_error, so
            // layout edits must keep exactly that id.
            val amountErrorReceiveValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.amount_received_error) as TextView? ?:
                throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                            R.id.amount_received_error
                        )
                    }"
                )
            // Each lookup runs on its own, so their order changes nothing except which missing id
            // is reported; the first failure throws and the lookups after it never run.
            val amountSentHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.amount_sent_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.amount_sent_header
                                    )
                        }"
                        )
            // amount_value must be an EditText. In the constructor call it comes right after
            // amountErrorReceiveValue.
            val amountValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.amount_value) as EditText? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.amount_value
                                    )
                        }"
                        )
            // The cast to View? accepts any widget class, so for amount_view only a missing id can
            // fail. The layout may change this element's type without breaking inflation.
            val amountView = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.amount_view) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.amount_view
                                    )
                        }"
                        )
            // back_btn must be an ImageButton. A plain Button, or an ImageView that is not an
            // ImageButton, with this id throws a ClassCastException.
            val backBtn = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.back_btn) as ImageButton? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.back_btn
                                )
                    }"
                    )
            // The id is balance_country_dropdown_icon and must be an ImageView. An ImageButton
            // also satisfies the cast because it extends ImageView.
            val balanceCountryDropdownIcon = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_country_dropdown_icon) as ImageView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_country_dropdown_icon
                                    )
                        }"
                        )
            // CircleImageView comes from the de.hdodenhof circleimageview library. The layout must
            // use that class or a subclass of it; a plain ImageView fails the cast.
            val balanceCurrencyImage = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_currency_image) as CircleImageView?
                ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_currency_image
                                    )
                        }"
                        )
            // balance_currency_name pairs with balance_currency_image above and is passed to the
            // constructor right after it.
            val balanceCurrencyName = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_currency_name) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_currency_name
                                    )
                        }"
                        )
            // balance_header must be a TextView. A missing id here is reported only when every
            // lookup above has succeeded.
            val balanceHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_header
                                    )
                        }"
                        )
            // balance_spinner_container must itself be a ConstraintLayout, not just any ViewGroup;
            // a LinearLayout with this id would fail the cast.
            val balanceSpinnerContainer = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_spinner_container) as ConstraintLayout? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_spinner_container
                                    )
                        }"
                        )
            // findChildViewById searches the whole descendant tree, so balance_value is found
            // however deeply the layout nests it. If the id appears more than once, the first
            // match the search reaches is used.
            val balanceValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_value) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_value
                                    )
                        }"
                        )
            // balance_value_container must be a FrameLayout or a subclass of it.
            val balanceValueContainer = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.balance_value_container) as FrameLayout? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.balance_value_container
                                    )
                        }"
                        )
            // continue_btn must be a Button. Any subclass of Button with this id also passes.
            val continueBtn = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.continue_btn) as Button? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.continue_btn
                                )
                    }"
                    )
            // country_dropdown_icon is a separate ImageView from balance_country_dropdown_icon
            // above, and both ids must exist in the layout.
            val countryDropdownIcon = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.country_dropdown_icon) as ImageView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.country_dropdown_icon
                                    )
                        }"
                        )
            // currency_header must be a TextView.
            val currencyHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.currency_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.currency_header
                                    )
                        }"
                        )
            // currency_image, like balance_currency_image, must be a CircleImageView; the two are
            // independent lookups.
            val currencyImage = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.currency_image) as CircleImageView?
                ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.currency_image
                                    )
                        }"
                        )
            // currency_name must be a TextView. In the constructor call it sits between
            // currencyImage and currencySymbol.
            val currencyName = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.currency_name) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.currency_name
                                    )
                        }"
                        )
            // currency_symbol must be a TextView.
            val currencySymbol = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.currency_symbol) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.currency_symbol
                                )
                    }"
                    )
            // description_barrier is a ConstraintLayout Barrier. That helper is still a View with
            // an id, which is why the same lookup finds it.
            val descriptionBarrier = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.description_barrier) as Barrier? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.description_barrier
                                    )
                        }"
                        )
            // description_header must be a TextView.
            val descriptionHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.description_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.description_header
                                    )
                        }"
                        )
            // description_value must be an EditText.
            val descriptionValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.description_value) as EditText? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.description_value
                                    )
                        }"
                        )
            // destination_balance_spinner is cast to View?, so, like source_balance_spinner at the
            // end, any element type works and only a missing id fails.
            val destinationBalanceSpinner = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.destination_balance_spinner) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.destination_balance_spinner
                                    )
                        }"
                        )
            // destination_group is a ConstraintLayout Group. Groups are Views too, so
            // findChildViewById finds them like any widget.
            val destinationGroup = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.destination_group) as Group? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.destination_group
                                    )
                        }"
                        )
            // fee_container must be a LinearLayout or a subclass of it.
            val feeContainer = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.fee_container) as LinearLayout? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.fee_container
                                    )
                        }"
                        )
            // fee_value must be a TextView.
            val feeValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.fee_value) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.fee_value
                                )
                    }"
                    )
            // Guidelines are ConstraintLayout helper views, so guideline_end is found by the same
            // lookup. It must be a Guideline.
            val guidelineEnd = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.guideline_end) as Guideline? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.guideline_end
                                )
                    }"
                    )
            // guideline_mid must also be a Guideline.
            val guidelineMid = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.guideline_mid) as Guideline? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.guideline_mid
                                )
                    }"
                    )
            // The local name guideLineStart differs in case from guidelineEnd and guidelineMid,
            // but the id it looks up is guideline_start.
            val guideLineStart = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.guideline_start) as Guideline? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.guideline_start
                                )
                    }"
                    )
            // header_title must be a TextView.
            val headerTitle = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.header_title) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.header_title
                                )
                    }"
                    )
            // This id is the camelCase loadingShimmer, unlike the snake_case ids around it, so
            // R.id.loadingShimmer must match the layout exactly. The view must be a
            // ShimmerFrameLayout or a subclass of it.
            val loadingShimmer = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.loadingShimmer) as ShimmerFrameLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.loadingShimmer
                                )
                    }"
                    )
            // max_container must be a LinearLayout.
            val maxContainer = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.max_container) as LinearLayout? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.max_container
                                    )
                        }"
                        )
            // max_value must be a TextView.
            val maxValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.max_value) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.max_value
                                    )
                        }"
                        )
            // parent_layout is a ConstraintLayout found among the root's descendants, so it is not
            // the root. The root itself is cast to ViewFlipper in the return below.
            val parentLayout = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.parent_layout) as ConstraintLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.parent_layout
                                )
                    }"
                    )
            // rate_header must be a TextView.
            val rateHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.rate_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.rate_header
                                )
                    }"
                    )
            // rate_value must be a TextView.
            val rateValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.rate_value) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.rate_value
                                )
                    }"
                    )
            // rate_view accepts any View class, so only its absence can fail.
            val rateView = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.rate_view) as View? ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        viewHierarchyRoot.resources.getResourceName(
                                R.id.rate_view
                                )
                    }"
                    )
            // receive_amount_header must be a TextView. It is one of four receive_* views that the
            // constructor takes in a row.
            val receiveAmountHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.receive_amount_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.receive_amount_header
                                    )
                        }"
                        )
            // receive_amount_value must be an EditText; a plain TextView fails the cast.
            val receiveAmountValue = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.receive_amount_value) as EditText? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.receive_amount_value
                                    )
                        }"
                        )
            // receive_amount_view accepts any View class.
            val receiveAmountView = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.receive_amount_view) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.receive_amount_view
                                    )
                        }"
                        )
            // receive_currency_symbol must be a TextView.
            val receiveCurrencySymbol = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.receive_currency_symbol) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.receive_currency_symbol
                                    )
                        }"
                        )
            // The local name says SpinnerDownIcon, but the id looked up is
            // select_beneficiary_dropdown_icon, and it must be an ImageView.
            val selectBeneficiarySpinnerDownIcon = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_beneficiary_dropdown_icon) as ImageView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_beneficiary_dropdown_icon
                                    )
                        }"
                        )
            // select_beneficiary_spinner_header must be a TextView.
            val selectBeneficiarySpinnerHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_beneficiary_spinner_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_beneficiary_spinner_header
                                    )
                        }"
                        )
            // select_beneficiary_spinner_name must be a TextView.
            val selectBeneficiarySpinnerName = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_beneficiary_spinner_name) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_beneficiary_spinner_name
                                    )
                        }"
                        )
            // select_beneficiary_spinner_view accepts any View class.
            val selectBeneficiarySpinnerView = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_beneficiary_spinner_view) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_beneficiary_spinner_view
                                    )
                        }"
                        )
            // As with the beneficiary icon, selectDestinationDownIcon reads the id
            // select_destination_dropdown_icon and must be an ImageView.
            val selectDestinationDownIcon = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_destination_dropdown_icon) as ImageView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_destination_dropdown_icon
                                    )
                        }"
                        )
            // select_destination_header must be a TextView.
            val selectDestinationHeader = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_destination_header) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_destination_header
                                    )
                        }"
                        )
            // select_destination_spinner_name must be a TextView.
            val selectDestinationSpinnerName = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_destination_spinner_name) as TextView? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_destination_spinner_name
                                    )
                        }"
                        )
            // select_destination_spinner_view accepts any View class.
            val selectDestinationSpinnerView = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.select_destination_spinner_view) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.select_destination_spinner_view
                                    )
                        }"
                        )
            // This is the last lookup. Reaching the return below means every id was found with a
            // matching class.
            val sourceBalanceSpinner = ViewBindings.findChildViewById<View>(viewHierarchyRoot, R.id.source_balance_spinner) as View? ?:
                throw NullPointerException(
                        "Missing required view with ID: ${
                            viewHierarchyRoot.resources.getResourceName(
                                    R.id.source_balance_spinner
                                    )
                        }"
                        )
            // Arguments are positional, so their order and types must match the
            // FragmentWithdrawSavedBinding constructor exactly. A view put in the wrong place
            // fails to compile if the types differ. Between two parameters of the same type, such
            // as two TextViews, it would bind the wrong view without any error. The root is passed
            // twice: first cast to ViewFlipper, which throws a ClassCastException if the layout's
            // root element is anything else, and last as a plain View.
            return FragmentWithdrawSavedBinding(
                    viewHierarchyRoot as ViewFlipper,
                    accountNumberGroup,
                    amountError,
                    amountErrorReceiveValue,
                    amountValue,
                    amountView,
                    backBtn,
                    balanceCurrencyImage,
                    balanceCurrencyName,
                    balanceValue,
                    balanceValueContainer,
                    continueBtn,
                    currencyImage,
                    currencyName,
                    currencySymbol,
                    descriptionValue,
                    destinationBalanceSpinner,
                    destinationGroup,
                    feeContainer,
                    feeValue,
                    maxContainer,
                    rateValue,
                    receiveAmountHeader,
                    receiveAmountValue,
                    receiveAmountView,
                    receiveCurrencySymbol,
                    selectBeneficiarySpinnerHeader,
                    selectBeneficiarySpinnerName,
                    selectBeneficiarySpinnerView,
                    selectDestinationSpinnerName,
                    selectDestinationSpinnerView,
                    sourceBalanceSpinner,
                    viewHierarchyRoot
                    )
        }
    }
