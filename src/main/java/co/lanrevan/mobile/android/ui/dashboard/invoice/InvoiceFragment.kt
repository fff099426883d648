/*
 * Hosts an invoices tab and a customers tab in a ViewPager2 linked to a TabLayout. The selected
 * tab position sets both the visible page and what the shared create button opens: position 0
 * opens the invoice editor in create mode, and any other position opens the customer editor.
 * InvoiceTabSelectedListener changes the header and button text whenever a tab is selected.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoiceBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import com.google.android.material.tabs.TabLayoutMediator

class InvoiceFragment : BaseViewBindingFragment<FragmentInvoiceBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoiceBinding
        get() = FragmentInvoiceBinding::inflate

    override fun setup() {
        binding?.apply {
            backBtn?.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        binding?.apply {

            val pagerAdapter = InvoiceAdapter(fragment = this@InvoiceFragment)
            invoicingViewpager.adapter = pagerAdapter

            // Titles tabs by position: INVOICES_TAB_INDEX is "Invoices", anything else
            // "Customers"; attach() links the tabs and pager.
            TabLayoutMediator(invoicingTab, invoicingViewpager) { tab, position ->
                tab.text = when (position) {
                    INVOICES_TAB_INDEX -> "Invoices"
                    else -> "Customers"
                }
            }.attach()

            invoicingTab.addOnTabSelectedListener(
                InvoiceTabSelectedListener(binding = this, fragment = this@InvoiceFragment)
            )

            // Reads the live tab position on each tap, so the button follows the current tab.
            createNewInvoiceBtn.setOnClickListener {
                if(invoicingTab.selectedTabPosition == INVOICES_TAB_INDEX) {
                    // The keys "isEdit" and "id" match the editor's argument names; false and null
                    // open a blank invoice.
                    findNavController().navigate(
                        R.id.action_invoiceFragment_to_createOrEditInvoiceFragment,
                        bundleOf(EDIT_MODE to false, INVOICE to null)
                    )
                }else {
                    findNavController().navigate(
                        R.id.action_invoiceFragment_to_createOrEditCustomerFragment
                    )
                }
            }
        }

        segment.trackInvoiceScreenOpened()
    }

    fun toggleCreateButtonVisibility(visible: Boolean) {

        if (visible) binding?.createNewInvoiceBtn?.show() else binding?.createNewInvoiceBtn?.hide()
    }

    /**
     * Exactly two pages; the positions line up with the tab titles above.
     */
    class InvoiceAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                INVOICES_TAB_INDEX -> {
                    InvoicesFragment()
                }

                else -> CustomersFragment()
            }
        }
    }

    companion object {
        const val INVOICES_TAB_INDEX = 0
        /**
         * Argument keys for the editor, kept identical to its navigation argument names.
         */
        const val EDIT_MODE = "isEdit"
        const val INVOICE = "id"
    }
}
