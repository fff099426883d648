/*
 * Attaches click handlers to the four tappable views of the airtime and data screen. Each view
 * gets its own AirtimeDataClickListener, built from this fragment and an integer position. The
 * back button gets DEFAULT_POSITION (0), and the three option views get 1, 2 and 3.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.databinding.FragmentBuyAirtimeDataBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import payments.airtime.listeners.AirtimeDataClickListener

class AirtimeDataFragment : BaseViewBindingFragment<FragmentBuyAirtimeDataBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuyAirtimeDataBinding = FragmentBuyAirtimeDataBinding::inflate

    override fun setup() {
        // Binding access is null-safe, so if the binding is null no listener is attached.
        binding?.backBtn?.setOnClickListener(AirtimeDataClickListener(this, DEFAULT_POSITION))
        binding?.buyAirtimeView?.setOnClickListener(AirtimeDataClickListener(this, 1))
        binding?.buyDataView?.setOnClickListener(AirtimeDataClickListener(this, 2))
        binding?.billPaymentView?.setOnClickListener(AirtimeDataClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
