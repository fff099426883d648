/*
 * Routes taps on the airtime and data screen to a screen change, chosen by the integer action code
 * the listener was built with. Code 0 goes back, 1 opens airtime purchase and 2 opens data
 * purchase. Every other value opens bill payment. Each forward route first records an analytics
 * event through the fragment's segment object and then navigates.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.payments.AirtimeDataFragment

class AirtimeDataClickListener(
    @JvmField val fragment: AirtimeDataFragment,
    @JvmField val action: Int,

    ) : View.OnClickListener {

    companion object {
        private const val BUY_AIRTIME = 1
        private const val BUY_DATA = 2
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            BUY_AIRTIME -> {
                fragment.also {
                    it.segment.trackAirtimePurchaseScreenOpened()
                    it.findNavController().navigate(R.id.action_airtimeDataFragment_to_buyAirtimeFragment)
                }
            }
            BUY_DATA -> {
                fragment.also {
                    it.segment.trackMobileDataPurchaseScreenOpened()
                    it.findNavController().navigate(R.id.action_airtimeDataFragment_to_buyDataFragment)
                }
            }
            else -> {
                // Any code other than 0, 1 or 2, for example 3, ends up here.
                fragment.also {
                    it.segment.trackBillPurchaseScreenOpened()
                    it.findNavController().navigate(R.id.action_airtimeDataFragment_to_payBillFragment)
                }
            }
        }
    }

}
