/*
 * Shows one wallet's balances from the navigation argument and hosts a child details fragment for
 * it. Setup fills the header from that argument, installs the child with it and asks the view
 * model for every wallet. On success the flipper moves to child 1 and the child is replaced with
 * the matching wallet from the fresh list. A 401 error logs the user out through MainActivity, and
 * any other error moves the flipper to child 3.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.balances.clicks.BalanceDetailsClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBalanceDetailsBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber

class BalanceDetailsFragment :
  BaseViewBindingFragment<FragmentBalanceDetailsBinding>(),
  ReusableAccountDetailsContainer {

  companion object {
    /**
     * Base index for the view flipper: setup derives child 1 for success and child 3 for a non-401
     * error from it.
     */
    const val DEFAULT_INDEX = 0
  }

  private val viewModel: WalletViewModel by viewModels()

  /**
   * Replaced on each successful fetch with the converted list, and used only to find the wallet
   * whose walletId matches the argument's.
   */
  private var walletBalances: List<WalletBalance>? = arrayListOf()

  val args by navArgs<BalanceDetailsFragmentArgs>()

  /**
   * Read from the navigation arguments on first access, then kept for the fragment's lifetime.
   */
  val walletBalance: WalletBalance by lazy { args.walletBalance }

  override val bindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentBalanceDetailsBinding get() = FragmentBalanceDetailsBinding::inflate

  /**
   * Starts a new wallet fetch, whose result reaches the fetchAllWalletState observer registered in
   * setup.
   */
  override fun refreshContent() {
    viewModel.fetchAllWallet()
  }

  override fun setup() {
    refreshContent()

    // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
    viewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) {
      val activity = requireActivity()
      when (it) {
        is AppState.Success -> {
          val response = it.response.data
          binding?.viewFlipper?.displayedChild = DEFAULT_INDEX.inc()
          walletBalances = response.toWalletBalances().toMutableList()
          // Null when the fetched list has no wallet with this id, and that null is then put into
          // the child's arguments.
          val currentWalletBalance =
            walletBalances?.find { wallet -> wallet.walletId == walletBalance.walletId }
          val args = Bundle()
          args.putParcelable(
            "co.lanrevan.mobile.android.ui.dashboard.balances.walletBalanceKey",
            currentWalletBalance,
          )
          val fragment = ReusableAccountDetailsFragment()
          fragment.arguments = args
          childFragmentManager
            .beginTransaction()
            .replace(R.id.reusable_account_details, fragment, null)
            .commit()
        }
        is AppState.Error -> {
          val error = it.response
          Timber.e("Error is ${error.code}")
          // A 401 is handled as an expired token: the user gets a toast and a local logout instead
          // of the error screen.
          when (error.code == 401) {
            false -> {
              binding?.viewFlipper?.displayedChild = DEFAULT_INDEX.plus(3)
              Timber.e(error.exception?.message.toString())
            }

            else -> {
              activity.showErrorToast("Token Expired!")
              (activity as MainActivity).logoutLocally()
            }
          }
        }
        else -> {}
      }
    }

    binding?.balanceValue?.text =
      walletBalance?.availableBalance?.formatMoney(walletBalance.currency)
    binding?.pendingBalanceValue?.text =
      walletBalance?.ledgerBalance?.formatMoney(walletBalance.currency)
    binding?.currencyName?.text = walletBalance?.walletType
    binding?.currencyImage?.loadImageWithPlaceholder(walletBalance?.accountHolder, R.color.avatarViewBg)

    // Frozen wallets show proof-of-account. Otherwise that button is INVISIBLE, keeping its layout
    // space, and the statement button shows in both cases.
    if (walletBalance?.frozen == true) {
      binding?.proofOfAccountBtn?.show()
      binding?.accountStatementBtn?.show()
    } else {
      binding?.proofOfAccountBtn?.visibility = View.INVISIBLE
      binding?.accountStatementBtn?.show()
    }

    binding?.backBtn?.setOnSafeClickListener {
      findNavController().navigateUp()
    }

    // The three buttons share one listener class, told apart by the index 0, 1 or 2.
    binding?.depositBtn?.setOnClickListener(BalanceDetailsClickListener(this, 0))
    binding?.withdrawBtn?.setOnClickListener(BalanceDetailsClickListener(this, 1))
    binding?.swapBtn?.setOnClickListener(BalanceDetailsClickListener(this, 2))

    binding?.accountStatementBtn?.setOnSafeClickListener {
      val action =
        BalanceDetailsFragmentDirections.actionBalanceDetailsFragmentToAccountStatementFragment(
          walletBalance,
        )
      findNavController().navigateSafe(action)
    }

    binding?.proofOfAccountBtn?.setOnSafeClickListener {
      val action =
        BalanceDetailsFragmentDirections.actionBalanceDetailsFragmentToProofOfAccountFragment(
          walletBalance,
        )
      findNavController().navigateSafe(action)
    }

    // Installs the child at once with the navigation argument so details appear before the fetch
    // returns. A successful fetch later replaces it in the same container under the same key.
    val args = Bundle()
    args.putParcelable(
      "co.lanrevan.mobile.android.ui.dashboard.balances.walletBalanceKey",
      walletBalance,
    )
    val fragment = ReusableAccountDetailsFragment()
    fragment.arguments = args
    childFragmentManager
      .beginTransaction()
      .replace(R.id.reusable_account_details, fragment, null)
      .commit()
  }
}
