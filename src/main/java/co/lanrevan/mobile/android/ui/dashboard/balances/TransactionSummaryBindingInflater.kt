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
 * Builds FragmentTransactionSummaryBinding from R.layout.fragment_transaction_summary. Every id
 * looked up below is required. The first one absent from the layout stops inflation with a
 * NullPointerException, so only one missing id is reported per run.
 */
internal object TransactionSummaryBindingInflater {
  fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): co.lanrevan.mobile.android.databinding.FragmentTransactionSummaryBinding {
    // Inflating with attachToRoot false returns the inflated view itself, not the parent. Passing
    // parent still lets the inflater build layout params for it. The view is then attached by hand
    // when asked.
    val root = inflater.inflate(R.layout.fragment_transaction_summary, parent, false)
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null. Otherwise this throws
      // before any view is looked up.
      parent!!.addView(root)
    }
    // The nullable cast reports an absent id through missingView. An id that exists but holds a
    // different view type fails here with a ClassCastException instead.
    val amount = ViewBindings.a(R.id.amount, root) as TextView?
    if (amount == null) {
      // Because missingView returns Nothing, the compiler treats each value as non-null after its
      // check. That is what lets these values go straight into the binding constructor.
      missingView(root, R.id.amount)
    }
    // The layout must still contain this id even though the binding does not receive it, since its
    // absence throws here too. The same holds for the other ids missing from the constructor call
    // below.
    val amountReceivedLabel = ViewBindings.a(R.id.amount_received_label, root) as TextView?
    if (amountReceivedLabel == null) {
      missingView(root, R.id.amount_received_label)
    }
    val amountReceivedValue = ViewBindings.a(R.id.amount_received_value, root) as TextView?
    if (amountReceivedValue == null) {
      missingView(root, R.id.amount_received_value)
    }
    val amountReceivedView = ViewBindings.a(R.id.amount_received_view, root) as View?
    if (amountReceivedView == null) {
      missingView(root, R.id.amount_received_view)
    }
    val amountTenderedLabel = ViewBindings.a(R.id.amount_tendered_label, root) as TextView?
    if (amountTenderedLabel == null) {
      missingView(root, R.id.amount_tendered_label)
    }
    val amountToReceiveGroup = ViewBindings.a(R.id.amount_to_receive_group, root) as Group?
    if (amountToReceiveGroup == null) {
      missingView(root, R.id.amount_to_receive_group)
    }
    val amountToTransferGroup = ViewBindings.a(R.id.amount_to_transfer_group, root) as Group?
    if (amountToTransferGroup == null) {
      missingView(root, R.id.amount_to_transfer_group)
    }
    val amountValue = ViewBindings.a(R.id.amount_value, root) as TextView?
    if (amountValue == null) {
      missingView(root, R.id.amount_value)
    }
    val backBtn = ViewBindings.a(R.id.back_btn, root) as ImageButton?
    if (backBtn == null) {
      missingView(root, R.id.back_btn)
    }
    val backView = ViewBindings.a(R.id.back_view, root) as View?
    if (backView == null) {
      missingView(root, R.id.back_view)
    }
    val balanceValue = ViewBindings.a(R.id.balance_value, root) as TextView?
    if (balanceValue == null) {
      missingView(root, R.id.balance_value)
    }
    val barrier5 = ViewBindings.a(R.id.barrier5, root) as Barrier?
    if (barrier5 == null) {
      missingView(root, R.id.barrier5)
    }
    val continueTransactionBtn = ViewBindings.a(R.id.continue_transaction_btn, root) as Button?
    if (continueTransactionBtn == null) {
      missingView(root, R.id.continue_transaction_btn)
    }
    val currencyImage = ViewBindings.a(R.id.currency_image, root) as CircleImageView?
    if (currencyImage == null) {
      missingView(root, R.id.currency_image)
    }
    val descriptionGroup = ViewBindings.a(R.id.description_group, root) as Group?
    if (descriptionGroup == null) {
      missingView(root, R.id.description_group)
    }
    val descriptionLabel = ViewBindings.a(R.id.description_label, root) as TextView?
    if (descriptionLabel == null) {
      missingView(root, R.id.description_label)
    }
    val descriptionValue = ViewBindings.a(R.id.description_value, root) as TextView?
    if (descriptionValue == null) {
      missingView(root, R.id.description_value)
    }
    val descriptionView = ViewBindings.a(R.id.description_view, root) as View?
    if (descriptionView == null) {
      missingView(root, R.id.description_view)
    }
    val divider = ViewBindings.a(R.id.divider, root) as View?
    if (divider == null) {
      missingView(root, R.id.divider)
    }
    val emailGroup = ViewBindings.a(R.id.email_group, root) as Group?
    if (emailGroup == null) {
      missingView(root, R.id.email_group)
    }
    val emailLabel = ViewBindings.a(R.id.email_label, root) as TextView?
    if (emailLabel == null) {
      missingView(root, R.id.email_label)
    }
    val emailValue = ViewBindings.a(R.id.email_value, root) as TextView?
    if (emailValue == null) {
      missingView(root, R.id.email_value)
    }
    val emailView = ViewBindings.a(R.id.email_view, root) as View?
    if (emailView == null) {
      missingView(root, R.id.email_view)
    }
    val feeGroup = ViewBindings.a(R.id.fee_group, root) as Group?
    if (feeGroup == null) {
      missingView(root, R.id.fee_group)
    }
    val feeLabel = ViewBindings.a(R.id.fee_label, root) as TextView?
    if (feeLabel == null) {
      missingView(root, R.id.fee_label)
    }
    val feeValue = ViewBindings.a(R.id.fee_value, root) as TextView?
    if (feeValue == null) {
      missingView(root, R.id.fee_value)
    }
    val feeView = ViewBindings.a(R.id.fee_view, root) as View?
    if (feeView == null) {
      missingView(root, R.id.fee_view)
    }
    val giftCardGroup = ViewBindings.a(R.id.gift_card_group, root) as Group?
    if (giftCardGroup == null) {
      missingView(root, R.id.gift_card_group)
    }
    val giftCardView = ViewBindings.a(R.id.gift_card_view, root) as View?
    if (giftCardView == null) {
      missingView(root, R.id.gift_card_view)
    }
    val giftContainer = ViewBindings.a(R.id.gift_container, root) as FrameLayout?
    if (giftContainer == null) {
      missingView(root, R.id.gift_container)
    }
    val guidelineBottom = ViewBindings.a(R.id.guideline_bottom, root) as Guideline?
    if (guidelineBottom == null) {
      missingView(root, R.id.guideline_bottom)
    }
    val guidelineCenter = ViewBindings.a(R.id.guideline_center, root) as Guideline?
    if (guidelineCenter == null) {
      missingView(root, R.id.guideline_center)
    }
    val guidelineCenter2 = ViewBindings.a(R.id.guideline_center2, root) as Guideline?
    if (guidelineCenter2 == null) {
      missingView(root, R.id.guideline_center2)
    }
    val guidelineE = ViewBindings.a(R.id.guideline_e, root) as Guideline?
    if (guidelineE == null) {
      missingView(root, R.id.guideline_e)
    }
    val guidelineEnd = ViewBindings.a(R.id.guideline_end, root) as Guideline?
    if (guidelineEnd == null) {
      missingView(root, R.id.guideline_end)
    }
    val guidelineS = ViewBindings.a(R.id.guideline_s, root) as Guideline?
    if (guidelineS == null) {
      missingView(root, R.id.guideline_s)
    }
    val guidelineStart = ViewBindings.a(R.id.guideline_start, root) as Guideline?
    if (guidelineStart == null) {
      missingView(root, R.id.guideline_start)
    }
    val instruction = ViewBindings.a(R.id.instruction, root) as TextView?
    if (instruction == null) {
      missingView(root, R.id.instruction)
    }
    val loadingLayout = ViewBindings.a(R.id.loading_layout, root) as View?
    if (loadingLayout == null) {
      missingView(root, R.id.loading_layout)
    }
    // loadingLayout is known to be non-null at this point, so the included loading layout is bound
    // right away. Any id missing inside it fails in LoadingLayoutBinding.bind, not here.
    val _loading = LoadingLayoutBinding.bind(loadingLayout)
    val merchant = ViewBindings.a(R.id.merchant, root) as ImageView?
    if (merchant == null) {
      missingView(root, R.id.merchant)
    }
    val networkGroup = ViewBindings.a(R.id.network_group, root) as Group?
    if (networkGroup == null) {
      missingView(root, R.id.network_group)
    }
    val networkLabel = ViewBindings.a(R.id.network_label, root) as TextView?
    if (networkLabel == null) {
      missingView(root, R.id.network_label)
    }
    val networkValue = ViewBindings.a(R.id.network_value, root) as TextView?
    if (networkValue == null) {
      missingView(root, R.id.network_value)
    }
    val networkView = ViewBindings.a(R.id.network_view, root) as View?
    if (networkView == null) {
      missingView(root, R.id.network_view)
    }
    val parentLayout = ViewBindings.a(R.id.parent_layout, root) as ConstraintLayout?
    if (parentLayout == null) {
      missingView(root, R.id.parent_layout)
    }
    val payValue = ViewBindings.a(R.id.pay_value, root) as TextView?
    if (payValue == null) {
      missingView(root, R.id.pay_value)
    }
    val payView = ViewBindings.a(R.id.pay_view, root) as View?
    if (payView == null) {
      missingView(root, R.id.pay_view)
    }
    val paymentMethodGroup = ViewBindings.a(R.id.payment_method_group, root) as Group?
    if (paymentMethodGroup == null) {
      missingView(root, R.id.payment_method_group)
    }
    val paymentMethodLabel = ViewBindings.a(R.id.payment_method_label, root) as TextView?
    if (paymentMethodLabel == null) {
      missingView(root, R.id.payment_method_label)
    }
    val paymentMethodValue = ViewBindings.a(R.id.payment_method_value, root) as TextView?
    if (paymentMethodValue == null) {
      missingView(root, R.id.payment_method_value)
    }
    val paymentMethodView = ViewBindings.a(R.id.payment_method_view, root) as View?
    if (paymentMethodView == null) {
      missingView(root, R.id.payment_method_view)
    }
    val phoneGroup = ViewBindings.a(R.id.phone_group, root) as Group?
    if (phoneGroup == null) {
      missingView(root, R.id.phone_group)
    }
    val phoneLabel = ViewBindings.a(R.id.phone_label, root) as TextView?
    if (phoneLabel == null) {
      missingView(root, R.id.phone_label)
    }
    val phoneValue = ViewBindings.a(R.id.phone_value, root) as TextView?
    if (phoneValue == null) {
      missingView(root, R.id.phone_value)
    }
    val phoneView = ViewBindings.a(R.id.phone_view, root) as View?
    if (phoneView == null) {
      missingView(root, R.id.phone_view)
    }
    val planGroup = ViewBindings.a(R.id.plan_group, root) as Group?
    if (planGroup == null) {
      missingView(root, R.id.plan_group)
    }
    val planLabel = ViewBindings.a(R.id.plan_label, root) as TextView?
    if (planLabel == null) {
      missingView(root, R.id.plan_label)
    }
    val planValue = ViewBindings.a(R.id.plan_value, root) as TextView?
    if (planValue == null) {
      missingView(root, R.id.plan_value)
    }
    val planView = ViewBindings.a(R.id.plan_view, root) as View?
    if (planView == null) {
      missingView(root, R.id.plan_view)
    }
    val rateGroup = ViewBindings.a(R.id.rate_group, root) as Group?
    if (rateGroup == null) {
      missingView(root, R.id.rate_group)
    }
    val rateLabel = ViewBindings.a(R.id.rate_label, root) as TextView?
    if (rateLabel == null) {
      missingView(root, R.id.rate_label)
    }
    val rateValue = ViewBindings.a(R.id.rate_value, root) as TextView?
    if (rateValue == null) {
      missingView(root, R.id.rate_value)
    }
    val rateView = ViewBindings.a(R.id.rate_view, root) as View?
    if (rateView == null) {
      missingView(root, R.id.rate_view)
    }
    val regularGroup = ViewBindings.a(R.id.regular_group, root) as Group?
    if (regularGroup == null) {
      missingView(root, R.id.regular_group)
    }
    val scrollLayout = ViewBindings.a(R.id.scroll_layout, root) as ScrollView?
    if (scrollLayout == null) {
      missingView(root, R.id.scroll_layout)
    }
    val title = ViewBindings.a(R.id.title, root) as TextView?
    if (title == null) {
      missingView(root, R.id.title)
    }
    val transactionType = ViewBindings.a(R.id.transaction_type, root) as TextView?
    if (transactionType == null) {
      missingView(root, R.id.transaction_type)
    }
    val transactionTypeView = ViewBindings.a(R.id.transaction_type_view, root) as FrameLayout?
    if (transactionTypeView == null) {
      missingView(root, R.id.transaction_type_view)
    }
    val view = ViewBindings.a(R.id.view, root) as View?
    if (view == null) {
      missingView(root, R.id.view)
    }
    val view2 = ViewBindings.a(R.id.view2, root) as View?
    if (view2 == null) {
      missingView(root, R.id.view2)
    }
    // The layout's top-level element must be a ConstraintLayout, or this cast throws. The
    // arguments are positional, so their order must match the constructor's parameter order
    // exactly.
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
   * Declared as returning Nothing so that callers can rely on it never returning. The message
   * carries the full resource name, for example "<package>:id/amount". That name comes from
   * getResourceName, so the id must exist in the app's resources.
   */
  private fun missingView(root: View, id: Int): Nothing {
    throw NullPointerException(
        "Missing required view with ID: ".plus(root.resources.getResourceName(id))
      )
  }
}
