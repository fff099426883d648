/*
 * Handles every tap on the saved-beneficiary withdrawal screen: each listener instance is bound to
 * one action code, and onClick reads the fragment's current lists and selections at tap time to
 * open a selection bottom sheet, show an info dialog, go back, fill the amount or submit. The
 * listener keeps no state of its own, so what a sheet shows depends on what the fragment has
 * loaded when the tap happens. The balance sheet receives WalletBalance objects, while the
 * currency, beneficiary and destination choices share one sheet fed with CustomBSData, whose key
 * tells the lists apart. Submitting runs its checks in a fixed order and stops at the first
 * failure; only when every check passes does it build a transaction and move to the summary
 * screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.dialogs.WithdrawalInfoDialog
import co.lanrevan.mobile.android.model.Beneficiary
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.describeBeneficiaryItem
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigate as navigateTo
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.trimToNull
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import java.math.BigDecimal
import timber.log.Timber

/**
 * Click handler shared by the views of [WithdrawSavedFragment]; [action] selects which view was tapped.
 */
class WithdrawSavedClickListener(
    val fragment: WithdrawSavedFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The tapped view is ignored and only action decides the behaviour: codes 0 to 6 each have
     * their own branch, and any other value runs the submit branch.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The current source is found by matching currency, not by object identity, so the
                // flag below still works when fromBalance is a different instance of the same
                // wallet.
                val from = fragment.walletBalances?.find { it.currency == fragment.fromBalance?.currency }

                val balances = ArrayList<WalletBalance>()
                // apply changes pending on the fragment's own WalletBalance objects, so the flag
                // stays on them after the sheet closes. When no wallet matches, from?.walletId is
                // null, and only wallets whose walletId is also null get flagged.
                fragment.walletBalances?.forEach { balance ->
                    balances.add(balance.apply { pending = (from?.walletId == balance.walletId) })
                }
                // If walletBalances is null the sheet opens with an empty array.
                fragment.findNavController().navigateTo(
                    WithdrawSavedFragmentDirections
                        .actionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(
                            balances.toTypedArray(),
                            fragment.getString(R.string.select_balance)
                        )
                )
            }


            1 -> {
                // The destination wallets come from availableWalletBalances, and the current one
                // is found by toBalance's currency.
                val to = fragment.availableWalletBalances?.find { it.currency == fragment.toBalance?.currency }

                // Every entry is keyed "walletToId". Actions 3 and 4 open the same sheet with the
                // keys "beneficiaryId" and "destinationId", so the key is what separates the three
                // lists.
                val balances = ArrayList<CustomBSData>()
                fragment.availableWalletBalances?.forEach { balance ->
                    balances.add(
                        CustomBSData(
                            id = balance.walletId,
                            key = "walletToId",
                            image = balance.accountHolder,
                            title = balance.walletType,
                            currency = balance.currency,
                            selected = (to?.walletId == balance.walletId)
                        )
                    )
                }
                // A null availableWalletBalances gives an empty sheet.
                fragment.findNavController().navigateTo(
                    WithdrawSavedFragmentDirections.actionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(
                        balances.toTypedArray(),
                        fragment.getString(R.string.select_currency)
                    )
                )
            }


            2 -> {
                // The activity's fragment manager is used rather than the fragment's, and the
                // dismiss callback does nothing.
                WithdrawalInfoDialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    { }
                )
            }


            3 -> {
                // The selection is looked up in the full beneficiaries list, but the sheet lists
                // only matchingBeneficiaries. If the selected beneficiary is not among the
                // matches, no entry is flagged.
                val selectedBeneficiary =
                    fragment.beneficiaries.find { it.id == fragment.selectedBeneficiary?.id }

                // When toBalance has no currency, every entry's title is null, because
                // describeBeneficiaryItem is only called with a currency.
                val beneficiaries = ArrayList<CustomBSData>()
                fragment.matchingBeneficiaries.forEach { beneficiary ->
                    beneficiaries.add(
                        CustomBSData(
                            id = beneficiary.id,
                            key = "beneficiaryId",
                            title = fragment.toBalance?.currency?.let { describeBeneficiaryItem(it, beneficiary) },
                            selected = (selectedBeneficiary?.id == beneficiary.id)
                        )
                    )
                }
                fragment.findNavController().navigateTo(
                    WithdrawSavedFragmentDirections
                        .actionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(
                            beneficiaries.toTypedArray(),
                            fragment.getString(R.string.select_beneficiary)
                        )
                )
            }


            4 -> {
                // The selected destination type is matched by id against destinationTypes, and
                // titles pass through toDisplayMethod.
                val selectedDestinationType =
                    fragment.destinationTypes?.find { it.id == fragment.selectedDestinationType?.id }

                val beneficiaryCategories = ArrayList<CustomBSData>()
                fragment.destinationTypes?.forEach { destinationType ->
                    beneficiaryCategories.add(
                        CustomBSData(
                            id = destinationType.id,
                            key = "destinationId",
                            title = destinationType.name.toDisplayMethod(),
                            selected = (selectedDestinationType?.id == destinationType.id)
                        )
                    )
                }
                fragment.findNavController().navigateTo(
                    WithdrawSavedFragmentDirections.actionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(
                        beneficiaryCategories.toTypedArray(),
                        fragment.getString(R.string.select_destination)
                    )
                )
            }


            5 -> {
                // Goes back to the previous destination without touching any fragment state.
                fragment.findNavController().navigateUp()
            }

            6 -> {
                try {
                    // Fills the largest allowed amount: the available balance, capped at
                    // maxAmount. For example, a balance of 500 with maxAmount 200 fills 200.
                    // With no fromBalance it fills 0.
                    var maxAmountToFill = fragment.fromBalance?.availableBalance ?: BigDecimal.ZERO
                    // Any exception while converting maxAmount, formatting or setting the text is
                    // caught below and logged, and the amount field is left as it was.
                    val maxAmount = fragment.maxAmount?.toBigDecimal()
                    if (maxAmount != null && maxAmountToFill > maxAmount) {
                        maxAmountToFill = maxAmount
                    }
                    // With no binding, nothing is filled.
                    fragment.binding?.amountInput?.setText(formatMoney(maxAmountToFill))
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }


            else -> {
                // The connectivity check comes first, so no validation runs while offline.
                if (fragment.isNetworkConnected()) {
                    // A missing beneficiary stops submission before any field is validated.
                    if (fragment.selectedBeneficiary == null) {
                        fragment.showFragmentErrorToast(fragment.getString(R.string.kindly_select_beneficiary))
                        return
                    }
                    // && short-circuits the checks in order: amount field, then reference field,
                    // then isAmountValid. If the amount field fails, the reference field is not
                    // validated and shows no error state.
                    if (fragment.binding?.amountInput?.validateRequiredField(
                            fragment.binding?.divider!!,
                            fragment.binding?.titleText!!
                        ) == true &&
                        fragment.binding?.referenceInput?.validateRequiredField(
                            fragment.binding?.footerDivider!!,
                            fragment.binding?.subtitleText!!
                        ) == true &&
                        fragment.isAmountValid()
                    ) {
                        // For example, an amount of 300 against an available balance of 250 shows
                        // the insufficient-balance toast. With no fromBalance the available
                        // balance counts as zero, so any positive amount is rejected.
                        if (fragment.amount > (fragment.fromBalance?.availableBalance ?: BigDecimal.ZERO)) {
                            fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))
                            return
                        }

                        val paymentProviderName = fragment.selectedDepositMethod?.description
                        // The description comes from feeInput's text, which trimToNull turns into
                        // null when it holds only whitespace.
                        val txReference = fragment.binding?.feeInput?.text.toString().trimToNull()

                        // Each saved beneficiary field is passed through trimToNull, so blank
                        // values reach the summary as null. The currency is taken from toBalance
                        // rather than from the beneficiary.
                        val beneficiary = Beneficiary(
                            type = fragment.selectedBeneficiary?.recipientType?.trimToNull(),
                            accountNumber = fragment.selectedBeneficiary?.accountNumber?.trimToNull(),
                            code = fragment.selectedBeneficiary?.bankCode?.trimToNull(),
                            country = fragment.selectedBeneficiary?.bankCountryCode?.trimToNull(),
                            accountName = fragment.selectedBeneficiary?.accountName?.trimToNull(),
                            sortCode = fragment.selectedBeneficiary?.sortCode?.trimToNull(),
                            bic = fragment.selectedBeneficiary?.swiftCode?.trimToNull(),
                            iban = fragment.selectedBeneficiary?.iban?.trimToNull(),
                            paymentMethod = fragment.selectedBeneficiary?.destinationType?.trimToNull(),
                            firstName = fragment.selectedBeneficiary?.firstName?.trimToNull(),
                            lastName = fragment.selectedBeneficiary?.lastName?.trimToNull(),
                            currency = fragment.toBalance?.currency,
                            network = fragment.selectedBeneficiary?.networkType?.trimToNull()
                        )

                        // transactionType is fixed to "withdraw". The amounts, rate, fees and
                        // quoteId are taken from the fragment as they stand at tap time and are
                        // not recomputed here.
                        val transactionData = CurrentTransactionData(
                            transactionType = "withdraw",
                            withdrawChannel = fragment.selectedDepositMethod?.name,
                            fromSymbol = fragment.fromBalance?.iban,
                            fromAbbr = fragment.fromBalance?.currency,
                            toSymbol = fragment.toBalance?.iban,
                            toAbbr = fragment.toBalance?.currency,
                            fromAmount = fragment.amount,
                            toAmount = fragment.toAmount,
                            rate = fragment.exchangeRate,
                            fees = fragment.totalFees,
                            paymentMethodName = paymentProviderName,
                            beneficiary = beneficiary,
                            description = txReference,
                            quoteId = fragment.quoteId
                        )
                        // The summary screen receives the whole withdrawal as this single
                        // transaction object.
                        fragment.findNavController().navigateTo(
                            WithdrawSavedFragmentDirections.actionWithdrawSavedFragmentToTransactionSummaryFragment(
                                transactionData
                            )
                        )
                    }
                } else {
                    // When offline, only this toast is shown and none of the checks run.
                    fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))
                }
            }
        }
    }
}
