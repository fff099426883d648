/*
 * Routes taps on the wallet home screen, with the constructor index choosing the action. Indexes 0
 * to 8 mostly navigate through the fragment's NavController. Withdraw, top-up, swap and balance
 * details are gated on isKycVerified and show a verify-KYC toast instead. Index 6 only toggles
 * balance visibility. Indexes 1 and 8 open the same transactions screen. Any other index reloads
 * the banner, profile and wallets through the view models.
 */
package wallet.home.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

class HomeClickListener(
    val fragment: HomeFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 ->
                with(fragment) {
                    // toTypedArray turns the balances list into the array form that the
                    // destination's navigation argument takes.
                    findNavController().navigateTo(
                        HomeFragmentDirections.actionNavigationHomeToAddBalanceFragment(
                            walletBalances.toTypedArray(),
                        ),
                    )
                }

            1 ->
                with(fragment) {
                    findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToTransactionsFragment())
                }

            2 ->
                with(fragment) {
                    if (isKycVerified) {
                        // When KYC is verified, selectedWallet must be set, since the !! throws on
                        // null.
                        findNavController().navigateTo(HomeFragmentDirections.actionNavigationHomeToSelectWithdrawFragment(selectedWallet!!))
                    } else {
                        showFragmentErrorToast(requireContext().getString(R.string.please_verify_kyc))
                    }
                }

            3 ->
                with(fragment) {
                    if (isKycVerified) {
                        // Top-up is not offered for these currencies
                        if (selectedWallet?.currency == "KSH" || selectedWallet?.currency == "UGX" || selectedWallet?.currency == "USH") {
                            showFragmentErrorToast(requireContext().getString(R.string.topup_not_available))
                        } else if (selectedWallet?.currency == "NGN") {
                            findNavController().navigateTo(HomeFragmentDirections.actionNavigationHomeToDepositBankAccountFragment(selectedWallet!!))
                        } else {
                            findNavController().navigateTo(HomeFragmentDirections.actionNavigationHomeToDepositFragment(selectedWallet!!))
                        }
                    } else {
                        showFragmentErrorToast(requireContext().getString(R.string.please_verify_kyc))
                    }
                }

            4 ->
                with(fragment) {
                    if (isKycVerified) {
                        findNavController().navigateTo(HomeFragmentDirections.actionNavigationHomeToSwapFragment(selectedWallet!!))
                    } else {
                        showFragmentErrorToast(requireContext().getString(R.string.please_verify_kyc))
                    }
                }

            5 ->
                with(fragment) {
                    if (isKycVerified) {
                        // A "KES" wallet gets the top-up-unavailable message instead of balance
                        // details. Every other currency, including a null wallet, reaches the !!
                        // below.
                        if (selectedWallet?.currency != "KES") {
                            findNavController().navigateTo(HomeFragmentDirections.actionNavigationHomeToBalanceDetailsFragment(selectedWallet!!))
                        } else {
                            showFragmentErrorToast(requireContext().getString(R.string.topup_not_available))
                        }
                    } else {
                        showFragmentErrorToast(requireContext().getString(R.string.please_verify_kyc))
                    }
                }

            6 ->
                with(fragment) {
                    // This index changes only the balance display and does not navigate.
                    toggleBalanceVisibility()
                }

            7 ->
                with(fragment) {
                    findNavController().navigateTo(
                        HomeFragmentDirections.actionNavigationHomeToAnnouncementBottomSheetFragment(
                            walletBalances.toTypedArray(),
                        ),
                    )
                }

            8 ->
                with(fragment) {
                    findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToTransactionsFragment())
                }
            else -> with(fragment) {
                accountViewModel.fetchDisclaimerBanner()
                accountViewModel.getUserProfile()
                walletViewModel.fetchAllWallet()
            }
        }
    }
}
