/*
 * Builds the view binding for the top-up card screen by hand. It inflates the layout, optionally
 * attaches it to the parent, then looks up each required child by id in a fixed order. Every
 * lookup must succeed before the binding object is created. The first failed lookup ends the
 * search, and its id becomes the resource name in the thrown error. Some children are only checked
 * and not kept; the rest, plus a nested loading binding and the root cast to a ViewFlipper, go
 * into the binding's constructor.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTopupCardBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Fits anywhere a (LayoutInflater, ViewGroup?, Boolean) -> FragmentTopupCardBinding function is
 * expected, the same shape as a generated binding's inflate method.
 */
internal object TopupCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTopupCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTopupCardBinding {
        // With attachToRoot false the call returns the layout's own root, not the parent; a
        // non-null parent still supplies the root's layout params, so the manual addView below
        // sizes it as the parent expects.
        val root = inflater.inflate(R.layout.fragment_topup_card, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, before
            // any child is checked.
            parent!!.addView(root)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.amount_error
        // Each return@run leaves only this block, not invoke, so control falls to the error below
        // with id still holding the view that was not found; if back_btn is missing, id was
        // already set to R.id.back_btn and the message names it.
        run {
            val amountError = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.amount_sent_barrier
            // Lookups whose result is discarded, like this barrier, only enforce that the view
            // exists; the binding never exposes them.
            ViewBindings.findChildViewById<Barrier>(root, id) ?: return@run
            id = R.id.amount_sent_header
            val amountSentHeader = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.amount_value
            val amountValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.amount_view
            val amountView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.back_btn
            val backBtn = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.back_view
            val backView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.balance_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.balance_spinner
            val balanceSpinner = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.continue_btn
            val continueBtn = ViewBindings.findChildViewById<Button>(root, id) ?: return@run
            id = R.id.currency_image
            val currencyImage = ViewBindings.findChildViewById<CircleImageView>(root, id) ?: return@run
            id = R.id.currency_symbol
            val currencySymbol = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.currency_title
            val currencyTitle = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.down
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.equ_amount_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.equ_amount_value
            val equAmountValue = ViewBindings.findChildViewById<EditText>(root, id) ?: return@run
            id = R.id.equ_amount_view
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.equ_balance_value
            val equBalanceValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.equ_balance_view
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.equ_currency_symbol
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.guideline_bottom
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.guideline_end
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.guideline_start
            ViewBindings.findChildViewById<Guideline>(root, id) ?: return@run
            id = R.id.header_title
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.loading_layout
            val loadingLayoutView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            // Wraps the included loading layout's root in its own binding, which the constructor
            // receives in place of the raw view.
            val loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView)
            id = R.id.loadingShimmer
            ViewBindings.findChildViewById<ShimmerFrameLayout>(root, id) ?: return@run
            id = R.id.parent_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.rate_header
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.rate_value
            val rateValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.rate_view
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.scroll
            ViewBindings.findChildViewById<ScrollView>(root, id) ?: return@run
            id = R.id.title
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            // Assumes the layout root is a ViewFlipper; any other type throws ClassCastException
            // here instead of the missing-view error.
            val viewFlipper = root as ViewFlipper
            id = R.id.wallet_balance_value
            val walletBalanceValue = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.wallet_balance_view
            ViewBindings.findChildViewById<FrameLayout>(root, id) ?: return@run
            // viewFlipper is passed twice, as the binding's root and as a named field, so both
            // refer to the same view.
            return FragmentTopupCardBinding(
                viewFlipper,
                amountError,
                amountSentHeader,
                amountValue,
                amountView,
                backBtn,
                backView,
                balanceSpinner,
                continueBtn,
                currencyImage,
                currencySymbol,
                currencyTitle,
                equAmountValue,
                equBalanceValue,
                loadingLayout,
                rateValue,
                viewFlipper,
                walletBalanceValue
            )
        }
        // Reached only when a lookup returned null; the numeric id is turned into its full
        // resource name so the message identifies the missing view.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
