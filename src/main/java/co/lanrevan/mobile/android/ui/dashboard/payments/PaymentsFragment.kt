/*
 * Builds the payments screen and its navigation entry points. A remote-config flag, observed for
 * the lifetime of the view, decides whether the bill-payment group is shown. Members of the
 * beta-tester group see it even when the flag is off. The screen also sets up a horizontal list of
 * frequent beneficiaries and click handlers that navigate to each payment flow. The wallet balance
 * is read once and passed on as a navigation argument.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.FrequentBeneficiaryAdapter
import co.lanrevan.mobile.android.databinding.FragmentPaymentsBinding
import co.lanrevan.mobile.android.model.toWalletBalance
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentsFragment : Hilt_PaymentsFragment<FragmentPaymentsBinding>() {

    /**
     * Re-created on every setup call; reading it before setup runs throws because it is lateinit.
     */
    lateinit var beneficiaryAdapter: FrequentBeneficiaryAdapter

    private val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()

    override val bindingInflater = FragmentPaymentsBinding::inflate

    companion object {
        const val DEFAULT_FLAG = 0
    }



    override fun setup() {

        val mainActivity = activity as? MainActivity
        // Null when the host activity is not MainActivity, which makes the beta-tester branch
        // below evaluate false.
        val userGroupsIds = mainActivity?.userGroupIds

        remoteConfigViewModel.billPaymentFeatureVisible().observe(viewLifecycleOwner) {
            // Branches are checked in order: flag true shows the group; flag false but the user in
            // the beta group still shows it; otherwise it is hidden.
            when {
                it -> {
                    binding?.billPaymentGroup?.show()
                }

                userGroupsIds?.contains(Constants.betaTestersGroup) == true -> {
                    binding?.billPaymentGroup?.show()
                }

                else -> {
                    binding?.billPaymentGroup?.hide()
                }
            }
        }


        beneficiaryAdapter = FrequentBeneficiaryAdapter()
        binding?.beneficiaryList?.apply {
            // Horizontal scrolling, with the third argument false so items are not laid out in
            // reverse.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = beneficiaryAdapter
        }

        // Captured once here, so the send-money click passes this snapshot even if the stored
        // wallet changes later.
        val walletBalance = sessionManager.getWallet().toWalletBalance()
        binding?.sendMoneyLayout?.setOnClickListener {
            findNavController().navigate(
                PaymentsFragmentDirections.actionNavigationPaymentsToSelectWithdrawFragment(walletBalance)
            )
        }
        binding?.createInvoiceLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_paymentsFragment_to_createInvoiceFragment)
        }
        binding?.buyAirtimeLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_paymentsFragment_to_buyAirtimeFragment)
        }
        binding?.buyDataLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_paymentsFragment_to_buyDataFragment)
        }
        binding?.payBillLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_paymentsFragment_to_payBillFragment)
        }
        binding?.buyGiftCardLayout?.setOnClickListener {
            findNavController().navigate(R.id.action_paymentsFragment_to_buyGiftCardFragment)
        }
    }
}
