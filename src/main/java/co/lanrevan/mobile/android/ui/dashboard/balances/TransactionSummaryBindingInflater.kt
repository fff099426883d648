/*
 * Builds the view binding for the transaction summary screen by inflating its layout and resolving
 * a fixed list of views under the root by ID. inflate works in one pass: it inflates, optionally
 * attaches, then for each ID finds the view, casts it to its expected widget type and stops with
 * an exception if it is absent. The found views then go positionally to the
 * FragmentTransactionSummaryBinding constructor. missingView is the single failure path, and
 * because it returns Nothing each checked local is non-null afterwards. The loading overlay is
 * wrapped in its own LoadingLayoutBinding, so callers reach it as a nested binding.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTransactionSummaryBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Stateless holder for the inflation routine; it keeps no fields, so calls are independent of one
 * another.
 */
internal object TransactionSummaryBindingInflater {
  /**
   * Returns a binding whose view fields are all non-null, or throws. A NullPointerException comes
   * from missingView when an ID is not found, and a ClassCastException comes when a found view is
   * not of the expected type. When attachToParent is true, parent must be non-null.
   */
  fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): co.lanrevan.mobile.android.databinding.FragmentTransactionSummaryBinding {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet; the add is done explicitly below only when asked.
    val root = inflater.inflate(R.layout.fragment_transaction_summary, parent, false)
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // lookup runs.
      parent!!.addView(root)
    }
    // findChildViewById searches the root's descendants, not the root itself, and the nullable
    // cast yields null only when nothing is found; a view of another class throws instead. Every
    // lookup below repeats this find, cast and null-check pattern.
    val amount = ViewBindings.findChildViewById<View>(root, R.id.amount) as TextView?
    if (amount == null) {
      missingView(root, R.id.amount)
    }
    val amountReceivedLabel = ViewBindings.findChildViewById<View>(root, R.id.amount_received_label) as TextView?
    if (amountReceivedLabel == null) {
      missingView(root, R.id.amount_received_label)
    }
    val amountReceivedValue = ViewBindings.findChildViewById<View>(root, R.id.amount_received_value) as TextView?
    if (amountReceivedValue == null) {
      missingView(root, R.id.amount_received_value)
    }
    val amountReceivedView = ViewBindings.findChildViewById<View>(root, R.id.amount_received_view) as View?
    if (amountReceivedView == null) {
      missingView(root, R.id.amount_received_view)
    }
    val amountTenderedLabel = ViewBindings.findChildViewById<View>(root, R.id.amount_tendered_label) as TextView?
    if (amountTenderedLabel == null) {
      missingView(root, R.id.amount_tendered_label)
    }
    // Group, Barrier and Guideline are ConstraintLayout helper views, yet they carry IDs in the
    // layout and are required here like any other view.
    val amountToReceiveGroup = ViewBindings.findChildViewById<View>(root, R.id.amount_to_receive_group) as Group?
    if (amountToReceiveGroup == null) {
      missingView(root, R.id.amount_to_receive_group)
    }
    val amountToTransferGroup = ViewBindings.findChildViewById<View>(root, R.id.amount_to_transfer_group) as Group?
    if (amountToTransferGroup == null) {
      missingView(root, R.id.amount_to_transfer_group)
    }
    val amountValue = ViewBindings.findChildViewById<View>(root, R.id.amount_value) as TextView?
    if (amountValue == null) {
      missingView(root, R.id.amount_value)
    }
    val backBtn = ViewBindings.findChildViewById<View>(root, R.id.back_btn) as ImageButton?
    if (backBtn == null) {
      missingView(root, R.id.back_btn)
    }
    val backView = ViewBindings.findChildViewById<View>(root, R.id.back_view) as View?
    if (backView == null) {
      missingView(root, R.id.back_view)
    }
    val balanceValue = ViewBindings.findChildViewById<View>(root, R.id.balance_value) as TextView?
    if (balanceValue == null) {
      missingView(root, R.id.balance_value)
    }
    val barrier5 = ViewBindings.findChildViewById<View>(root, R.id.barrier5) as Barrier?
    if (barrier5 == null) {
      missingView(root, R.id.barrier5)
    }
    // Must be a Button or a subclass; an ImageButton under this ID would fail the cast, since
    // ImageButton does not extend Button.
    val continueTransactionBtn = ViewBindings.findChildViewById<View>(root, R.id.continue_transaction_btn) as Button?
    if (continueTransactionBtn == null) {
      missingView(root, R.id.continue_transaction_btn)
    }
    // The image view comes from the circleimageview library, so the layout must declare that class
    // or a subclass under this ID or the cast fails.
    val currencyImage = ViewBindings.findChildViewById<View>(root, R.id.currency_image) as CircleImageView?
    if (currencyImage == null) {
      missingView(root, R.id.currency_image)
    }
    val descriptionGroup = ViewBindings.findChildViewById<View>(root, R.id.description_group) as Group?
    if (descriptionGroup == null) {
      missingView(root, R.id.description_group)
    }
    val descriptionLabel = ViewBindings.findChildViewById<View>(root, R.id.description_label) as TextView?
    if (descriptionLabel == null) {
      missingView(root, R.id.description_label)
    }
    val descriptionValue = ViewBindings.findChildViewById<View>(root, R.id.description_value) as TextView?
    if (descriptionValue == null) {
      missingView(root, R.id.description_value)
    }
    val descriptionView = ViewBindings.findChildViewById<View>(root, R.id.description_view) as View?
    if (descriptionView == null) {
      missingView(root, R.id.description_view)
    }
    // Lookups run in a fixed order and the first missing ID aborts the call, so when several views
    // are absent the message names only the earliest in this sequence.
    val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) as View?
    if (divider == null) {
      missingView(root, R.id.divider)
    }
    val emailGroup = ViewBindings.findChildViewById<View>(root, R.id.email_group) as Group?
    if (emailGroup == null) {
      missingView(root, R.id.email_group)
    }
    val emailLabel = ViewBindings.findChildViewById<View>(root, R.id.email_label) as TextView?
    if (emailLabel == null) {
      missingView(root, R.id.email_label)
    }
    val emailValue = ViewBindings.findChildViewById<View>(root, R.id.email_value) as TextView?
    if (emailValue == null) {
      missingView(root, R.id.email_value)
    }
    val emailView = ViewBindings.findChildViewById<View>(root, R.id.email_view) as View?
    if (emailView == null) {
      missingView(root, R.id.email_view)
    }
    val feeGroup = ViewBindings.findChildViewById<View>(root, R.id.fee_group) as Group?
    if (feeGroup == null) {
      missingView(root, R.id.fee_group)
    }
    val feeLabel = ViewBindings.findChildViewById<View>(root, R.id.fee_label) as TextView?
    if (feeLabel == null) {
      missingView(root, R.id.fee_label)
    }
    val feeValue = ViewBindings.findChildViewById<View>(root, R.id.fee_value) as TextView?
    if (feeValue == null) {
      missingView(root, R.id.fee_value)
    }
    val feeView = ViewBindings.findChildViewById<View>(root, R.id.fee_view) as View?
    if (feeView == null) {
      missingView(root, R.id.fee_view)
    }
    // Each section (description, email, fee, gift card, network, payment method, phone, plan,
    // rate) has a Group ID next to its label, value and view IDs. Every one of these IDs is
    // required, so the layout cannot drop a section without its lookup failing.
    val giftCardGroup = ViewBindings.findChildViewById<View>(root, R.id.gift_card_group) as Group?
    if (giftCardGroup == null) {
      missingView(root, R.id.gift_card_group)
    }
    val giftCardView = ViewBindings.findChildViewById<View>(root, R.id.gift_card_view) as View?
    if (giftCardView == null) {
      missingView(root, R.id.gift_card_view)
    }
    val giftContainer = ViewBindings.findChildViewById<View>(root, R.id.gift_container) as FrameLayout?
    if (giftContainer == null) {
      missingView(root, R.id.gift_container)
    }
    val guidelineBottom = ViewBindings.findChildViewById<View>(root, R.id.guideline_bottom) as Guideline?
    if (guidelineBottom == null) {
      missingView(root, R.id.guideline_bottom)
    }
    val guidelineCenter = ViewBindings.findChildViewById<View>(root, R.id.guideline_center) as Guideline?
    if (guidelineCenter == null) {
      missingView(root, R.id.guideline_center)
    }
    val guidelineCenter2 = ViewBindings.findChildViewById<View>(root, R.id.guideline_center2) as Guideline?
    if (guidelineCenter2 == null) {
      missingView(root, R.id.guideline_center2)
    }
    val guidelineE = ViewBindings.findChildViewById<View>(root, R.id.guideline_e) as Guideline?
    if (guidelineE == null) {
      missingView(root, R.id.guideline_e)
    }
    val guidelineEnd = ViewBindings.findChildViewById<View>(root, R.id.guideline_end) as Guideline?
    if (guidelineEnd == null) {
      missingView(root, R.id.guideline_end)
    }
    val guidelineS = ViewBindings.findChildViewById<View>(root, R.id.guideline_s) as Guideline?
    if (guidelineS == null) {
      missingView(root, R.id.guideline_s)
    }
    val guidelineStart = ViewBindings.findChildViewById<View>(root, R.id.guideline_start) as Guideline?
    if (guidelineStart == null) {
      missingView(root, R.id.guideline_start)
    }
    val instruction = ViewBindings.findChildViewById<View>(root, R.id.instruction) as TextView?
    if (instruction == null) {
      missingView(root, R.id.instruction)
    }
    // The loading overlay is found as a plain View; its own children are resolved by
    // LoadingLayoutBinding.bind on the next line.
    val loadingLayout = ViewBindings.findChildViewById<View>(root, R.id.loading_layout) as View?
    if (loadingLayout == null) {
      missingView(root, R.id.loading_layout)
    }
    // bind receives a view already checked non-null. The resulting binding, not the raw view, is
    // what the constructor takes as the loading field, which is how the observer reaches
    // loading.container.
    val _loading = LoadingLayoutBinding.bind(loadingLayout)
    val merchant = ViewBindings.findChildViewById<View>(root, R.id.merchant) as ImageView?
    if (merchant == null) {
      missingView(root, R.id.merchant)
    }
    val networkGroup = ViewBindings.findChildViewById<View>(root, R.id.network_group) as Group?
    if (networkGroup == null) {
      missingView(root, R.id.network_group)
    }
    val networkLabel = ViewBindings.findChildViewById<View>(root, R.id.network_label) as TextView?
    if (networkLabel == null) {
      missingView(root, R.id.network_label)
    }
    val networkValue = ViewBindings.findChildViewById<View>(root, R.id.network_value) as TextView?
    if (networkValue == null) {
      missingView(root, R.id.network_value)
    }
    val networkView = ViewBindings.findChildViewById<View>(root, R.id.network_view) as View?
    if (networkView == null) {
      missingView(root, R.id.network_view)
    }
    // parent_layout is found beneath the root, so it is a different ConstraintLayout from the root
    // that is cast and passed first to the constructor.
    val parentLayout = ViewBindings.findChildViewById<View>(root, R.id.parent_layout) as ConstraintLayout?
    if (parentLayout == null) {
      missingView(root, R.id.parent_layout)
    }
    val payValue = ViewBindings.findChildViewById<View>(root, R.id.pay_value) as TextView?
    if (payValue == null) {
      missingView(root, R.id.pay_value)
    }
    val payView = ViewBindings.findChildViewById<View>(root, R.id.pay_view) as View?
    if (payView == null) {
      missingView(root, R.id.pay_view)
    }
    val paymentMethodGroup = ViewBindings.findChildViewById<View>(root, R.id.payment_method_group) as Group?
    if (paymentMethodGroup == null) {
      missingView(root, R.id.payment_method_group)
    }
    val paymentMethodLabel = ViewBindings.findChildViewById<View>(root, R.id.payment_method_label) as TextView?
    if (paymentMethodLabel == null) {
      missingView(root, R.id.payment_method_label)
    }
    val paymentMethodValue = ViewBindings.findChildViewById<View>(root, R.id.payment_method_value) as TextView?
    if (paymentMethodValue == null) {
      missingView(root, R.id.payment_method_value)
    }
    val paymentMethodView = ViewBindings.findChildViewById<View>(root, R.id.payment_method_view) as View?
    if (paymentMethodView == null) {
      missingView(root, R.id.payment_method_view)
    }
    val phoneGroup = ViewBindings.findChildViewById<View>(root, R.id.phone_group) as Group?
    if (phoneGroup == null) {
      missingView(root, R.id.phone_group)
    }
    val phoneLabel = ViewBindings.findChildViewById<View>(root, R.id.phone_label) as TextView?
    if (phoneLabel == null) {
      missingView(root, R.id.phone_label)
    }
    val phoneValue = ViewBindings.findChildViewById<View>(root, R.id.phone_value) as TextView?
    if (phoneValue == null) {
      missingView(root, R.id.phone_value)
    }
    val phoneView = ViewBindings.findChildViewById<View>(root, R.id.phone_view) as View?
    if (phoneView == null) {
      missingView(root, R.id.phone_view)
    }
    val planGroup = ViewBindings.findChildViewById<View>(root, R.id.plan_group) as Group?
    if (planGroup == null) {
      missingView(root, R.id.plan_group)
    }
    val planLabel = ViewBindings.findChildViewById<View>(root, R.id.plan_label) as TextView?
    if (planLabel == null) {
      missingView(root, R.id.plan_label)
    }
    val planValue = ViewBindings.findChildViewById<View>(root, R.id.plan_value) as TextView?
    if (planValue == null) {
      missingView(root, R.id.plan_value)
    }
    val planView = ViewBindings.findChildViewById<View>(root, R.id.plan_view) as View?
    if (planView == null) {
      missingView(root, R.id.plan_view)
    }
    val rateGroup = ViewBindings.findChildViewById<View>(root, R.id.rate_group) as Group?
    if (rateGroup == null) {
      missingView(root, R.id.rate_group)
    }
    val rateLabel = ViewBindings.findChildViewById<View>(root, R.id.rate_label) as TextView?
    if (rateLabel == null) {
      missingView(root, R.id.rate_label)
    }
    val rateValue = ViewBindings.findChildViewById<View>(root, R.id.rate_value) as TextView?
    if (rateValue == null) {
      missingView(root, R.id.rate_value)
    }
    val rateView = ViewBindings.findChildViewById<View>(root, R.id.rate_view) as View?
    if (rateView == null) {
      missingView(root, R.id.rate_view)
    }
    val regularGroup = ViewBindings.findChildViewById<View>(root, R.id.regular_group) as Group?
    if (regularGroup == null) {
      missingView(root, R.id.regular_group)
    }
    // The cast means the layout must use ScrollView or a subclass here; a NestedScrollView would
    // fail because it does not extend ScrollView.
    val scrollLayout = ViewBindings.findChildViewById<View>(root, R.id.scroll_layout) as ScrollView?
    if (scrollLayout == null) {
      missingView(root, R.id.scroll_layout)
    }
    // title and transactionType accept TextView or any subclass, which includes Button and
    // EditText.
    val title = ViewBindings.findChildViewById<View>(root, R.id.title) as TextView?
    if (title == null) {
      missingView(root, R.id.title)
    }
    val transactionType = ViewBindings.findChildViewById<View>(root, R.id.transaction_type) as TextView?
    if (transactionType == null) {
      missingView(root, R.id.transaction_type)
    }
    val transactionTypeView = ViewBindings.findChildViewById<View>(root, R.id.transaction_type_view) as FrameLayout?
    if (transactionTypeView == null) {
      missingView(root, R.id.transaction_type_view)
    }
    // view and view2 are checked only as plain View, so any widget class satisfies these two IDs.
    val view = ViewBindings.findChildViewById<View>(root, R.id.view) as View?
    if (view == null) {
      missingView(root, R.id.view)
    }
    val view2 = ViewBindings.findChildViewById<View>(root, R.id.view2) as View?
    if (view2 == null) {
      missingView(root, R.id.view2)
    }
    // Arguments are positional, so their order must match the constructor's parameter order
    // exactly. The root cast requires the layout's top element to be a ConstraintLayout; otherwise
    // a ClassCastException is thrown after all lookups succeed.
    return FragmentTransactionSummaryBinding(
      root as ConstraintLayout,
      amount,
      amountReceivedValue,
      amountTenderedLabel,
      amountToReceiveGroup,
      amountToTransferGroup,
      amountValue,
      backView,
      continueTransactionBtn,
      currencyImage,
      descriptionGroup,
      descriptionLabel,
      descriptionValue,
      emailGroup,
      emailValue,
      feeGroup,
      feeValue,
      giftCardGroup,
      giftContainer,
      instruction,
      _loading,
      networkGroup,
      networkLabel,
      networkValue,
      parentLayout,
      payValue,
      paymentMethodGroup,
      paymentMethodValue,
      phoneGroup,
      phoneLabel,
      phoneValue,
      planGroup,
      planValue,
      rateGroup,
      rateValue,
      regularGroup,
      transactionType
    )
  }

  /**
   * Return type Nothing tells the compiler this never returns, which lets each null check followed
   * by missingView smart-cast the local to non-null for the constructor call. The message appends
   * the full name from getResourceName, of the form package:id/entry, for example ending in
   * id/amount for R.id.amount.
   */
  private fun missingView(root: View, id: Int): Nothing {
    throw NullPointerException(
        "Missing required view with ID: ".plus(root.resources.getResourceName(id))
      )
  }
}
