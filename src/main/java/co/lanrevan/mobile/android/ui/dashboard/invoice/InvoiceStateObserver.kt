/*
 * Applies each invoice-loading state to the create-or-edit screen, filling the form and the shared
 * invoice view model from the first invoice in a successful response. On success with an invoice,
 * the id, title, wallet, due date, items, note, totals, discount, tax and draft buttons are copied
 * into the fragment, its shared view model and the binding, and the loading layout stays visible
 * while this runs. A success with no invoice, or an error other than 401, hides the loader and
 * pops the back stack. The success branch does not return early, so the later when also runs for
 * it and falls into its empty else.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCreateOrEditInvoiceBinding
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatDateShort
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import session.SessionExpiry
import timber.log.Timber

internal class InvoiceStateObserver(
    private val fragment: CreateOrEditInvoiceFragment,
    private val binding: FragmentCreateOrEditInvoiceBinding,
) : (AppState<Any?>) -> Unit {
    override fun invoke(state: AppState<Any?>) {
        if (state is AppState.Success<*>) {
            // The cast is unchecked, so a success payload of any other type throws
            // ClassCastException here.
            val getInvoicesResponse = state.response.data as GetInvoicesResponse
            binding.loadingLayout.root.show()
            // Only the first invoice is used; a null or empty list takes the else branch, which
            // leaves the screen.
            val invoice = getInvoicesResponse.invoices?.firstOrNull()
            if (invoice != null) {
                fragment.currentInvoiceId = invoice.id
                binding.title.text = fragment.getString(R.string.edit_invoice)
                fragment.selectedId = fragment.customerId.toString()
                binding.invoiceTitleEt.setText(invoice.title)
                // Stays null when walletBalances is null or no wallet has the invoice's currency.
                fragment.sharedInvoiceVM.selectedWallet =
                    fragment.walletBalances?.find { it.currency == invoice.currency }

                // Runs after the id, title, customer and wallet are set, but before the due date,
                // items, totals, discount and tax below are applied.
                fragment.updateView()

                // A fresh Calendar holding the current time is stored first, so if parsing throws,
                // the due date stays at the current time and that date is written to the field.
                fragment.sharedInvoiceVM.dueDate = Calendar.getInstance()
                // The quoted Z is matched as literal text, so the parsed time is read in the
                // device's default time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val submissionDate = invoice.due_date
                try {
                    fragment.sharedInvoiceVM.dueDate.time = sdf.parse(submissionDate)!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val date = fragment.sharedInvoiceVM.dueDate.formatDateShort()
                binding.dueDateEt.setText(date)

                // Item ids are only carried over when the arguments mark this as an edit, not a
                // duplicate
                fragment.sharedInvoiceVM.items =
                    invoice.items.map {
                        val isEdit = fragment.args.isEdit && !fragment.args.isDuplicate
                        Item(
                            amount = it.amount,
                            price = it.price,
                            qty = it.quantity,
                            name = it.name,
                            id = if (isEdit) it.id else null
                        )
                    }
                // The adapter gets the same list that was just stored in the view model.
                fragment.sharedInvoiceVM.items.let {
                    fragment.invoiceAdapter.submitList(it)
                }

                binding.additionalNoteEt.setText(invoice.note)

                // Negative amounts are stored as zero; the labels below still show the raw values
                val subTotal = invoice.sub_total
                if (subTotal < 0.0) {
                    fragment.sharedInvoiceVM.subTotal = 0.0
                } else {
                    fragment.sharedInvoiceVM.subTotal = subTotal
                }

                val total = invoice.total
                if (total < 0.0) {
                    fragment.sharedInvoiceVM.totalAmount = 0.0
                } else {
                    fragment.sharedInvoiceVM.totalAmount = total
                }

                // BigDecimal(Double) keeps the exact binary value of the double, so a sub_total of
                // 0.1 becomes 0.1000000000000000055511151231257827… before formatMoney sees it.
                binding.subTotalTv.text = formatMoney(
                    amount = BigDecimal(subTotal),
                    currency = invoice.currency.currencySymbol()
                )
                binding.totalTv.text = formatMoney(
                    amount = BigDecimal(total),
                    currency = invoice.currency.currencySymbol()
                )

                // Only "percentage" and "fixed" set a type. Any other value leaves
                // discountType and inputEditText5 unchanged.
                val discountType = invoice.discount_type
                if (discountType == "percentage") {
                    fragment.sharedInvoiceVM.discountType.value =
                        SharedInvoiceViewModel.ReductionType.PERCENTAGE
                    binding.discountPriceEt.setText(invoice.discount.toString())
                } else if (discountType == "fixed") {
                    fragment.sharedInvoiceVM.discountType.value =
                        SharedInvoiceViewModel.ReductionType.FIXED
                    binding.discountPriceEt.setText(invoice.discount.toString())
                }

                // The discount amount field is filled for every discount type, including one that
                // is not recognised.
                binding.discountAmountEt.setText(invoice.discount.toString())

                // Same rule as the discount: an unknown taxType leaves taxType and
                // inputEditText9 unchanged.
                val taxType = invoice.tax_type
                if (taxType == "percentage") {
                    fragment.sharedInvoiceVM.taxType.value =
                        SharedInvoiceViewModel.ReductionType.PERCENTAGE
                    binding.taxPriceEt.setText(invoice.tax.toString())
                } else if (taxType == "fixed") {
                    fragment.sharedInvoiceVM.taxType.value =
                        SharedInvoiceViewModel.ReductionType.FIXED
                    binding.taxPriceEt.setText(invoice.tax.toString())
                }

                // The tax amount field is likewise filled whatever taxType holds.
                binding.taxAmountEt.setText(invoice.tax.toString())

                // Only a draft invoice changes the buttons; any other status keeps the default
                // save button, label and listener.
                if (invoice.status == "draft") {
                    binding.saveButton.hide()

                    val updateInvoiceTxt = fragment.getString(R.string.update_invoice)
                    binding.saveAsDraftBtn.text = updateInvoiceTxt

                    binding.saveAsDraftBtn.setOnClickListener(
                        ChangeInvoiceDraftState(fragment, 0)
                    )
                }
                // The loader is hidden only after every field above is filled.
                binding.loadingLayout.root.hide()
            } else {
                binding.loadingLayout.root.hide()
                // A response without an invoice leaves the screen instead of showing an empty edit
                // form.
                fragment.findNavController().popBackStack()
            }
        }

        // Evaluated for every state; requireActivity throws IllegalStateException if the fragment
        // is no longer attached.
        val activity = fragment.requireActivity()
        when (state) {
            is AppState.Error -> {
                Timber.d("Error is " + state.response.code)

                when (state.response.code) {
                    // A 401 ends the session (toast, local logout). The loading layout is not
                    // hidden and no navigation call is made.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // The activity is cast to MainActivity, so a host activity of any other
                        // type throws ClassCastException.
                        SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                    else -> {
                        // Any other code hides the loader and pops the back stack, as
                        // an empty response does.
                        fragment.showFragmentErrorToast(state.response.message.toString())
                        binding.loadingLayout.root.hide()
                        fragment.findNavController().popBackStack()
                    }
                }
            }
            is AppState.Loading -> {
                // The loading layout is shown here and hidden only by a later success or a non-401
                // error.
                binding.loadingLayout.root.show()
            }
            else -> {}
        }
    }
}
