/*
 * Handles every click on the grey-tag withdraw screen with one class, choosing the behaviour from
 * the action code passed in at construction. All data lives on the WithdrawGreyTagFragment: the
 * listener reads its wallet lists, selections, amounts and binding views, and keeps no state of
 * its own. A click either navigates back, opens a selection bottom sheet, fills the note field
 * with a capped amount, or validates the form and sends a CurrentTransactionData to the summary
 * screen. Any code not listed in the companion opens WithdrawalInfoDialog.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View

import androidx.navigation.fragment.findNavController

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.dialogs.WithdrawalInfoDialog
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.trimToNull
import co.lanrevan.mobile.android.utils.extension.validateRequiredField

import java.math.BigDecimal

import timber.log.Timber

/**
 * The action value picks the branch in onClick, so each view gets its own instance carrying one of
 * the companion codes.
 */
class WithdrawGreyTagClickListener(
    val fragment: WithdrawGreyTagFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Action codes matched in onClick; any other number falls through to the info dialog branch.
     */
    companion object {

        const val NAVIGATE_UP = 0
        const val SET_MAX_AMOUNT = 1
        const val SUBMIT = 2
        const val SELECT_WALLET = 3
        const val SELECT_RECIPIENT_WALLET = 4
    }

    override fun onClick(view: View) {

        when (action) {

            NAVIGATE_UP -> {

                fragment.findNavController().navigateUp()
            }

            SELECT_WALLET -> {

                // The current selection is found by currency. If two balances share a currency,
                // the first one's walletId wins, so only that row is marked selected.
                val selectedWalletBalance = fragment.walletBalances
                    ?.firstOrNull { it.currency == fragment.selectedWalletBalance?.currency }

                val bottomSheetDataType = fragment.walletBalances
                    ?.map {

                        // Each balance becomes one bottom-sheet row keyed "walletId". A row is
                        // selected only when its walletId equals the one found above.
                        CustomBSData(
                            id = it.walletId,
                            key = "walletId",
                            title = it.accountHolder,
                            description = it.walletType,
                            currency = it.currency,
                            selected = selectedWalletBalance?.walletId == it.walletId
                        )

                    }
                    ?.toTypedArray()

                // When walletBalances is null the sheet still opens, with an empty array.
                fragment.findNavController().navigateSafely(

                    WithdrawGreyTagFragmentDirections

                        .actionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(
                            bottomSheetDataType ?: arrayOf(),
                            fragment.getString(R.string.select_balance)
                        )
                )
            }

            SELECT_RECIPIENT_WALLET -> {

                // Recipient wallets are matched by title, so every row sharing the selected title
                // is marked.
                val selectedRecipientWallet = fragment.recipientWalletList
                    ?.firstOrNull { it.title == fragment.selectedMiniBalance?.title }

                val bottomSheetDataType = fragment.recipientWalletList
                    ?.map {

                        // Rows use the title as id and display amount and code. No currency is
                        // passed, unlike the wallet rows.
                        CustomBSData(
                            id = it.title,
                            key = "walletToId",
                            title = it.amount,
                            description = it.code,
                            selected = selectedRecipientWallet?.title == it.title
                        )

                    }
                    ?.toTypedArray()

                fragment.findNavController().navigateSafely(

                    WithdrawGreyTagFragmentDirections

                        .actionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(
                            bottomSheetDataType ?: arrayOf(),
                            fragment.getString(R.string.select_currency)
                        )
                )
            }

            // Writes the smaller of the available balance and maxAmount. For example, balance 500
            // with limit 200 gives 200, balance 150 with limit 200 gives 150, and no limit gives
            // the balance. With no selected wallet the balance is 0.
            SET_MAX_AMOUNT -> try {

                val balance = fragment.selectedWalletBalance?.availableBalance ?: BigDecimal.ZERO

                // maxAmount goes through its string form into BigDecimal, so text that is not
                // numeric throws NumberFormatException, which the catch below handles.
                val limit = fragment.maxAmount?.toString()?.let { BigDecimal(it) }

                val newAmount = if (limit != null && balance > limit) limit else balance

                // Nothing is written when the binding or noteInput is null.
                fragment.binding?.noteInput?.setText(formatMoney(newAmount))
            } catch (e: Exception) {

                // Any failure is only logged, and the note field keeps its previous text.
                Timber.e(e)
            }

            // Checks run in order: network, note field, reference field, then balance. The first
            // failure returns without navigating.
            SUBMIT -> {

                val isValid = fragment.isNetworkConnected()

                if (!isValid) {

                    fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))

                    return
                }

                // Comparing with true makes a null result, from a missing binding or input, count
                // as invalid.
                var formIsValid = fragment.binding?.noteInput?.validateRequiredField(
                    fragment.binding?.divider!!,
                    fragment.binding?.titleText!!
                ) == true

                if (!formIsValid) {

                    return
                }

                // The reference field is validated only after the note field passes.
                formIsValid = fragment.binding?.referenceInput?.validateRequiredField(
                    fragment.binding?.footerDivider!!,
                    fragment.binding?.footerText!!
                ) == true

                if (!formIsValid) {

                    return
                }

                // With no selected wallet the balance is 0, so any positive amount is refused. For
                // example, amount 100 against balance 80 shows the insufficient-balance toast.
                val balance = fragment.selectedWalletBalance?.availableBalance ?: BigDecimal.ZERO

                if (fragment.amount > balance) {

                    fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))

                    return
                }

                // The recipient's username is lowercased before trimToNull, and the description
                // comes from feeInput.
                fragment.findNavController().let { navController ->

                    navController.navigateSafely(

                        WithdrawGreyTagFragmentDirections

                            .actionWithdrawGreyTagFragmentToTransactionSummaryFragment(

                                CurrentTransactionData(

                                    transactionType = "p2p",

                                    fromSymbol = fragment.selectedWalletBalance?.iban,
                                    fromAbbr = fragment.selectedWalletBalance?.currency,
                                    toSymbol = fragment.selectedMiniBalance?.currency,
                                    toAbbr = fragment.selectedMiniBalance?.title,
                                    fromAmount = fragment.amount,
                                    toAmount = fragment.toAmount,
                                    rate = fragment.exchangeRate,
                                    fees = fragment.totalFees,
                                    withdrawChannel = fragment.selectedDepositMethod?.name,
                                    quoteId = fragment.quoteId,
                                    sourceWallet = fragment.selectedWalletBalance?.walletId,

                                    username = fragment.binding?.textInput?.text.toString()
                                        .lowercase().trimToNull(),

                                    description = fragment.binding?.feeInput?.text.toString().trimToNull()
                                )
                            )
                    )
                }
            }

            else -> WithdrawalInfoDialog.show(fragment.requireActivity().supportFragmentManager) { }
        }
    }
}
