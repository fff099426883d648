/*
 * Routes clicks on the bill-payment screen to navigation or validation, and each listener instance
 * is bound to one action code fixed at construction. The confirm path checks connectivity, the
 * reference field and the amount, and compares the amount with the wallet's available balance. It
 * then packs the fragment's current selections into a CurrentTransactionData, opens the
 * transaction summary and sends an analytics event. The country, category and biller paths, and
 * the fallback for any other code, each turn one of the fragment's lists into CustomBSData rows,
 * flag the row matching the current selection and open the same selection bottom sheet with its
 * filter shown. All state is read from the fragment at click time, and the listener keeps only the
 * action code.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillFragmentDirections
import co.lanrevan.mobile.android.utils.extension.toCurrencyCode
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import timber.log.Timber
import java.math.BigDecimal

/**
 * Each button gets its own instance, and the action value alone picks the branch in onClick.
 */
class PayBillClickListener(
    private val fragment: PayBillFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            BACK_BTN -> fragment.findNavController().navigateUp()
            CONFIRM_BTN -> {
                // When offline, no field or amount checks run and only the connection toast is
                // shown.
                if (fragment.isNetworkConnected()) {
                    // The divider and total label are handed to validateRequiredField along with
                    // the input; if the binding or input is null the chain yields null, which
                    // becomes false, so the click does nothing.
                    val isValidInput = fragment.binding?.referenceInput?.validateRequiredField(
                        fragment.binding?.bottomDivider!!,
                        fragment.binding?.totalLabel!!
                    ) ?: false
                    // Because && short-circuits, validateAmount runs only after the reference
                    // passes; a failure here shows no message from this listener.
                    if (isValidInput && fragment.validateAmount()) {
                        val amount = fragment.amount
                        // A null amount ends the click silently, with no toast.
                        if (amount != null) {
                            // A missing wallet balance counts as zero, so an amount of 500 with no
                            // balance loaded goes to the insufficient-balance toast; an amount
                            // exactly equal to the available balance is accepted.
                            if (amount <= (fragment.walletBalance?.availableBalance
                                    ?: BigDecimal.ZERO)
                            ) {
                                //Send bill data to the transaction summary screen
                                val data = CurrentTransactionData(
                                    transactionType = "utility_bill",
                                    fromAbbr = fragment.selectedProduct?.currency?.toCurrencyCode(),
                                    fromSymbol = fragment.selectedProduct?.currency,
                                    fromAmount = fragment.amount,
                                    quoteId = fragment.feeId,
                                    phoneNumber = fragment.binding?.referenceInput?.text.toString(),
                                    network = fragment.selectedOperator?.operatorName,
                                    operatorId = fragment.selectedOperator?.operatorId,
                                    productId = fragment.selectedProduct?.productId,
                                    countryCode = fragment.defaultType?.value,
                                    category = fragment.selectedBillPayment?.category,
                                )
                                // This local shadows the constructor field action, but only inside
                                // this block.
                                val action =
                                    PayBillFragmentDirections.actionPayBillFragmentToTransactionSummaryFragment(
                                        data
                                    )
                                // Navigation is issued before tracking, so the analytics event is
                                // still sent when the summary screen opens.
                                navigate(fragment.findNavController(), action)
                                // Each null value is sent as an empty string rather than omitted,
                                // and the amount is read again from the fragment and turned into
                                // text.
                                fragment.segment.trackBillPurchaseStarted(
                                    fragment.sessionManager.getUser().user?.email ?: "",
                                    fragment.defaultType?.title ?: "",
                                    fragment.selectedBillPayment?.category ?: "",
                                    fragment.selectedOperator?.operatorName ?: "",
                                    fragment.selectedProduct?.productName ?: "",
                                    fragment.amount.toString(),
                                )
                            } else {
                                fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))
                            }
                        }
                    }
                } else {
                    fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))
                }
            }

            COUNTRY_BTN -> {
                // This is null when no entry equals the current default type, and then no row is
                // flagged.
                val selectedCountry =
                    fragment.defaultTypes?.find { it == fragment.defaultType }

                val countryData = mutableListOf<CustomBSData>()

                // Each row's title is the name of the country whose isoCode equals the type's
                // value, so a type with no matching country gets a null title; rows are flagged by
                // comparing ids.
                fragment.defaultTypes?.forEach { item ->
                    countryData.add(
                        CustomBSData(
                            id = item.id,
                            key = "countryId",
                            title = fragment.countries?.find { it.isoCode == item.value }?.name?.prettifyKey(),
                            selected = selectedCountry?.id == item.id
                        )
                    )
                }

                Timber.d("country $selectedCountry")
                val action =
                    PayBillFragmentDirections.actionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(
                        countryData.toTypedArray(),
                        fragment.getString(R.string.select_country)
                    )
                // The filter flag is set on the directions object before navigating, so it travels
                // with the other arguments.
                action.setShowFilter(true)
                navigate(fragment.findNavController(), action)
            }

            CATEGORY_BTN -> {
                // The match uses equality of whole entries, but rows are flagged by category, so
                // entries sharing the selected category are all flagged.
                val selectedCategory =
                    fragment.billPayments?.find { it == fragment.selectedBillPayment }

                val categoryData = mutableListOf<CustomBSData>()

                // The category string serves as both the row id and the title source, and a null
                // category gives a null id and title.
                fragment.billPayments?.forEach { item ->
                    categoryData.add(
                        CustomBSData(
                            id = item.category,
                            key = "categoryId",
                            title = item.category?.prettifyKey(),
                            selected = selectedCategory?.category == item.category
                        )
                    )
                }

                val action =
                    PayBillFragmentDirections.actionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(
                        categoryData.toTypedArray(),
                        fragment.getString(R.string.select_category)
                    )
                action.setShowFilter(true)
                navigate(fragment.findNavController(), action)
            }

            BILLER_BTN -> {
                // Only the filtered operators are offered, not a full operator list.
                val selectedBiller =
                    fragment.filteredOperators?.find { it == fragment.selectedOperator }
                val billerData = mutableListOf<CustomBSData>()
                // Unlike the other lists, biller rows also carry the operator logo as their image.
                fragment.filteredOperators?.forEach { item ->
                    billerData.add(
                        CustomBSData(
                            id = item.operatorId,
                            key = "billerId",
                            image = item.logo,
                            title = item.operatorName?.prettifyKey(),
                            selected = selectedBiller?.operatorId == item.operatorId
                        )
                    )
                }
                val action =
                    PayBillFragmentDirections.actionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(
                        billerData.toTypedArray(),
                        fragment.getString(R.string.select_biller)
                    )
                action.setShowFilter(true)
                navigate(fragment.findNavController(), action)
            }

            else -> {
                // Reached for any action code that is not one of the four constants, and lists
                // products keyed by productId under the package title.
                val selectedBundle = fragment.products?.find { it == fragment.selectedProduct }
                val bundleData = mutableListOf<CustomBSData>()
                fragment.products?.forEach { item ->
                    val productId = CustomBSData(
                        id = item.productId,
                        key = "productId",
                        title = item.productName?.prettifyKey(),
                        selected = selectedBundle?.productId == item.productId
                    )
                    bundleData.add(productId)
                }
                val action =
                    PayBillFragmentDirections.actionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(
                        bundleData.toTypedArray(),
                        fragment.getString(R.string.select_package)
                    )
                action.setShowFilter(true)
                navigate(fragment.findNavController(), action)
            }
        }
    }

    /**
     * No constant exists for the product list, so any other integer, such as 5, reaches the else
     * branch.
     */
    companion object {
        const val BACK_BTN = 0
        const val CONFIRM_BTN = 1
        const val COUNTRY_BTN = 2
        const val CATEGORY_BTN = 3
        const val BILLER_BTN = 4
    }
}
