/*
 * Keeps the header label and the create button text in step with the selected tab. The label
 * copies the tab's text, and the button text is chosen by position: 0 is invoices, 1 is customers,
 * and anything else gives an empty string. Unselecting and reselecting a tab change nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoiceBinding
import com.google.android.material.tabs.TabLayout

class InvoiceTabSelectedListener(
    private val binding: FragmentInvoiceBinding,
    private val fragment: InvoiceFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        binding.invoiceLabel.text = tab?.text
        binding.createNewInvoiceBtn.text = when (tab?.position) {
            0 -> {
                fragment.getString(R.string.create_an_invoice)
            }
            1 -> {
                fragment.getString(R.string.add_a_customer)
            }
            else -> ""
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
