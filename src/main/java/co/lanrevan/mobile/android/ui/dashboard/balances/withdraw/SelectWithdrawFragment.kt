/*
 * Shows the withdraw option screen for one wallet balance passed in through navigation arguments.
 * Setup wires four views to click listeners that differ only by index, and shows or hides the grey
 * tag section from a remote config flag. Each pause stores that balance's currency as the
 * session's default currency.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentSelectWithdrawBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.shared.cache.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import app.withdraw.navigation.WithdrawOptionClickListener
import timber.log.Timber

@AndroidEntryPoint
class SelectWithdrawFragment : Hilt_SelectWithdrawFragment<FragmentSelectWithdrawBinding>() {

    private val navArgs by navArgs<SelectWithdrawFragmentArgs>()
    /**
     * Reads walletBalance from the navigation arguments on first access and reuses it afterwards,
     * so the arguments are first read no later than the first onPause.
     */
    val currentBalance: Lazy<WalletBalance> = lazy { getArgs().walletBalance }

    private val viewModel by viewModels<RemoteConfigViewModel>()

    fun getArgs(): SelectWithdrawFragmentArgs {
        return navArgs
    }

    override fun setup() {

        // The index selects which withdraw option the listener handles
        binding?.backBtn?.setOnClickListener(WithdrawOptionClickListener(this, 0))
        binding?.greyTagLayout?.setOnClickListener(WithdrawOptionClickListener(this, 1))
        binding?.withdrawSavedBeneficiary?.setOnClickListener(WithdrawOptionClickListener(this, 2))
        binding?.withdrawNewBeneficiary?.setOnClickListener(WithdrawOptionClickListener(this, 3))

        // The observer is tied to the view lifecycle, so visibility updates stop once the view is
        // destroyed.
        viewModel.getGreyTagSectionVisible().observe(viewLifecycleOwner) {
            Timber.d("showGreyTag lememme $it")
            val isShown = it!!
            binding?.greyTagLayout?.isVisible = isShown

        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectWithdrawBinding
        get() = FragmentSelectWithdrawBinding::inflate


    override fun onPause() {
        super.onPause()
        // A new SessionManager is created on every pause to save the currency.
        SessionManager().setDefaultCurrency(currentBalance.value.currency)
    }

}
