/*
 * Shows one customer's details above a list of invoice rows. setup asks InvoiceViewModel for
 * customers using the email and id from the navigation arguments, then observes customersState.
 * Loading shows a spinner, errors are logged and shown in a toast, and success fills the header
 * fields from the first customer returned. Separately, it wires the back button and fills a
 * RecyclerView with ten fixed InvoiceItem rows; clicking any row opens the invoice preview through
 * a deep link. The observer is tied to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.databinding.FragmentCustomerDetailBinding
import co.lanrevan.mobile.android.databinding.ItemInvoiceBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import timber.log.Timber

class CustomerDetailFragment :
    BaseViewBindingFragment<FragmentCustomerDetailBinding>() {

    /**
     * Supplies the email and customerId passed to getCustomers below.
     */
    val args by navArgs<CustomerDetailFragmentArgs>()

    private val viewModel: InvoiceViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomerDetailBinding
        get() = FragmentCustomerDetailBinding::inflate

    override fun setup() {

        // The request starts before the observer is attached; LiveData hands its latest value to a
        // new observer, so a state set in between still reaches it.
        viewModel.getCustomers(args.email, args.customerId, "customer")

        viewModel.customersState.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is AppState.Loading -> {
                    binding?.loadingLayout?.root?.show()
                }
                is AppState.Error -> {
                    val error = it.response
                    Timber.e("Error is ${error.code}")

                    when (error.code) {
                        // An expired session is reported to the activity instead of the fragment
                        401 ->
                            ToastHelper.showToast(
                                requireActivity() as MainActivity,
                                "getApplication(...)",
                                message = "Token Expired!",
                                isError = true
                            )
                        else -> {
                            // Hides the spinner, logs the underlying exception message, and shows
                            // the server's message in a toast scoped to this fragment.
                            binding?.loadingLayout?.root?.hide()
                            Timber.e(error.exception?.message)
                            showFragmentErrorToast(this, "${error.message}")
                        }
                    }
                }
                is AppState.Default -> {}
                is AppState.Success<*> -> {
                    // Assumes every success payload of customersState is a GetCustomerResponse;
                    // any other type throws ClassCastException here.
                    val customerResponse = it.response.data as GetCustomerResponse
                    binding?.loadingLayout?.root?.hide()
                    // A null or empty customers list leaves the header fields unchanged. With
                    // several matches, only index 0 is shown.
                    customerResponse.customers?.let { customers ->
                        if (customers.isNotEmpty()) {
                            customers.getOrNull(0)?.let { c ->
                                binding?.apply {
                                    title.text = c.name.capitalizeWords()
                                    emailText.text = c.email
                                    phoneNumber.text = c.phone
                                    billingAddressNumber.text = c.address
                                    binding?.state?.text = c.state
                                    country.text = c.country
                                    city.text = c.city
                                    zip.text = c.zipCode
                                }
                            }
                        }
                    }
                }
            }
        }

        binding?.apply {

            backBtn.setOnClickListener {
                findNavController().popBackStack()
            }

            // The callback takes no arguments, so every row opens the same preview URI with
            // preview=true, whichever row was clicked.
            val invoiceAdapter = InvoiceAdapter {
                val deepLinkRequest =
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("grey://co.lanrevan.mobile.android/preview_invoice?preview=true"))
                        .build()
                findNavController().navigate(deepLinkRequest)
            }

            // Ten rows with ids "1" to "10", built with the one-argument constructor, so each has
            // an empty name.
            invoiceAdapter.submitList(
                listOf(
                    InvoiceItem("1"),
                    InvoiceItem("2"),
                    InvoiceItem("3"),
                    InvoiceItem("4"),
                    InvoiceItem("5"),
                    InvoiceItem("6"),
                    InvoiceItem("7"),
                    InvoiceItem("8"),
                    InvoiceItem("9"),
                    InvoiceItem("10"),
                )
            )

            // ListAdapter keeps the submitted list, so rows appear as soon as the adapter is
            // attached, even though the list was submitted first.
            invoiceRecycler.adapter = invoiceAdapter
        }
    }

    /**
     * Displays a list of InvoiceItem values diffed by InvoiceDC and reports row clicks through
     * onItemClick.
     */
    class InvoiceAdapter(
        val onItemClick: () -> Unit
    ) : ListAdapter<InvoiceItem, InvoiceAdapter.InvoiceVH>(
        InvoiceDC()
    ) {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): InvoiceVH {
            val binding =
                ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InvoiceVH(binding)
        }

        /**
         * Sets a fresh click listener on each bind, so a recycled holder always calls the current
         * onItemClick.
         */
        override fun onBindViewHolder(holder: InvoiceAdapter.InvoiceVH, position: Int) {
            val item = getItem(position)
            holder.binding.root.setOnClickListener {
                onItemClick()
            }
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the root view.
         */
        inner class InvoiceVH(val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * areItemsTheSame compares whole values, both name and id; areContentsTheSame compares id
         * only. For example, ("", "3") and ("", "3") count as the same item, while ("a", "3") and
         * ("b", "3") count as different items, so their contents are never compared.
         */
        class InvoiceDC : DiffUtil.ItemCallback<InvoiceItem>() {
            override fun areItemsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * The one-argument constructor takes only an id; equality covers both name and id, which
     * InvoiceDC relies on.
     */
    data class InvoiceItem(val name: String, val id: String) {
        constructor(id: String) : this("", id)
    }
}
