/*
 * Handles every click on the data-purchase screen, with the action code deciding what happens:
 * going back, picking a contact, submitting the purchase, or opening the country, network or plan
 * picker. The listener keeps no state of its own. On each click it reads the fragment's current
 * selections, lists, binding and amount. All three pickers turn the fragment's items into
 * CustomBSData rows, mark the current selection, and send them with a title to the same
 * bottom-sheet destination. Submitting checks the connection, then the phone, then the amount,
 * compares the amount with the available balance, and passes a CurrentTransactionData to the
 * summary screen.
 */
package payments.airtime.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragmentDirections
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.toCurrencyCode
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.math.BigDecimal
import textutils.trimmedText
import timber.log.Timber

/**
 * Codes 0 to 4 each have their own branch; any other value, negative ones included, opens the plan
 * picker.
 */
class BuyDataClickListener(val fragment: BuyDataFragment,
                           val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // back
            0 -> {
                fragment.findNavController().navigateUp()
            }
            // pick a contact, asking for the contacts permission first
            1 -> {
                // When READ_CONTACTS is not yet granted, this click only requests it and opens no
                // picker.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // The picked contact comes back to the fragment under its CONTACT request
                    // code.
                    fragment.startActivityForResult(contactPickerIntent, fragment.CONTACT)
                } else {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), fragment.ASK_MULTIPLE_PERMISSION_REQUEST_CODE)
                }
            }
            // validate the form and continue to the transaction summary
            2 -> {
                if (fragment.isNetworkConnected()) {
                    // A null binding counts as invalid. The phone is checked first, so an invalid
                    // phone stops the click before the amount field is validated.
                    val validPhone = fragment.binding?.let { b ->
                        b.phoneInput.validateRequiredField(b.phoneDivider, b.phoneErrorText)
                    } ?: false
                    if (validPhone) {
                        val validAmount = fragment.binding?.let { b ->
                            b.amountInput.validateRequiredField(b.amountDivider, b.amountErrorText)
                        } ?: false
                        if (validAmount) {
                            // With no selected balance the limit is zero, so an amount of 500 is
                            // refused with the insufficient-balance toast. BigDecimal comparison
                            // ignores scale, so a balance of 100.00 allows an amount of 100.
                            val balance = fragment.selectedBalance?.availableBalance ?: BigDecimal.ZERO
                            if (fragment.amount <= balance) {
                                // The same trimmed phone goes into both the transaction data and
                                // the tracking call.
                                val phone = fragment.binding?.phoneInput?.text.trimmedText()
                                // fromAbbr is converted from the plan's currency with
                                // toCurrencyCode, while fromSymbol keeps the currency as is;
                                // quoteId takes fragment.fee.
                                val action = BuyDataFragmentDirections.ActionBuyDataFragmentToTransactionSummaryFragment(
                                    CurrentTransactionData(
                                        transactionType = "mobile_data",
                                        fromAbbr = fragment.selectedPlan?.currency?.toCurrencyCode(),
                                        fromSymbol = fragment.selectedPlan?.currency,
                                        fromAmount = fragment.amount,
                                        plan = fragment.selectedPlan?.productName,
                                        countryCode = fragment.selectedCountry?.value,
                                        network = fragment.selectedNetwork?.operatorName,
                                        operatorId = fragment.selectedNetwork?.operatorId,
                                        productId = fragment.selectedPlan?.productId,
                                        quoteId = fragment.fee,
                                        phoneNumber = phone
                                    )
                                )
                                // Navigation happens before the tracking call. Any missing email,
                                // country title, network or plan is sent to tracking as an empty
                                // string.
                                fragment.findNavController().navigateTo(action)
                                fragment.segment.trackMobileDataPurchaseStarted(fragment.sessionManager.getUser().user?.email ?: "", fragment.selectedCountry?.title ?: "",
                                    fragment.selectedNetwork?.operatorName ?: "", fragment.selectedPlan?.productName ?: "", phone, fragment.amount.toString())
                            } else fragment.showFragmentErrorToast(fragment.getString(R.string.insufficient_wallet_balance))
                        }
                    }
                } else fragment.showFragmentErrorToast(fragment.getString(R.string.internet_connection_required))
            }
            // country picker
            3 -> {
                // Matches by equality against the selected country. The result is null when
                // nothing is selected or the selection is not in the list, and then no row is
                // marked.
                val selectedCountryType = fragment.countryTypes?.find { i -> i== fragment.selectedCountry }
                // let is called without a safe call, so the block always runs. Each row's title is
                // the name of the country whose isoCode equals the entry's value, passed through
                // prettifyKey, or null when no country matches.
                val countries = selectedCountryType.let {
                    fragment.countryTypes?.map { country ->
                        CustomBSData(country.id, "countryId", null,
                                fragment.countries?.firstOrNull { c -> c.isoCode == country.value }?.name?.prettifyKey(), null, null, it?.id
                                        == country.id)
                    }
                }

                Timber.Forest.d("country $selectedCountryType")
                // A null country list becomes an empty array, so the sheet opens with no rows.
                val state = BuyDataFragmentDirections.ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(
                    listOf(*countries?.toTypedArray() ?: emptyArray()).toTypedArray(),
                    fragment.getString(R.string.select_country)
                ).apply {
                    // The showFilter flag is added to the action's arguments after it is built.
                    arguments.put("showFilter", true)
                }

                fragment.findNavController().navigateTo(state)
            }
            // network picker, limited to the selected country
            4 -> {
                // Only networks whose country equals the selected country's value are listed, so
                // with no selected country the comparison is made against null.
                val operators = fragment.networks?.find { i-> i== fragment.selectedNetwork }.let {
                    fragment.networks?.filter { item -> item.country == fragment.selectedCountry?.value }
                            ?.map { network ->
                        CustomBSData(network.operatorId, "networkId", network.logo,
                                network.operatorName?.prettifyKey(), null, null, it?.operatorId
                                == network.operatorId)
                    }.orEmpty()
                }

                val state = BuyDataFragmentDirections.ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(
                        listOf(*operators.toTypedArray()).toTypedArray(),
                        fragment.getString(R.string.select_network)
                ).apply {
                    arguments.put("showFilter", true)
                }

                fragment.findNavController().navigateTo(state)
            }
            // plan picker
            else -> {
                // Every plan is listed, with no filter by country or network, and the current plan
                // is marked by productId. A null plan list gives an empty sheet.
                val products = fragment.plans?.find { i -> i== fragment.selectedPlan }.let {
                    fragment.plans?.map { plan ->
                        CustomBSData(plan.productId, "planId", null,
                                plan.productName?.prettifyKey(), null, null, it?.productId
                                == plan.productId)
                    }.orEmpty()
                }
                val state = BuyDataFragmentDirections.ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(
                    listOf(*products.toTypedArray()).toTypedArray(),
                        fragment.getString(R.string.select_plan)
                ).apply {
                    arguments.put("showFilter", true)
                }
                fragment.findNavController().navigateTo(state)
            }
        }
    }
}
