/*
 * Shows customers taken from the navigation arguments as a list of rows and marks the row whose id
 * matches the arguments' selected id with a checked image. Tapping a row passes that customer's id
 * and KEY to setFragmentResult, then pops this sheet off the back stack. The confirm button
 * instead goes to the add-or-edit customer screen and dismisses the sheet. setup builds the
 * adapter with its click callback before attaching it and submitting the rows, so every bound row
 * already has a handler.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectCustomerBottomSheetBinding
import co.lanrevan.mobile.android.databinding.ItemCustomerRowBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.setFragmentResult

class SelectCustomerBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentSelectCustomerBottomSheetBinding>() {
    lateinit var customerAdapter: CustomerAdapter
    val args by navArgs<SelectCustomerBottomSheetFragmentArgs>()
    /**
     * Resolved on first access, which happens in setup once the arguments are available.
     */
    private val list by lazy { args.list }

    override val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSelectCustomerBottomSheetBinding
        get() = FragmentSelectCustomerBottomSheetBinding::inflate

    override fun setup() {
        // The adapter gets the whole args object so each bind can compare against selectedId; this
        // lambda is the only way a row choice leaves the sheet.
        customerAdapter = CustomerAdapter(args) { customer ->
            setFragmentResult(customer.customerId, KEY)
            findNavController().popBackStack()
        }
        // When binding is null, neither the button handler nor the adapter is attached, though the
        // list is still submitted below.
        binding?.let {
            it.confirmButton.onClick {
                navigateTo(
                    findNavController(),
                    SelectCustomerBottomSheetFragmentDirections.actionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment()
                )
                dismiss()
            }
            it.list.adapter = customerAdapter
        }
        // Passes a fresh List built from list, which DiffUtil then compares against the adapter's
        // current rows.
        customerAdapter.submitList(list.toList())
    }

    companion object {
        val KEY = "co.lanrevan.mobile.android.bottomsheet.SelectCustomerBottomSheetFragment"
    }

    class CustomerAdapter(
        private val args: SelectCustomerBottomSheetFragmentArgs,
        val onItemClick: (customer: Customer) -> Unit
    ) : ListAdapter<Customer, RecyclerView.ViewHolder>(CustomerItemDC()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CustomerVH(
                ItemCustomerRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CustomerVH).apply {
                val customer = getItem(position)
                // Only the row whose customerId equals args.selectedId gets the checked drawable;
                // other rows get back the drawable the layout gave them.
                val isSelected = args.selectedId == customer.customerId
                binding.apply {
                    if (isSelected) {
                        check.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_checkbox_checked
                            )
                        )
                    } else {
                        check.setImageDrawable(defaultCheckDrawable)
                    }
                    customerName.text = customer.customerName.capitalizeWords()
                    customerEmail.text = customer.customerEmail
                    // The listener is set again on every bind, so a recycled row reports the
                    // customer it now shows.
                    root.setOnClickListener { onItemClick(customer) }
                }
            }
        }

        class CustomerVH(val binding: ItemCustomerRowBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Captured once when the holder is created, before any bind can swap in the checked
             * image, so a recycled row can get back the layout's own drawable.
             */
            val defaultCheckDrawable = binding.check.drawable
            companion object {
                const val defaultViewType = 0
            }
        }

        class CustomerItemDC : DiffUtil.ItemCallback<Customer>() {
            /**
             * Identity is customerId alone; for example, two entries with id 7 but different
             * emails count as the same row whose contents changed, so that row is rebound rather
             * than removed and inserted.
             */
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean {
                return oldItem.customerId == newItem.customerId
            }

            override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean {
                return oldItem == newItem
            }
        }
    }
}
