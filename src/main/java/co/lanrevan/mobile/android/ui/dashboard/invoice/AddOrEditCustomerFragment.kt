/*
 * Shows a customer form that either creates a customer or, in edit mode, loads an existing one and
 * fills the inputs. setup wires the buttons, starts the edit lookup and observes three view-model
 * states. Every state passes through onState, which handles the loading overlay and errors. A
 * successful create or update goes to saved, which leaves the screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAddNewCustomerBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import clicks.AddOrEditCustomerClickListener
import clicks.CustomerInvoiceClickListener
import clicks.InvoiceActionClickListener
import session.SessionExpiry

/**
 * Adds a customer, or edits one (isEdit with its customer_id and email). Written from its callers:
 * InvoiceActionClickListener kind 1 reads the form into the fields below and saves,
 * AddOrEditCustomerClickListener closes, CustomerInvoiceClickListener kind 0 shows or hides the
 * optional fields.
 */
class AddOrEditCustomerFragment : BaseViewBindingFragment<FragmentAddNewCustomerBinding>() {
    /**
     * Navigation arguments: isEdit selects edit mode, email drives the lookup and customerId picks
     * the customer from its result.
     */
    val args: AddOrEditCustomerFragmentArgs by navArgs()
    /**
     * viewModels() scopes this view model to this fragment.
     */
    val invoiceViewModel: InvoiceViewModel by viewModels()

    /**
     * Each of these starts as an empty string. A loaded customer's values go into the inputs, not
     * into these fields.
     */
    var customerName = ""
    var customerEmail = ""
    var customerPhone = ""
    var customerBillingAddress = ""
    var customerCountry = ""
    var customerState = ""
    var customerCity = ""
    var customerZip = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddNewCustomerBinding
        get() = FragmentAddNewCustomerBinding::inflate

    /**
     * Runs in this order: listeners first, then the edit lookup, then the observers. LiveData
     * hands its latest value to a newly registered observer once the view lifecycle is active, so
     * a result the lookup sets before observe still arrives.
     */
    override fun setup() {
        binding.apply {
            // Edit mode only changes the title text; both modes share one layout.
            if (args.isEdit) title.setText(R.string.edit_customer)
            backBtn.setOnClickListener(AddOrEditCustomerClickListener(this@AddOrEditCustomerFragment, 0))
            additionalInfoToggle.setOnClickListener(CustomerInvoiceClickListener(0, this))
            saveBtn.setOnClickListener(InvoiceActionClickListener(this@AddOrEditCustomerFragment, 1, this))
        }

        // Editing: the customer is looked up by its email and its fields are filled in.
        if (args.isEdit) {
            // The lookup runs only when the saved user has an id. Without one, the form stays
            // empty. A null email is sent as an empty string.
            sessionManager.getUser().user?.id?.let {
                invoiceViewModel.getCustomers(args.email ?: "", it, "user")
            }
        }
        // On success, the first customer whose id equals args.customerId fills the inputs. For
        // example, with returned ids 3 and 7 and customerId 7, the second entry is used. If
        // nothing matches, the inputs keep what was typed.
        invoiceViewModel.customersState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                binding.loadingLayout.root.hide()
                state.response.data.customers?.firstOrNull { it.id == args.customerId }?.let { c ->
                    binding.apply {
                        nameInput.setText(c.name)
                        emailInput.setText(c.email)
                        phoneInput.setText(c.phone)
                        billingAddressInput.setText(c.address)
                        countryInput.setText(c.country)
                        stateInput.setText(c.state)
                        cityInput.setText(c.city)
                        zipInput.setText(c.zipCode)
                    }
                }
            }
            // Runs for every state; a success needs nothing more from onState.
            onState(state)
        }
        // Create and update are handled the same way: success leaves the screen.
        invoiceViewModel.createCustomerState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) saved()
            onState(state)
        }
        invoiceViewModel.updateCustomerState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) saved()
            onState(state)
        }
    }

    /**
     * Hides the overlay, shows the saved toast, then pops back to the previous screen.
     */
    private fun saved() {
        binding.loadingLayout.root.hide()
        showSuccessToast(getString(R.string.customer_saved))
        findNavController().popBackStack()
    }

    /**
     * Loading shows the overlay. An error hides it. A 401 logs the user out through SessionExpiry;
     * any other code shows the response message as a toast. A success changes nothing here.
     */
    private fun onState(state: AppState<*>) {
        if (state is AppState.Loading) binding.loadingLayout.root.show()
        if (state is AppState.Error) {
            binding.loadingLayout.root.hide()
            if (state.response.code == 401) {
                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException.
                val activity = requireActivity() as MainActivity
                SessionExpiry.logOut(activity, activity.application, "Token Expired!", true)
            } else {
                showFragmentErrorToast(state.response.message.toString())
            }
        }
    }
}
