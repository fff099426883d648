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
import timber.log.Timber

/**
 * Observer for invoice loading state. Success fills the form from the first invoice; a null or
 * empty invoice list leaves the screen. The Error and Loading handling below runs for every state,
 * including Success.
 */
internal class InvoiceStateObserver(
    private val fragment: CreateOrEditInvoiceFragment,
    private val binding: FragmentCreateOrEditInvoiceBinding,
) : (AppState<Any?>) -> Unit {
    override fun invoke(state: AppState<Any?>) {
        if (state is AppState.Success<*>) {
            // The cast throws ClassCastException if Success carries anything other than
            // GetInvoicesResponse.
            val getInvoicesResponse = state.response.data as GetInvoicesResponse
            binding.loadingLayout.root.show()
            // Only the first invoice is used and any others are ignored.
            val invoice = getInvoicesResponse.invoices?.firstOrNull()
            if (invoice != null) {
                fragment.currentInvoiceId = invoice.id
                binding.textView5.text = fragment.getString(R.string.edit_invoice)
                fragment.setSelectedId(fragment.customerId.toString())
                binding.inputEditText7.setText(invoice.title)
                // Null when walletBalances is null or no balance has the invoice's currency.
                fragment.sharedInvoiceViewModel.selectedWallet =
                    fragment.walletBalances?.find { it.currency == invoice.currency }

                fragment.updateView()

                // Reset to now first, so a due date that fails to parse leaves the current time
                // rather than an earlier value.
                fragment.sharedInvoiceViewModel.invoiceDate = Calendar.getInstance()
                // The quoted 'Z' is matched as literal text, so the timestamp is read in the
                // device's default time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val submissionDate = invoice.dueDate
                try {
                    // A null or malformed dueDate throws here. The exception is caught and the
                    // date keeps the current time.
                    fragment.sharedInvoiceViewModel.invoiceDate.time = sdf.parse(submissionDate)!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val date = formatDateShort(fragment.sharedInvoiceViewModel.invoiceDate)
                binding.inputEditText6.setText(date)

                // Item ids are only carried over when the arguments don't mark this as an edit
                fragment.sharedInvoiceViewModel.items =
                    invoice.items.map {
                        val isEdit = fragment.args.isEdit
                        Item(
                            it.amount,
                            it.price,
                            it.quantity,
                            it.name,
                            if (!isEdit) it.itemId else null
                        )
                    }
                // The adapter gets the same list the view model holds.
                fragment.sharedInvoiceViewModel.items.let {
                    fragment.invoiceAdapter.submitList(it)
                }

                binding.inputEditText1.setText(invoice.note)

                // Negative amounts are stored as zero; the labels below still show the raw values
                val subT = invoice.subTotal
                // For example, a subTotal of -12.5 stores 0.0, while textView4 shows the formatted
                // -12.5.
                if (subT < 0.0) {
                    fragment.sharedInvoiceViewModel.subTotal = 0.0
                } else {
                    fragment.sharedInvoiceViewModel.subTotal = subT
                }

                val tot = invoice.total
                if (tot < 0.0) {
                    fragment.sharedInvoiceViewModel.total = 0.0
                } else {
                    fragment.sharedInvoiceViewModel.total = tot
                }

                // BigDecimal(Double) keeps the exact binary value. For example, 0.1 becomes
                // 0.1000000000000000055511151231257827...
                binding.textView4.text = formatMoney(
                    amount = BigDecimal(subT),
                    currency = invoice.currency.currencySymbol()
                )
                binding.textView6.text = formatMoney(
                    amount = BigDecimal(tot),
                    currency = invoice.currency.currencySymbol()
                )

                // Only "percentage" and "fixed" set a type. Any other value leaves
                // discountTypeState and inputEditText5 unchanged.
                val discountType = invoice.discountType
                if (discountType == "percentage") {
                    fragment.sharedInvoiceViewModel.discountTypeState.value =
                        SharedInvoiceViewModel.ReductionType.PERCENTAGE
                    binding.inputEditText5.setText(invoice.discount.toString())
                } else if (discountType == "fixed") {
                    fragment.sharedInvoiceViewModel.discountTypeState.value =
                        SharedInvoiceViewModel.ReductionType.FIXED
                    binding.inputEditText5.setText(invoice.discount.toString())
                }

                // inputEditText4 gets the discount whatever its type.
                binding.inputEditText4.setText(invoice.discount.toString())

                // Same rule as the discount: an unknown taxType leaves taxTypeState and
                // inputEditText9 unchanged.
                val taxType = invoice.taxType
                if (taxType == "percentage") {
                    fragment.sharedInvoiceViewModel.taxTypeState.value =
                        SharedInvoiceViewModel.ReductionType.PERCENTAGE
                    binding.inputEditText9.setText(invoice.tax.toString())
                } else if (taxType == "fixed") {
                    fragment.sharedInvoiceViewModel.taxTypeState.value =
                        SharedInvoiceViewModel.ReductionType.FIXED
                    binding.inputEditText9.setText(invoice.tax.toString())
                }

                binding.inputEditText8.setText(invoice.tax.toString())

                // For drafts the preview button is hidden and textView2 becomes the update action.
                if (invoice.status == "draft") {
                    binding.proceedToPreviewBtn.hide()

                    val updateInvoiceTxt = fragment.getString(R.string.update_invoice)
                    binding.textView2.text = updateInvoiceTxt

                    binding.textView2.setOnClickListener(
                        ChangeInvoiceDraftState(fragment, 0)
                    )
                }
                binding.loadingLayout.root.hide()
            } else {
                binding.loadingLayout.root.hide()
                fragment.findNavController().t()
            }
        }

        // requireActivity throws IllegalStateException if the fragment is not attached when any
        // state arrives.
        val activity = fragment.requireActivity()
        when (state) {
            is AppState.Error -> {
                Timber.c("Error is " + state.response.code)

                when (state.response.code) {
                    // A 401 only shows the token-expired toast. The loading layout is not hidden
                    // and no navigation call is made.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        (activity as MainActivity).showErrorToast(
                            app = activity.getApplication(),
                            message = "Token Expired!",
                            true
                        )
                    }
                    else -> {
                        // Any other code hides the loader and calls t() on the nav controller, as
                        // an empty response does.
                        fragment.showFragmentErrorToast(state.response.message.toString())
                        binding.loadingLayout.root.hide()
                        fragment.findNavController().t()
                    }
                }
            }
            is AppState.Loading -> {
                binding.loadingLayout.root.show()
            }
        }
    }
}
