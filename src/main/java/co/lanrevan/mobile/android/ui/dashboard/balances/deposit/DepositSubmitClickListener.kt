/*
 * Guards the deposit submit and then opens the transaction summary with a deposit built from the
 * fragment's current selections. The checks run in order: connectivity, then isDepositFieldValid,
 * then the min–max amount range. An offline device or an out-of-range amount each show an error
 * toast. An invalid field only stops the flow, and this method shows nothing for it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

internal class DepositSubmitClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        if (!fragment.isNetworkConnected()) {
            fragment.showFragmentErrorToast(
                fragment.getString(R.string.internet_connection_required))
            // Returning here means the field is not validated while offline.
            return
        }
        if (fragment.isDepositFieldValid()) {
            // rangeTo builds a closed range, so both limits are allowed. With minAmount 10 and
            // maxAmount 500, amounts of 10 and 500 pass while 501 fails.
            val range = fragment.minAmount.rangeTo(fragment.maxAmount)
            // The source and target are the same balance, with its iban and currency on both
            // sides. countryCode is the shortName of the first supported country whose
            // currencyCode equals the balance currency, or null if there is none.
            if (fragment.amount in range) {
                // A selected card whose id equals cardIdKey is sent as a null cardId. The
                // exchange rate is always 1.
                fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToTransactionSummaryFragment(
                    CurrentTransactionData(
                        transactionType = "deposit",
                        depositChannel = fragment.selectedDepositMethod?.id,
                        paymentMethodName = fragment.selectedDepositMethod?.name,
                        platformAccountId = fragment.selectedBank?.id,
                        fromSymbol = fragment.walletBalance?.iban,
                        fromAbbr = fragment.walletBalance?.currency,
                        toSymbol = fragment.walletBalance?.iban,
                        toAbbr = fragment.walletBalance?.currency,
                        fromAmount = fragment.amount,
                        toAmount = fragment.netAmount,
                        rate = 1F,
                        fees = fragment.totalFees,
                        cardId = if (fragment.selectedCard?.id != fragment.cardIdKey) fragment.selectedCard?.id else null,
                        countryCode = fragment.supportedCountries?.firstOrNull { it.currencyCode == fragment.walletBalance?.currency }?.shortName,
                        phoneNumber = fragment.phoneNumber
                    )))
            } else {
                // Both limits in the message are formatted with formatMoney, which is given the
                // balance's iban as its second argument.
                fragment.showFragmentErrorToast(
                    fragment.getString(R.string.amount_cannot_be_greather_or_less_than,
                        formatMoney(fragment.minAmount, fragment.walletBalance?.iban),
                        formatMoney(fragment.maxAmount, fragment.walletBalance?.iban)))
            }
        }
    }
}
