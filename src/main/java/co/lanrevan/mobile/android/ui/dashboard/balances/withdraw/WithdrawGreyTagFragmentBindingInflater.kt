/*
 * Inflates the grey-tag withdraw layout and builds its FragmentWithdrawGreytagBinding by hand.
 * Each required view is looked up in turn inside one run block, and the first lookup that returns
 * null leaves the block with id still set to that view, so the exception after the block names
 * exactly the missing view. Views that are only checked for presence are dropped. The rest go to
 * the binding constructor together with the root, which must be a ViewFlipper.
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
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawGreytagBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.hdodenhof.circleimageview.CircleImageView

internal object WithdrawGreyTagFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawGreytagBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWithdrawGreytagBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while the parent still supplies layout params; attaching is then done by hand below.
        val root = inflater.inflate(R.layout.fragment_withdraw_greytag, parent, false)
        if (attachToParent) {
            // A caller that passes true must also pass a parent, or the !! throws a
            // NullPointerException before any lookup runs.
            parent!!.addView(root)
        }
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.account_name_header
        // return@run exits only this block, so a failed lookup falls through to the throw below;
        // success leaves the whole method from inside the block through the return.
        run {
            // A lookup without a val only proves the view exists; the binding does not hold it.
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            // id is set before each lookup, never after, so on failure it still names the view
            // that was not found.
            id = R.id.account_name_value
            val accountNameValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.amount_error
            val amountError = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.amount_received_error
            val amountReceivedError = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.amount_sent_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.amount_value
            val amountValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.amount_view
            // Typed as plain View, so any view class with this id in the layout passes the check.
            val amountView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.back_btn
            val backBtn = ViewBindings.findChildViewById<ImageButton>(root, id) ?: return@run
            id = R.id.balance_country_dropdown_icon
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.balance_currency_image
            val balanceCurrencyImage = ViewBindings.findChildViewById<CircleImageView>(root, id) ?: return@run
            id = R.id.balance_currency_name
            val balanceCurrencyName = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.balance_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.balance_spinner_container
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.balance_value
            val balanceValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.balance_value_container
            val balanceValueContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: return@run
            id = R.id.continue_btn
            val continueBtn = ViewBindings.findChildViewById<Button>(root, id) ?: return@run
            id = R.id.country_dropdown_icon
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.currency_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.currency_image
            val currencyImage = ViewBindings.findChildViewById<CircleImageView>(root, id) ?: return@run
            id = R.id.currency_name
            val currencyName = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.currency_symbol
            val currencySymbol = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.description_barrier
            ViewBindings.findChildViewById<Barrier>(root, id) ?: return@run
            id = R.id.description_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.description_value
            val descriptionValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.destination_balance_spinner
            // As with amount_view, View accepts whatever class this id has in the layout, and the
            // spinners reach the binding only as View.
            val destinationBalanceSpinner = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.fee_container
            val feeContainer = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.fee_value
            val feeValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.guideline_end
            // The guidelines, barrier, shimmer and header texts are also required: removing any of
            // them from the layout makes inflation throw, even though no binding field holds them.
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.guideline_mid
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.guideline_start
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.header_title
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.loadingShimmer
            ViewBindings.findChildViewById<ShimmerFrameLayout>(root, id) ?: return@run
            id = R.id.max_container
            val maxContainer = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.max_value
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.parent_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(root, id) ?: return@run
            id = R.id.rate_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.rate_value
            val rateValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.rate_view
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.receive_amount_header
            val receiveAmountHeader = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.receive_amount_value
            val receiveAmountValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.receive_amount_view
            val receiveAmountView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.receive_currency_symbol
            val receiveCurrencySymbol = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.recipient_grey_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.source_balance_spinner
            val sourceBalanceSpinner = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.toCurrencyGroup
            // A ConstraintLayout Group is found by id like any other view and fails the same way
            // when it is missing.
            val toCurrencyGroup = ViewBindings.findChildViewById<Group>(root, id) ?: return@run
            id = R.id.username_layout
            val usernameLayout = ViewBindings.findChildViewById<TextInputLayout>(root, id) ?: return@run
            id = R.id.username_value
            // This is the last lookup, so reaching the next line means every required id was
            // found.
            val usernameValue = ViewBindings.findChildViewById<TextInputEditText>(root, id) ?: return@run
            // The cast runs only after all lookups succeed, so a layout whose root is not a
            // ViewFlipper fails with a ClassCastException, not with the missing-view message.
            val viewFlipper = root as ViewFlipper
            // Arguments are positional and follow the constructor's order, not the lookup order
            // above: for example, descriptionValue comes right after amountReceivedError, and
            // amountValue comes after currencySymbol. Many share a type such as TextView or
            // EditText, so a swap still compiles and binds the wrong view. The root is passed both
            // first and last.
            return FragmentWithdrawGreytagBinding(
                viewFlipper,
                accountNameValue, amountError, amountReceivedError, descriptionValue, amountView,
                backBtn, balanceCurrencyImage, balanceCurrencyName, balanceValue, balanceValueContainer,
                continueBtn, currencyImage, currencyName, currencySymbol, amountValue,
                destinationBalanceSpinner, feeContainer, feeValue, maxContainer, progress,
                rateValue, receiveAmountHeader, receiveAmountValue, receiveAmountView, receiveCurrencySymbol,
                sourceBalanceSpinner, toCurrencyGroup, usernameLayout, usernameValue,
                viewFlipper
            )
        }
        // getResourceName gives the package:type/entry form, so a missing fee_value yields a
        // message ending in ":id/fee_value".
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }
}
