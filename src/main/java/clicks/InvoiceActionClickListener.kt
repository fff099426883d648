/*
 * Routes clicks from several invoice and customer screens through one listener, where the integer
 * type picks a branch and that branch casts target and payload to the types it expects. Type 4
 * opens the create-invoice or add-customer screen by deep link, depending on the selected tab.
 * Types 3, 2 and the default forward the payload to adapter callbacks. Type 1 reads the customer
 * form and creates or updates a customer, and type 0 opens the customer picker. If the objects
 * passed in do not match the type, the cast throws ClassCastException when the view is clicked.
 */
package clicks

import android.net.Uri
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.Customer
import co.lanrevan.mobile.android.databinding.FragmentAddNewCustomerBinding
import co.lanrevan.mobile.android.databinding.FragmentInvoiceBinding
import co.lanrevan.mobile.android.ui.dashboard.invoice.AddOrEditCustomerFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CreateOrEditInvoiceFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CreateOrEditInvoiceFragmentDirections
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomersFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoiceFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicesFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.Item
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.domain.model.InvoiceCustomer

/**
 * Click handler shared by the invoice and customer screens; [type] picks the action
 * and decides what [target] and [payload] hold.
 */
class InvoiceActionClickListener(
    val target: Any,
    val type: Int,
    val payload: Any,
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so each branch acts only on the constructor fields.
     */
    override fun onClick(view: View?) {
        when (type) {
            4 -> {
                val binding = target as FragmentInvoiceBinding
                val fragment = payload as InvoiceFragment
                // Only positions 0 and 1 are handled, so a click while any other tab is selected
                // does nothing.
                when (binding.invoicingTab.selectedTabPosition) {
                    0 -> {
                        // The navigation graph must declare a deep link matching this URI, or
                        // navigate throws.
                        val deepLinkUri = Uri.parse("grey://co.lanrevan.mobile.android/create_invoice")
                        val request =
                            NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
                        // Navigation happens first and the attempt is recorded after it through
                        // fragment.segment.
                        fragment.findNavController().navigate(request)
                        fragment.segment.trackCreateInvoiceAttempted()
                    }

                    1 -> {
                        // The query carries isEdit=false and the literal text null for customer_id
                        // and email.
                        val deepLinkUri = Uri.parse("grey://co.lanrevan.mobile.android/create_customer?isEdit=false&customer_id=null&email=null")
                        val request =
                            NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
                        fragment.findNavController().navigate(request)
                        fragment.segment.trackAddCustomerAttempted()
                    }
                }
            }
            3 -> {
                val adapter = target as CustomersFragment.CustomerAdapter
                val invoiceCustomer = payload as InvoiceCustomer
                adapter.onViewClick(invoiceCustomer.id, invoiceCustomer.email)
            }
            2 -> {
                val adapter = target as CreateOrEditInvoiceFragment.InvoiceItemAdapter
                val item = payload as Item
                adapter.onItemAction(item)
            }
            1 -> {
                val fragment = target as AddOrEditCustomerFragment
                val parentBinding = payload as FragmentAddNewCustomerBinding
                // The form values are stored on the fragment before validation, so they stay there
                // even when the error toast is shown.
                fragment.customerName = parentBinding.nameInput.text.toString()
                fragment.customerEmail = parentBinding.emailInput.text.toString()
                fragment.customerPhone = parentBinding.phoneInput.text.toString()
                fragment.customerBillingAddress = parentBinding.billingAddressInput.text.toString()
                fragment.customerCountry = parentBinding.countryInput.text.toString()
                fragment.customerState = parentBinding.stateInput.text.toString()
                fragment.customerCity = parentBinding.cityInput.text.toString()
                fragment.customerZip = parentBinding.zipInput.text.toString()

                // Only name and email are checked, and only for emptiness. A name of two spaces
                // passes, while the other fields may be empty strings.
                if (fragment.customerName.isNotEmpty() && fragment.customerEmail.isNotEmpty()
                ) {
                    // Edit mode relies on args.customerId being set, because the !! throws
                    // NullPointerException when it is null.
                    if (fragment.args.isEdit) {
                        fragment.invoiceViewModel.updateCustomer(
                            id = fragment.args.customerId!!,
                            name = fragment.customerName,
                            email = fragment.customerEmail,
                            phone = fragment.customerPhone,
                            address = fragment.customerBillingAddress,
                            country = fragment.customerCountry,
                            state = fragment.customerState,
                            city = fragment.customerCity,
                            zipCode = fragment.customerZip,
                        )
                    } else {
                        // The arguments are positional, so their order here (name, email, phone,
                        // address, country, state, city, zip) must match createCustomer's
                        // parameter order.
                        fragment.invoiceViewModel.createCustomer(
                            fragment.customerName,
                            fragment.customerEmail,
                            fragment.customerPhone,
                            fragment.customerBillingAddress,
                            fragment.customerCountry,
                            fragment.customerState,
                            fragment.customerCity,
                            fragment.customerZip,
                        )
                    }
                } else {
                    // Reached when either name or email is empty. No view model call is made.
                    fragment.showFragmentErrorToast(fragment.getString(R.string.please_fill_all_required_fields))
                }
            }

            0 -> {
                val fragment = target as CreateOrEditInvoiceFragment
                val response = payload as GetCustomerResponse
                // The picker receives the currently selected customer id, so it can show that
                // choice, along with every customer from the response.
                CreateOrEditInvoiceFragmentDirections.actionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(
                    fragment.selectedCustomerId,
                    response.customers?.map {
                        // Only id, name and email are carried over from each response customer.
                        Customer(
                            customerId = it.id,
                            customerName = it.name,
                            customerEmail = it.email
                        )
                    }?.toTypedArray() ?: emptyArray()
                ).let {
                    fragment.findNavController().navigate(it)
                }
            }

            else -> {
                // Any type other than 0 to 4 lands here, and the payload must be an Invoice.
                val adapter = target as InvoicesFragment.InvoiceAdapter
                adapter.onInvoiceClick(payload as Invoice)
            }
        }
    }
}
