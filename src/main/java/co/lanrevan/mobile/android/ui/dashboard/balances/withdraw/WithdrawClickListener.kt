/*
 * Handles taps on the withdrawal screen. Each instance carries one integer action that picks its
 * behaviour. Actions 0 to 8 open selection sheets, show an info dialog or fill in the maximum
 * amount. Any other action validates the form and hands the withdrawal to the fragment. Every
 * branch reads state held on WithdrawFragment, such as its binding, balances, option lists and
 * current selections, so those must be loaded before a tap. Picker branches turn a list into rows
 * flagged with the current choice and navigate to a bottom sheet. The submit branch checks
 * connectivity, shared fields, amount and balance, then runs per-currency checks before calling
 * submitTransaction or resolveAccount.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.dialogs.WithdrawalInfoDialog
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.fromDisplayMethod
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.trimToNull
import co.lanrevan.mobile.android.utils.extension.validateAccountNumber
import co.lanrevan.mobile.android.utils.extension.validateIban
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber
import java.math.BigDecimal
import java.util.Locale

/**
 * Both the fragment and the action code are fixed at construction, so the same control always
 * triggers the same branch.
 */
class WithdrawClickListener(val fragment: WithdrawFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The out-of-range test comes first, and 0 to 8 each fall through to their own branch
        // below.
        when (action) {
            // Any action outside 0..8 submits the withdrawal
            !in 0..8 -> {
                // Without a connection only a toast is shown and no field is validated or marked.
                if (fragment.isNetworkConnected()) {
                    // The comparisons with true below are needed because the safe calls make
                    // validated a nullable Boolean, and a null result counts as a failure.
                    var validated = fragment.binding?.noteInput?.validateRequiredField(fragment.binding?.divider!!, fragment.binding?.detailsLabel!!)
                    if (validated == true) {
                        validated = fragment.binding?.routingInput?.validateRequiredField(fragment.binding?.routingDivider!!, fragment.binding?.hintText!!)
                        // isAmountValid runs only once both required fields pass. If any of these
                        // fail, this listener shows no toast of its own and simply stops.
                        if (validated == true && fragment.isAmountValid()) {
                            val fromAmount = fragment.amount
                            // A missing source balance counts as zero. An amount of 50 against it
                            // gives 50 <= 0, which is false, so the insufficient balance toast
                            // appears.
                            val fromBalance = fragment.sourceBalance?.availableBalance ?: BigDecimal.ZERO
                            Timber.d("fromAmount $fromAmount fromBalance $fromBalance")
                            // Equal values pass: an amount of 100 with an available balance of 100
                            // goes on to the currency checks.
                            if (fragment.amount <= fromBalance) {
                                // The EUR, GBP and USD branches apply !! to type, so a recipient
                                // type must be chosen before submitting in those currencies.
                                val type = fragment.recipientType?.value
                                // destinationMethod comes from amountText's text through
                                // fromDisplayMethod and trimToNull. Only the KES, TZS and UGX
                                // branches compare it with "mobile_money".
                                val destinationMethod = fragment.binding?.amountText?.text.toString().fromDisplayMethod().trimToNull()
                                // Any currency not listed, including a missing destination
                                // balance, ends in the "withdraw not supported" toast.
                                when (fragment.destinationBalance?.currency) {
                                    "EUR" -> {
                                        // The nested ifs stop at the first failing check, so
                                        // fields after it are not validated on this tap. The EUR
                                        // order is validateFields, then the IBAN on cardInput,
                                        // then referenceInput, then memoInput.
                                        validated =
                                            if (fragment.validateFields(type!!)) {
                                                // The IBAN check also receives limitText's current
                                                // text along with cardInput and its label.
                                                if (fragment.binding?.cardInput?.validateIban(
                                                        fragment.binding?.limitText?.text.toString(),
                                                        fragment.binding?.cardInput!!,
                                                        fragment.binding?.cardLabel!!
                                                    ) == true
                                                ) {
                                                    if (fragment.binding?.referenceInput?.let {
                                                            it.validateRequiredField(it, fragment.binding?.memoText!!)
                                                        } == true
                                                    ) {
                                                        fragment.binding?.memoInput?.let { it.validateRequiredField(it, fragment.binding?.bottomText!!) } == true
                                                    } else false
                                                } else false
                                            } else false
                                        // The return leaves onClick entirely, so a failed check
                                        // means nothing is sent.
                                        if (!validated) return
                                        fragment.submitTransaction()
                                    }

                                    "GBP" -> {
                                        // The GBP checks are validateFields, detailsInput and
                                        // memoInput. This is the only branch that calls
                                        // resolveAccount rather than submitTransaction.
                                        validated =
                                            if (fragment.validateFields(type!!)) {
                                                if (fragment.binding?.detailsInput?.let { it.validateRequiredField(it, fragment.binding?.amountLabel!!) } == true) {
                                                    fragment.binding?.memoInput?.let { it.validateRequiredField(it, fragment.binding?.bottomText!!) } == true
                                                } else false
                                            } else false
                                        if (!validated) return
                                        fragment.resolveAccount()
                                    }

                                    "NGN" -> {
                                        // NGN does not call validateFields or read type. It checks
                                        // detailsInput with validateAccountNumber, then requires
                                        // bankInput.
                                        validated =
                                            if (fragment.binding?.detailsInput?.let {
                                                    it.validateAccountNumber(it, fragment.binding?.amountLabel!!)
                                                } == true
                                            ) {
                                                fragment.binding?.bankInput?.let { it.validateRequiredField(it, fragment.binding?.statusText!!) } == true
                                            } else false
                                        if (!validated) return
                                        fragment.submitTransaction()
                                    }

                                    "USD" -> {
                                        // The USD order is validateFields, detailsInput,
                                        // memoInput, then referenceInput. All four must pass
                                        // before submitTransaction.
                                        validated =
                                            if (fragment.validateFields(type!!)) {
                                                if (fragment.binding?.detailsInput?.let { it.validateRequiredField(it, fragment.binding?.amountLabel!!) } == true) {
                                                    if (fragment.binding?.memoInput?.let { it.validateRequiredField(it, fragment.binding?.bottomText!!) } == true) {
                                                        fragment.binding?.referenceInput?.let { it.validateRequiredField(it, fragment.binding?.memoText!!) } == true
                                                    } else false
                                                } else false
                                            } else false
                                        if (!validated) return
                                        fragment.submitTransaction()
                                    }

                                    "KES" -> if (destinationMethod == "mobile_money") {
                                        // For mobile money, accountInput, expiryInput and
                                        // holderInput are all required, and validateFields is not
                                        // called.
                                        validated =
                                            if (fragment.binding?.accountInput?.let { it.validateRequiredField(it, fragment.binding?.bankText!!) } == true) {
                                                if (fragment.binding?.expiryInput?.let { it.validateRequiredField(it, fragment.binding?.holderText!!) } == true) {
                                                    fragment.binding?.holderInput?.let { it.validateRequiredField(it, fragment.binding?.feeLabel!!) } == true
                                                } else false
                                            } else false
                                        if (!validated) return
                                        fragment.submitTransaction()
                                    } else {
                                        // Outside mobile money, validateFields always gets
                                        // "individual" whatever recipient type is selected, then
                                        // detailsInput is required.
                                        validated = if (fragment.validateFields("individual")) {
                                            fragment.binding?.detailsInput?.let { it.validateRequiredField(it, fragment.binding?.amountLabel!!) } == true
                                        } else false
                                        if (!validated) return
                                        fragment.submitTransaction()
                                    }

                                    "TZS", "UGX" -> {
                                        // TZS and UGX share one branch that runs the same checks,
                                        // in the same order, as KES.
                                        if (destinationMethod == "mobile_money") {
                                            validated =
                                                if (fragment.binding?.accountInput?.let { it.validateRequiredField(it, fragment.binding?.bankText!!) } == true) {
                                                    if (fragment.binding?.expiryInput?.let { it.validateRequiredField(it, fragment.binding?.holderText!!) } == true) {
                                                        fragment.binding?.holderInput?.let { it.validateRequiredField(it, fragment.binding?.feeLabel!!) } == true
                                                    } else false
                                                } else false
                                            if (!validated) return
                                            fragment.submitTransaction()
                                        } else {
                                            validated = if (fragment.validateFields("individual")) {
                                                fragment.binding?.detailsInput?.let { it.validateRequiredField(it, fragment.binding?.amountLabel!!) } == true
                                            } else false
                                            if (!validated) return
                                            fragment.submitTransaction()
                                        }
                                    }

                                    else -> fragment.showFragmentErrorToast(fragment.getString(R.string.withdraw_not_supported))
                                }
                            } else fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))
                        }
                    }
                } else fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))
            }

            // Shows the withdrawal info dialog on the activity's fragment manager with an empty
            // callback.
            2 -> WithdrawalInfoDialog.show(fragment.requireActivity().supportFragmentManager) {}

            7 -> {
                // The current network is looked up by id in the list. A row is flagged when its id
                // matches that match's id.
                val selected = fragment.networkTypes?.firstOrNull { it.id == fragment.networkType?.id }
                val participants = arrayListOf<CustomBSData>()
                // A null networkTypes list leaves participants empty, and the sheet still opens
                // with no rows.
                fragment.networkTypes?.forEach {
                    participants.add(
                        CustomBSData(
                            id = it.id,
                            key = "networkId",
                            description = it.name,
                            selected = selected?.id == it.id
                        )
                    )
                }

                // Actions 1, 3, 4, 5, 6 and 7 all open the same selection sheet, told apart by
                // each row's key and the title passed here.
                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_network)
                    )
                )
            }

            6 -> {
                // Works like the network picker, but row labels go through toDisplayMethod and
                // rows carry the key "destinationId".
                val selected = fragment.destinationTypes?.firstOrNull { it.id == fragment.destinationType?.id }
                val participants = arrayListOf<CustomBSData>()
                fragment.destinationTypes?.forEach {
                    participants.add(
                        CustomBSData(
                            id = it.id,
                            key = "destinationId",
                            description = it.name.toDisplayMethod(),
                            selected = selected?.id == it.id
                        )
                    )
                }

                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_destination)
                    )
                )
            }

            5 -> {
                // recipientTypes is read without a null check, and the current choice is found by
                // equality rather than by id. Each title is a string resource resolved with
                // getString.
                val selected = fragment.recipientTypes.firstOrNull { it == fragment.recipientType }
                val participants = arrayListOf<CustomBSData>()
                fragment.recipientTypes.forEach {
                    participants.add(
                        CustomBSData(
                            id = it.id,
                            key = "recipientTypeId",
                            description = fragment.getString(it.title),
                            selected = selected?.id == it.id
                        )
                    )
                }

                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_recepient_type)
                    )
                )
            }

            4 -> {
                // Countries are matched to selectedCountryPrefix by equality, and rows are
                // identified and flagged by isoCode.
                val selected = fragment.supportedCountryList?.firstOrNull { it == fragment.selectedCountryPrefix }
                val participants = arrayListOf<CustomBSData>()
                fragment.supportedCountryList?.forEach {
                    participants.add(
                        CustomBSData(
                            id = it.isoCode,
                            key = "withdrawCountryId",
                            description = it.countryName,
                            selected = selected?.isoCode == it.isoCode
                        )
                    )
                }

                // setShowFilter(true) is set only for the country and bank sheets.
                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_country)
                    ).setShowFilter(true)
                )
            }

            3 -> {
                val selected = fragment.supportedBanks?.firstOrNull { it.id == fragment.selectedBank?.id }
                val participants = arrayListOf<CustomBSData>()
                val countryCode = "NG"
                // For NGN, banks whose countryCode starts with "NG" are kept. For other
                // currencies, banks listing the destination currency in supportedPayoutCurrencies
                // are kept. Both lists sort by the bank name in lower case under Locale.ROOT, so
                // the order does not depend on the device locale. Banks with a null name sort
                // first, so null, "access", "Zenith" comes out in that order.
                val banks = when (fragment.destinationBalance?.currency) {
                    "NGN" -> fragment.supportedBanks.orEmpty().filter { it.countryCode?.startsWith(countryCode) == true }
                        .sortedWith(compareBy { it.bankName?.lowercase(Locale.ROOT) })

                    else -> fragment.supportedBanks.orEmpty().filter {
                        // A bank whose supportedPayoutCurrencies is null compares as not true and
                        // is left out.
                        it.supportedPayoutCurrencies?.contains(fragment.destinationBalance?.currency) == true
                    }.sortedWith(compareBy { it.bankName?.lowercase(Locale.ROOT) })
                }
                    .forEach { bank ->
                        participants.add(
                            CustomBSData(
                                id = bank.id,
                                key = "supportedBankId",
                                description = bank.bankName.toString(),
                                selected = selected?.id == bank.id
                            )
                        )
                    }

                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_bank)
                    ).setShowFilter(true)
                )
            }

            8 -> {
                // Any exception from the conversion or formatting is only logged, and the input
                // keeps its previous text.
                try {
                    val fromBalance = fragment.sourceBalance?.availableBalance ?: BigDecimal.ZERO
                    // maxAmount is converted through its string form. A null maxAmount stays null,
                    // and a non-numeric string throws into the catch below.
                    val maxAmount = fragment.maxAmount?.toString()?.toBigDecimal()
                    // The input is filled with the smaller of balance and maxAmount. With balance
                    // 500 and maxAmount 200 it gets 200. With balance 150 it gets 150. With no
                    // maxAmount it gets the whole balance.
                    val amount = if (maxAmount != null && fromBalance > maxAmount) maxAmount else fromBalance
                    // Writes into the same noteInput that the submit branch validates first.
                    fragment.binding?.noteInput?.setText(amount.formatAmount())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            1 -> {
                // Destination choices come from pendingBalances. The current one is found by
                // matching the destination currency, and rows are flagged by walletId.
                val selected = fragment.pendingBalances?.firstOrNull { it.currency == fragment.destinationBalance?.currency }
                val participants = arrayListOf<CustomBSData>()
                fragment.pendingBalances?.forEach {
                    // Each row carries the currency, the accountHolder as its image and the
                    // walletType as its description, keyed "walletToId".
                    participants.add(
                        CustomBSData(
                            id = it.walletId,
                            key = "walletToId",
                            currency = it.currency,
                            image = it.accountHolder,
                            description = it.walletType,
                            selected = selected?.walletId == it.walletId
                        )
                    )
                }

                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_currency)
                    )
                )
            }

            0 -> {
                // The source picker passes the WalletBalance objects themselves to a separate
                // balance sheet, rather than CustomBSData rows.
                val selected = fragment.walletBalances?.firstOrNull { it.currency == fragment.sourceBalance?.currency }
                val participants = arrayListOf<WalletBalance>()
                fragment.walletBalances?.forEach {
                    // The pending flag marks the current source by walletId. It is written onto
                    // the shared objects in fragment.walletBalances, so the mark stays after the
                    // sheet closes, and it is rewritten for every balance each time this action
                    // runs.
                    it.also { balance ->
                        balance.pending = selected?.walletId == balance.walletId
                    }
                    participants.add(it)
                }

                // Navigates with the balance-sheet action, which is used only by action 0.
                fragment.findNavController().safeNavigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToSelectBalanceBottomSheetFragment(
                        participants.toTypedArray(),
                        fragment.getString(R.string.select_balance)
                    )
                )
            }
        }
    }
}
