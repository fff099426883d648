/*
 * Handles clicks on the gift-card details screen by action code: going back, submitting the
 * purchase, or opening the product picker. Submitting needs a connection, a valid email, and an
 * amount above zero that the fragment's validateAmount accepts. The amount is then compared with
 * the available balance, and a CurrentTransactionData goes to the summary screen. The product
 * picker shows the fragment's products in the shared bottom sheet, with the current product
 * marked.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragmentDirections
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.toCurrencyCode
import co.lanrevan.mobile.android.utils.extension.validateEmailInline
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.math.BigDecimal
import timber.log.Timber

/**
 * Codes 0 and 1 have their own branches; any other code opens the product picker.
 */
class GiftCardDetailsClickListener(val fragment: GiftCardDetailsFragment,
                            val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // back
            0 -> {
                fragment.findNavController().navigateUp()
            }
            // validate the form and continue to the transaction summary
            1 -> {
                if (fragment.isNetworkConnected()) {
                    Timber.Forest.d("fromAmount ${fragment.amount}")
                    // The email validator is given titleText as its third view, and a null binding
                    // counts as invalid.
                    val validEmail = fragment.binding?.let { b ->
                        b.emailInput.validateEmailInline(b.emailDivider, b.titleText)
                    } ?: false
                    // A null amount makes let return null, which fails the == true test. Because
                    // of the && order, validateAmount runs only for amounts above zero, so an
                    // amount of 0 fails without calling it. No toast is shown here when this check
                    // fails.
                    if (validEmail && (fragment.amount?.let {
                            it > BigDecimal.ZERO && fragment.validateAmount()
                        } == true)){
                        val balance = fragment.selectedBalance?.availableBalance ?: BigDecimal.ZERO
                        // The trimmed email input is sent as `email`. It is null when the
                        // binding is gone.
                        val email = fragment.binding?.emailInput?.text?.toString()?.trim()
                        val paymentDescription = fragment.binding?.nameInput?.text?.toString()?.trim()
                        // saveBeneficiary stays null, not false, when the binding is gone.
                        val saveBeneficiary = fragment.binding?.saveCheckBox?.isChecked
                        // The !! relies on the check above, which passes only for a non-null
                        // amount. Since BigDecimal comparison ignores scale, a balance of 50
                        // allows an amount of 50.00.
                        if (fragment.amount!! <= balance) {
                            // selectedOperator is read without safe calls, unlike selectedProduct.
                            // It supplies the country code, network name, operator id and the
                            // country part of the image address. quoteId takes feeSummary.
                            val action = GiftCardDetailsFragmentDirections.ActionGiftCardDetailsFragmentToTransactionSummaryFragment(
                                CurrentTransactionData(
                                    transactionType = "gift_card",
                                    fromAbbr = fragment.selectedProduct?.currency?.toCurrencyCode(),
                                    fromSymbol = fragment.selectedProduct?.currency,
                                    fromAmount = fragment.amount,
                                    description = paymentDescription,
                                    countryCode = fragment.selectedOperator.country,
                                    quoteId = fragment.feeSummary,
                                    saveBeneficiary = saveBeneficiary,
                                    email = email,
                                    network = fragment.selectedOperator.operatorName,
                                    operatorId = fragment.selectedOperator.operatorId,
                                    image = "https://flagsapi.com/${fragment.selectedOperator.country}/flat/64.png",
                                    productId = fragment.selectedProduct?.productId
                                )
                            )
                            fragment.findNavController().navigateTo(action)
                        } else fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))
                    }
                } else fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))
            }
            // product picker
            else -> {
                // let runs even when no product is selected, and then no row is marked. A null
                // product list opens an empty sheet.
                val products = fragment.products?.find { i -> i== fragment.selectedProduct }.let {
                    fragment.products?.map { product ->
                        CustomBSData(product.productId, "productId", null,
                                product.productName?.prettifyKey(), null, null, it?.productId
                                == product.productId)
                    }.orEmpty()
                }
                val state = GiftCardDetailsFragmentDirections.ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(
                    listOf(*products.toTypedArray()).toTypedArray(),
                    fragment.getString(R.string.select_package)
                ).apply {
                    arguments.put("showFilter", true)
                }

                fragment.findNavController().navigateTo(state)
            }
        }
    }
}
