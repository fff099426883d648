/*
 * Builds the bank choices for the current wallet's currency and opens the shared selection sheet
 * with them under the select-bank title. Banks are filtered, then sorted by name. Each bank
 * becomes an entry keyed "supportedBankId" that carries its id, and the currently selected bank is
 * marked.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class BankSheetAction(
    private val beneficiary: AddBeneficiary
) : () -> Unit {
    override fun invoke() {
        with(beneficiary) {
            // The selected bank is looked up in supportedBanks again, so entries are compared by
            // id with a bank that is actually in the list.
            val currentBank =
                supportedBanks.find { it.id == selectedBank?.id }
            val bsList =
                ArrayList<CustomBSData>().apply {
                    // NGN wallets get banks whose country code starts with "NG". Any other
                    // currency gets banks that list it among their payout currencies. Banks with a
                    // null country code or null payout list never pass the == true checks. For
                    // example, a USD wallet keeps a bank paying out [USD, GBP] and drops one
                    // paying out only [NGN].
                    val offeredBanks = when (walletBalance?.currency) {
                        "NGN" -> {
                            supportedBanks.filter {
                                it.countryCode?.startsWith("NG") == true
                            }.sortedBy { it.bankName }
                        }

                        else -> {
                            supportedBanks.filter {
                                it.supportedPayoutCurrencies?.any { cur ->
                                    cur == walletBalance?.currency
                                } == true
                            }.sortedBy { it.bankName }
                        }

                    }

                    // The entries keep the name-sorted order, so the sheet lists banks
                    // alphabetically by bankName.
                    offeredBanks.forEach {
                        add(
                            CustomBSData(
                                id = it.id,
                                key = "supportedBankId",
                                description = it.bankName.toString(),
                                selected = (currentBank?.id ==
                                        it.id) == true,
                            )
                        )
                    }
                }
            val action =
                AddBeneficiaryDirections.actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    bsList.toTypedArray(),
                    getString(R.string.select_bank)
                )
            findNavController().safeNavigate(action)
        }
    }
}
