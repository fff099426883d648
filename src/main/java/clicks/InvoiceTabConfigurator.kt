/*
 * Labels the invoicing tabs as TabLayoutMediator creates them: position 0 shows the invoices
 * string, position 1 shows the customers string, and any other position gets an empty label.
 */
package clicks

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoiceFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InvoiceTabConfigurator(val fragment: InvoiceFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> fragment.getString(R.string.invoices)
            1 -> fragment.getString(R.string.customers)
            else -> ""
        }
    }
}
