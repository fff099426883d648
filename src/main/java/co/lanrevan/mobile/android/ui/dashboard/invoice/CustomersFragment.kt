/*
 * Shows the signed-in user's invoice customers and lets each one be edited or deleted through
 * bottom sheets. Setup builds the adapter, asks InvoiceViewModel for customers and observes two
 * streams. The customer list state switches between the loading, empty and list views and tells
 * the parent InvoiceFragment whether to show its create button. A one-shot delete event refetches
 * the list on success. Row actions reach the fragment through the three function references given
 * to CustomerAdapter, so the adapter never touches the view model itself.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment
import co.lanrevan.mobile.android.databinding.FragmentCustomersBinding
import co.lanrevan.mobile.android.databinding.ItemCustomerBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.InvoiceCustomer
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import timber.log.Timber

class CustomersFragment : BaseViewBindingFragment<FragmentCustomersBinding>() {
    /**
     * Read once, when the fragment instance is constructed. While it is null, neither the first
     * fetch nor the refetch after a delete is made.
     */
    val userId = sessionManager.getUser().user?.id
    private val viewModel: InvoiceViewModel by viewModels()
    /**
     * Assigned in setup. onResume reads its currentList, so setup must have run before then.
     */
    private lateinit var customerAdapter: CustomerAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomersBinding
        get() = FragmentCustomersBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored options sheet has no callbacks bound, so it is removed.
        if (savedInstanceState != null) {
            childFragmentManager.findFragmentByTag("CustomerOptionSheetFragment")?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    /**
     * Re-syncs the parent's create button from the rows already in the adapter. For example, three
     * customers give true and none give false. The cast throws if the parent is not an
     * InvoiceFragment.
     */
    override fun onResume() {
        super.onResume()

        // show create more customers button
        (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(customerAdapter.currentList.isNotEmpty())
    }

    override fun setup() {

        binding?.apply {
            // The fragment's childFragmentManager is passed in, so every option sheet becomes a
            // child fragment. That is the manager the tag lookup in onCreate searches.
            customerAdapter = CustomerAdapter(childFragmentManager, ::onEditClick, ::onViewClick, ::onDeleteClick)
            customerRecycler.adapter = customerAdapter

            createNewCustomerBtn.setOnClickListener {
                findNavController().navigate(InvoiceFragmentDirections.actionNavigationInvoiceHomeToAddOrEditCustomerFragment())
            }
        }

        // Makes the first fetch. Its results arrive only through the customersState observer
        // below.
        userId?.let { viewModel.getCustomers("", it, "user") }

        viewModel.customersState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                val data = state.response.data
                binding?.loadingLayout?.root?.hide()
                val customers = data.customers
                // A null list and an empty list are handled the same way: the empty layout is
                // shown, the recycler is hidden and the create button is turned off.
                if (customers == null) {
                    binding?.emptyLayout?.show()
                    binding?.customerRecycler?.hide()

                    (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(false)
                } else if (customers.isEmpty()) {
                    binding?.emptyLayout?.show()
                    binding?.customerRecycler?.hide()

                    (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(false)
                } else {
                    // submitList diffs the new list against the previous one with CustomerDC, so
                    // only rows that changed are rebound.
                    binding?.emptyLayout?.hide()
                    binding?.customerRecycler?.show()

                    // update adapter
                    customerAdapter.submitList(customers)

                    // show create more customers button
                    (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(true)
                }
            }

            val appComp = requireActivity()
            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                // A 401 only shows a "Token Expired!" toast, and that toast needs the host
                // activity to be MainActivity. Any other code hides the loader and shows the
                // response message.
                if (state.response.code != 401) {
                    binding?.loadingLayout?.root?.hide()
                    Timber.d(state.response.exception?.message)
                    showFragmentErrorToast(
                        state.response.message.toString()
                    )
                } else {
                    ToastHelper.showToast(appComp as MainActivity, appComp.application, "Token Expired!", true)
                }
            }

            if (state is AppState.Loading) {
                binding?.loadingLayout?.root?.show()
            }
        }

        // Each value is wrapped so that consume() gives the state out once. A value that was
        // already taken yields null and is skipped, so a value delivered again to this observer
        // does not repeat the refetch or the toast.
        viewModel.deleteCustomerEvent.liveData.observe(viewLifecycleOwner) { splitState ->
            splitState.consume()?.let { state ->
                if (state is AppState.Success) {
                    binding?.loadingLayout?.root?.hide()
                    // After a successful delete, the whole list is fetched again instead of the
                    // row being removed locally. The customersState observer then redraws the
                    // list.
                    userId?.let { viewModel.getCustomers("", it, "user") }
                }

                val appComp = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        binding?.loadingLayout?.root?.hide()
                        Timber.d(state.response.exception?.message)
                        showFragmentErrorToast(
                            state.response.message.toString()
                        )
                    } else {
                        ToastHelper.showToast(appComp as MainActivity, appComp.application, "Token Expired!", true)
                    }
                }

                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.show()
                }
            }

        }
    }

    /**
     * Opens the add/edit screen with this customer's id and email. createNewCustomerBtn uses the
     * same action without arguments.
     */
    private fun onEditClick(customerId: String, customerEmail: String) {
        findNavController().navigate(
            InvoiceFragmentDirections.actionNavigationInvoiceHomeToAddOrEditCustomerFragment(
                customerId,
                customerEmail
            )
        )
    }

    private fun onViewClick(customerId: String, customerEmail: String) {

    }

    /**
     * Reached only after the user confirms in the delete sheet. The outcome comes back through
     * deleteCustomerEvent.
     */
    private fun onDeleteClick(customerId: String) {
        viewModel.deleteCustomer(customerId)
    }

    /**
     * Binds each customer row and owns the options and delete-confirmation sheets. It forwards the
     * user's choices to the fragment through the callbacks passed to its constructor.
     */
    class CustomerAdapter(
        val fragmentManager: FragmentManager,
        val onEditClick: (String, String) -> Unit,
        val onViewClick: (String, String) -> Unit,
        val onDeleteClick: (String) -> Unit
    ) : ListAdapter<InvoiceCustomer, CustomerAdapter.CustomerVH>(CustomerDC()) {

        override fun onBindViewHolder(holder: CustomerVH, position: Int) {
            val customer = getItem(position)
            holder.binding.apply {
                // Listeners are set again on every bind and capture that position's customer. A
                // recycled holder therefore acts only on the item it currently shows.
                root.setOnClickListener {
                    onViewClick(customer.id, customer.email)
                }

                more.setOnClickListener {
                    showOptionsSheet(customer, this)
                }

                customerName.text = customer.name.capitalizeWords()
                customerEmail.text = customer.email
            }
        }

        private fun showOptionsSheet(
            customer: InvoiceCustomer,
            itemBinding: ItemCustomerBinding
        ) {
            // A new sheet is built for each tap, and its callbacks capture this row's customer and
            // binding. Choosing delete opens a second sheet on the same manager, and onDeleteClick
            // runs only when that sheet reports true.
            val customerOptionBottomSheet = CustomerOptionSheetFragment().apply {
                onEditCustomerClick = {
                    onEditClick(customer.id, customer.email)
                }
                onDeleteCustomerClick = {
                    GenericDeleteBottomSheetFragment.show(
                        fragmentManager = this@CustomerAdapter.fragmentManager,
                        bottomSheetTitle = itemBinding.root.context.getString(R.string.delete_customer),
                        bottomSheetDescription = itemBinding.root.context.getString(R.string.delete_customer_prompt),
                        actionButtonText = itemBinding.root.context.getString(R.string.delete_customer)
                    ) { confirmed ->
                        if (confirmed) {
                            onDeleteClick(customer.id)
                        }
                    }
                }
            }

            // The tag given here is the one onCreate looks up on restore.
            customerOptionBottomSheet.show(fragmentManager, "CustomerOptionSheetFragment")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerVH {
            return CustomerVH(
                ItemCustomerBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_customer, parent, false
                    )
                )
            )
        }

        /**
         * Rows are matched by id, and their contents are compared with equals. For example, a
         * customer with the same id but a new name counts as the same item with changed contents,
         * so its row is rebound in place rather than removed and re-added.
         */
        class CustomerDC : DiffUtil.ItemCallback<InvoiceCustomer>() {
            override fun areItemsTheSame(
                oldItem: InvoiceCustomer,
                newItem: InvoiceCustomer
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InvoiceCustomer,
                newItem: InvoiceCustomer
            ): Boolean {
                return oldItem == newItem
            }
        }


        /**
         * Holds only the binding; all wiring happens in onBindViewHolder.
         */
        class CustomerVH(val binding: ItemCustomerBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }
    }
}
