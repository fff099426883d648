/*
 * Builds the view binding for the airtime purchase layout by hand. It inflates the layout without
 * attaching, optionally adds the root to the parent, then looks up each expected child by ID. A
 * missing child aborts with a NullPointerException naming the resource, so a layout edit that
 * drops or renames a view fails at inflation rather than later. Found views go positionally to the
 * binding constructor, with the root passed twice: once cast to ViewFlipper and once as the plain
 * root view.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBuyAirtimeBinding
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * As a Function3 it can be handed wherever a three-argument inflate function that returns this
 * binding is expected.
 */
object BuyAirtimeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBuyAirtimeBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentBuyAirtimeBinding {
    // Inflating with attachToRoot false and adding the view by hand makes the returned root the
    // inflated layout itself; passing true to inflate would return the parent instead.
    val root = inflater.inflate(R.layout.fragment_buy_airtime, parent, false)
    if (attachToParent) {
        // If attachToParent is true and parent is null, this throws before any lookup runs.
        parent!!.addView(root)
    }
    // Views that are only required to exist are checked without being kept
    val view1 = ViewBindings.findChildViewById<TextView>(root, R.id.amount_error) ?: root.missing(R.id.amount_error)
    ViewBindings.findChildViewById<TextView>(root, R.id.amount_sent_header) ?: root.missing(R.id.amount_sent_header)
    val view3 = ViewBindings.findChildViewById<EditText>(root, R.id.amount_value) ?: root.missing(R.id.amount_value)
    val view4 = ViewBindings.findChildViewById<View>(root, R.id.amount_view) ?: root.missing(R.id.amount_view)
    val view5 = ViewBindings.findChildViewById<ImageButton>(root, R.id.back_btn) ?: root.missing(R.id.back_btn)
    val view6 = ViewBindings.findChildViewById<TextView>(root, R.id.balance_value) ?: root.missing(R.id.balance_value)
    val view7 = ViewBindings.findChildViewById<ImageButton>(root, R.id.contact_icon) ?: root.missing(R.id.contact_icon)
    val view8 = ViewBindings.findChildViewById<Button>(root, R.id.continue_btn) ?: root.missing(R.id.continue_btn)
    ViewBindings.findChildViewById<ImageView>(root, R.id.country_dropdown_icon) ?: root.missing(R.id.country_dropdown_icon)
    val view10 = ViewBindings.findChildViewById<TextView>(root, R.id.country_name) ?: root.missing(R.id.country_name)
    ViewBindings.findChildViewById<TextView>(root, R.id.country_spinner_header) ?: root.missing(R.id.country_spinner_header)
    val view12 = ViewBindings.findChildViewById<View>(root, R.id.country_view) ?: root.missing(R.id.country_view)
    val view13 = ViewBindings.findChildViewById<TextView>(root, R.id.currency_symbol) ?: root.missing(R.id.currency_symbol)
    ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_bottom) ?: root.missing(R.id.guideline_bottom)
    ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_end) ?: root.missing(R.id.guideline_end)
    ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_start) ?: root.missing(R.id.guideline_start)
    ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.loadingShimmer) ?: root.missing(R.id.loadingShimmer)
    ViewBindings.findChildViewById<ImageView>(root, R.id.network_dropdown_icon) ?: root.missing(R.id.network_dropdown_icon)
    ViewBindings.findChildViewById<TextView>(root, R.id.network_header) ?: root.missing(R.id.network_header)
    val view20 = ViewBindings.findChildViewById<CircleImageView>(root, R.id.network_image) ?: root.missing(R.id.network_image)
    val view21 = ViewBindings.findChildViewById<TextView>(root, R.id.network_name) ?: root.missing(R.id.network_name)
    val view22 = ViewBindings.findChildViewById<View>(root, R.id.network_spinner) ?: root.missing(R.id.network_spinner)
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.network_spinner_container) ?: root.missing(R.id.network_spinner_container)
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.parent_layout) ?: root.missing(R.id.parent_layout)
    val view25 = ViewBindings.findChildViewById<TextView>(root, R.id.phone_error) ?: root.missing(R.id.phone_error)
    ViewBindings.findChildViewById<TextView>(root, R.id.phone_header) ?: root.missing(R.id.phone_header)
    val view27 = ViewBindings.findChildViewById<EditText>(root, R.id.phone_value) ?: root.missing(R.id.phone_value)
    val view28 = ViewBindings.findChildViewById<View>(root, R.id.phone_view) ?: root.missing(R.id.phone_view)
    ViewBindings.findChildViewById<TextView>(root, R.id.title) ?: root.missing(R.id.title)
    // Argument order must match the binding constructor's parameters: view1 (amount_error) comes
    // right after the flipper and view28 (phone_view) right before root. The ViewFlipper cast
    // throws ClassCastException if the layout's root element is any other type.
    return FragmentBuyAirtimeBinding(
      root as ViewFlipper,
      view1,
      view3,
      view4,
      view5,
      view6,
      view7,
      view8,
      view10,
      view12,
      view13,
      view20,
      view21,
      view22,
      view25,
      view27,
      view28,
      root,
    )
  }

  /**
   * getResourceName gives the full package:type/entry name, such as the package followed by
   * id/amount_error, for the message; it throws Resources.NotFoundException itself if the ID is
   * unknown.
   */
  private fun View.missing(viewId: Int): Nothing {
    val name = this.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
