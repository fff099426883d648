/*
 * Sets up the payments screen with a horizontal strip of frequent beneficiaries and two navigation
 * handlers. setup() creates the adapter, attaches it to the RecyclerView and then fills it with a
 * fixed list of five names. The wallet is read from sessionManager once, during setup, and handed
 * to the send-money handler.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.adapter.FrequentBeneficiaryAdapter
import co.lanrevan.mobile.android.databinding.FragmentPaymentsBinding
import co.lanrevan.mobile.android.model.toWalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import app.ui.listeners.ClickDispatcher
import app.click.ClickRouter

class BillPaymentCategoryFragment : BaseViewBindingFragment<FragmentPaymentsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsBinding =
        { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            FragmentPaymentsBinding.inflate(inflater, parent, attachToRoot)
        }

    var beneficiaryAdapter: FrequentBeneficiaryAdapter? = null

    override fun setup() {
        // A new adapter is created on each setup call, replacing any earlier one.
        beneficiaryAdapter = FrequentBeneficiaryAdapter()

        binding?.beneficiaryList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = beneficiaryAdapter
        }

        // Simulate dummy data
        val dummyBeneficiaries = listOf("Femi", "Daniel", "Charles", "Samuel", "Frank")
        // toMutableList() builds a new MutableList from the read-only list before it is handed to
        // the adapter.
        beneficiaryAdapter?.submitList(dummyBeneficiaries.toMutableList())

        // The wallet is converted once here, so the ClickRouter keeps the value from setup time.
        val wallet = sessionManager.getWallet().toWalletBalance()
        binding?.sendMoneyLayout?.setOnClickListener(ClickRouter(this, 16, wallet))
        // ClickDispatcher takes the code first and the fragment second, the reverse of
        // ClickRouter's argument order.
        binding?.createInvoiceLayout?.setOnClickListener(ClickDispatcher(24, this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
