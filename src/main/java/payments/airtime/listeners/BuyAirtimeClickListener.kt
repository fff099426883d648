/*
 * Handles the buttons on the airtime purchase screen, with the behaviour chosen by the integer
 * action code given at construction. Code 0 goes back and code 1 picks a phone contact. Code 2
 * validates the phone and amount fields, checks the amount against the selected balance and moves
 * to the transaction summary with the entered details. Code 3 opens a bottom sheet of countries,
 * and any other code opens one of operators. The listener holds no state of its own: it reads the
 * binding, lists and current selections from the fragment each time it is clicked.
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
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragmentDirections
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.toCurrencyCode
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import java.math.BigDecimal
import timber.log.Timber

class BuyAirtimeClickListener(
    @JvmField val fragment: BuyAirtimeFragment,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // The contact picker opens only if permission is already granted; otherwise this
                // click just requests permission, and the fragment handles the outcome under
                // permissionRequestCode.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(
                        Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
                    )
                    // The picked contact comes back to the fragment under
                    // pickContactRequestCode.
                    fragment.startActivityForResult(intent, fragment.pickContactRequestCode)
                } else {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        fragment.permissionRequestCode
                    )
                }
            }
            2 -> {
                if (fragment.isNetworkConnected()) {
                    // The phone field is checked first; if the binding or the field is null the
                    // result is false, so the click ends here without showing a message from this
                    // listener.
                    val isPhoneNoValidRequiredField = fragment.binding?.let { binding ->
                        binding.editText2?.validateRequiredField(
                            binding.layoutPhone,
                            binding.textViewPhoneError
                        )
                    } ?: false
                    if (isPhoneNoValidRequiredField) {
                        // The amount is checked only after the phone passes, so one click reports
                        // an error for at most one of the two fields.
                        val isAmountValidRequiredField = fragment.binding?.let { binding ->
                            binding.editText1?.validateRequiredField(
                                binding.view1,
                                binding.textView1
                            )
                        } ?: false
                        if (isAmountValidRequiredField) {
                            // A false result from the fragment's own form check ends the click
                            // with nothing further done here.
                            if (fragment.validateForm()) {
                                // With no selected balance the limit becomes zero, so any positive
                                // amount is refused. For example, 500 against a balance of 300
                                // shows the insufficient balance toast, while 300 against 300
                                // proceeds because the comparison is inclusive.
                                val amt: BigDecimal =
                                    fragment.selectedBalance?.availableBalance ?: BigDecimal.ZERO
                                if (fragment.amount <= amt) {

                                    // Despite its name, bundle holds the entered phone number as
                                    // text, and it is used both in the summary data and in the
                                    // analytics event.
                                    val bundle = fragment.binding?.editText2?.text.toString()
                                    // The summary receives "airtime" as the transaction type, and
                                    // quoteId is filled from transactionFee. Both the currency
                                    // code and the symbol come from the selected product's
                                    // currency, and the remaining fields may be null when nothing
                                    // has been selected.
                                    fragment.findNavController().navigateTo(
                                        BuyAirtimeFragmentDirections.actionBuyAirtimeFragmentToTransactionSummaryFragment(
                                            CurrentTransactionData(
                                                "airtime",
                                                fromAmount = fragment.amount,
                                                quoteId = fragment.transactionFee,
                                                fromAbbr = fragment.selectedProduct?.currency?.toCurrencyCode(),
                                                phoneNumber = bundle,
                                                fromSymbol = fragment.selectedProduct?.currency,
                                                countryCode = fragment.selectedCountryType?.value,
                                                network = fragment.selectedOperator?.operatorName,
                                                operatorId = fragment.selectedOperator?.operatorId,
                                                productId = fragment.selectedProduct?.productId                                            )
                                        ),
                                    )
                                    // The purchase start is tracked after navigation is requested,
                                    // and a missing user id, country title or operator name is
                                    // sent as an empty string.
                                    fragment.segment.trackAirtimePurchaseStarted(
                                        fragment.sessionManager.getUser().user?.userId
                                            ?: "",
                                        fragment.selectedCountryType?.title ?: "",
                                        fragment.selectedOperator?.operatorName ?: "",
                                        bundle,
                                        fragment.amount.toString(),

                                    )

                                } else {
                                    // Reached only when the amount is greater than the available
                                    // balance.
                                    fragment.showFragmentErrorToast(
                                        fragment.getString(R.string.insufficient_wallet_balance)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Without a network connection no field is validated at all, so only this
                    // message appears.
                    fragment.showFragmentErrorToast(
                        fragment.getString(R.string.internet_connection_required)
                    )
                }
            }
            3 -> {
                // This is the list entry equal to the current country selection. It is null when
                // nothing matches or the list is null.
                val selected_item =
                    fragment.countryTypes?.firstOrNull { it == fragment.selectedCountryType }
                // Each country type becomes a sheet row keyed "countryId". Its title is the
                // prettified name of the country whose isoCode equals the type's value, so a value
                // with no matching country gives a null title. A row is marked selected when its
                // id equals the selected entry's id.
                val data = fragment.countryTypes?.map {
                    CustomBSData(
                        id = it.id,
                        key = "countryId",
                        title = fragment.countries?.firstOrNull { s -> s.isoCode == it.value }?.name?.prettifyKey(),
                        selected = (selected_item?.id == it.id)
                    )
                }
                Timber.Forest.d("country $selected_item")
                // A null country list becomes an empty array, so the sheet still opens, just with
                // no rows.
                fragment.findNavController().navigateTo(
                    BuyAirtimeFragmentDirections.actionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(
                        data?.toTypedArray()
                            ?: arrayOf(), fragment.getString(R.string.select_country)
                    ).apply {
                        setShowFilter(true)
                    }
                )
            }
            else -> {
                // The current operator is found the same way as the country above, by equality
                // with the fragment's selection.
                val selected_item = fragment.operators?.firstOrNull { it == fragment.selectedOperator }
                // Only operators whose country equals the selected country's value are listed.
                // With no country selected the value is null, so only operators whose country is
                // also null remain.
                val data = fragment.operators?.filter { it.country  == fragment.selectedCountryType?.value }?.map {
                    // Operator rows are keyed "networkId", carry the operator logo as their image
                    // and are marked selected by matching operatorId.
                    CustomBSData(
                        id = it.operatorId,
                        key = "networkId",
                        image = it.logo,
                        title = it.operatorName?.prettifyKey(),
                        selected = (selected_item?.operatorId == it.operatorId)
                    )
                }
                fragment.findNavController().navigateTo(
                    BuyAirtimeFragmentDirections.actionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(
                        data?.toTypedArray()
                            ?: arrayOf(), fragment.getString(R.string.select_network)
                    ).apply {
                        // Both sheets are opened with their filter turned on.
                        setShowFilter(true)
                    }
                )
           }

        }
    }


}
