/*
 * Routes a button click to one of many screen actions, chosen by the integer kind and applied to
 * the target passed in at construction. Each branch casts target to the exact type it expects, so
 * every kind must be paired with the matching object. A mismatched pair fails with a
 * ClassCastException only when the click happens. Most branches move through the target fragment's
 * NavController, dismiss a dialog, or call into a view model or session object the fragment holds.
 * The clicked view itself is never read.
 */
package app.ui.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment
import co.lanrevan.mobile.android.dialogs.GenericDialog
import co.lanrevan.mobile.android.dialogs.WithdrawalInfoDialog
import co.lanrevan.mobile.android.model.SectionedListAdapterItem
import co.lanrevan.mobile.android.ui.dashboard.balances.AccountReadyFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.AccountReadyFragmentDirections.ActionAccountReadyFragmentToBalanceDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.AddBalanceFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.FamilyAndFriendsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.ForeignAccountFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.ProofOfAccountFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.TransactionSummaryFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.deposit.BankTransferConfirmationFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositBankAccountFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositBankAccountFragmentDirections.ActionDepositBankAccountFragmentToDepositFragment
import co.lanrevan.mobile.android.ui.dashboard.cards.CardFragment
import co.lanrevan.mobile.android.ui.dashboard.cards.CardFragmentDirections.ActionNavigationCardsToTopupCardFragment
import co.lanrevan.mobile.android.ui.dashboard.cards.VirtualCardCreatedFragment
import co.lanrevan.mobile.android.ui.dashboard.cards.VirtualCardDeletedFragment
import co.lanrevan.mobile.android.ui.dashboard.kyc.VerificationResultBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.manageExpense.ExpenseBalanceCategoryDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.manageExpense.ExpenseVirtualCardCategoryDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.manageExpense.ManageExpenseFragment
import co.lanrevan.mobile.android.ui.dashboard.more.delete.DeleteFragment
import co.lanrevan.mobile.android.ui.dashboard.more.limits.DepositLimitsFragment
import co.lanrevan.mobile.android.ui.dashboard.more.limits.WithdrawLimitsFragment
import co.lanrevan.mobile.android.ui.dashboard.more.pinsetup.SetupPinFragment
import co.lanrevan.mobile.android.ui.dashboard.more.rates.RatesFragment
import co.lanrevan.mobile.android.ui.dashboard.more.rates.RatesFragmentDirections.ActionRatesFragmentToSelectBalanceBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BillPaymentCategoryFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionsFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.VerifyTransactionFragment
import co.lanrevan.mobile.android.ui.onboarding.OnboardingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.showVersion
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import com.google.android.play.core.appupdate.AppUpdateManager
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import unnamed.UrlStringHelpers

/** Click listener that runs the action selected by [kind] on [target]. */
class ClickDispatcher(
  val kind: Int,
  val target: Any
) : View.OnClickListener {
  /**
   * The view parameter is ignored, so a null view works the same way. The else branch means every
   * kind value leads to some action.
   */
  override fun onClick(view: View?) {
    when (kind) {
      // This is Play Core's AppUpdateManager, which finishes installing an update that has already
      // been downloaded.
      0 -> (target as AppUpdateManager).completeUpdate()
      // After the cast, target is smart-cast, so target.items reads the same section item's list
      // and passes it to that item's own callback.
      1 -> (target as SectionedListAdapterItem.SectionTitleItem).onItemClick.invoke(target.items)
      2 -> (target as GenericDialog).dismiss()
      3 -> (target as WithdrawalInfoDialog).dismiss()
      // If selectedBalance is null, the let block is skipped and the click does nothing.
      4 -> (target as AccountReadyFragment).selectedBalance?.let {
        navigate(
            target.findNavController(),
            ActionAccountReadyFragmentToBalanceDetailsFragment(it)
        )
      }
      5 -> (target as AddBalanceFragment).run {
        // With nothing selected, only a toast is shown and createWallet is never called. Otherwise
        // toList hands the view model its own list, separate from selectedWalletIds.
        if (selectedWalletIds.isEmpty())
          showFragmentErrorToast(this, getString(R.string.no_wallet_selected))
        else
          viewModel.createWallet(selectedWalletIds.toList())
      }
      // Only the first argument carries a value; the other seven are passed as null.
      6 -> (target as FamilyAndFriendsFragment).kycViewModel.updateVARequirements(
          "remittance", null, null, null, null, null, null, null
      )
      // navigateUp and popBackStack both return a Boolean, which every branch here ignores.
      7 -> (target as ForeignAccountFragment).findNavController().navigateUp()
      8 -> (target as ProofOfAccountFragment).findNavController().popBackStack()
      9 -> UrlStringHelpers.navigateAction(
          R.id.action_transactionSummaryFragment_to_twoFaFragment,
          (target as TransactionSummaryFragment).findNavController()
      )
      10 -> (target as BankTransferConfirmationFragment).findNavController().navigateUp()
      // walletBalance is read from the same fragment instance whose NavController performs the
      // navigation.
      11 -> navigate(
          (target as DepositBankAccountFragment).findNavController(),
          ActionDepositBankAccountFragmentToDepositFragment(
              target.walletBalance
          )
      )
      12 -> (target as CardFragment).run {
        // Comparing with true treats a null isCardActive the same as false, so the toast is shown.
        if (target.isCardActive == true) {
          segment.trackCardDepositScreenOpened()
          // When the card is active, cardId must not be null, or the !! throws before navigation.
          // The tracking call above has already run by that point.
          navigate(
              findNavController(),
              ActionNavigationCardsToTopupCardFragment(
                  cardId!!
              )
          )
        } else {
          showFragmentErrorToast(this, getString(R.string.unfreeze_card_to_use))
        }
      }
      13 -> (target as VirtualCardCreatedFragment).findNavController().navigateUp()
      14 -> (target as VirtualCardDeletedFragment).findNavController().navigateUp()
      15 -> (target as VerificationResultBottomSheetFragment).findNavController().popBackStack()
      16 -> (target as ExpenseBalanceCategoryDetailsFragment).findNavController().navigateUp()
      17 -> {
        (target as ExpenseVirtualCardCategoryDetailsFragment).run {
          // The version is shown before navigateUp, so it is shown from this fragment.
          showVersion(this, Constants.version)
          findNavController().navigateUp()
        }
      }
      18 -> (target as ManageExpenseFragment).findNavController().navigateUp()
      19 -> UrlStringHelpers.navigateAction(
          R.id.action_deleteFragment_to_deleteConfirmationFragment,
          (target as DeleteFragment).findNavController()
      )
      20 -> (target as DepositLimitsFragment).findNavController().navigateUp()
      21 -> (target as WithdrawLimitsFragment).findNavController().navigateUp()
      22 -> (target as SetupPinFragment).run {
        // The prompt time is stored as epoch milliseconds before navigating to the PIN setup
        // screen.
        sessionManager.saveLastPinPromptTime(System.currentTimeMillis())
        UrlStringHelpers.navigateAction(R.id.action_setupPinFragment_to_pinSetupFragment, findNavController())
      }
      23 -> (target as RatesFragment).run {
        // This picks the first wallet whose currency equals the selected balance's currency, or
        // null when walletBalances is null or nothing matches. For example, with wallets (USD, id
        // 1) and (EUR, id 2) and EUR selected, the result is the id 2 wallet.
        val selectedToCurrency = walletBalances?.firstOrNull { it.currency == selectedBalance?.currency }
        // Flag the wallet that holds the currently selected currency
        val action = ActionRatesFragmentToSelectBalanceBottomSheetFragment(
            (walletBalances?.map { wallet ->
              wallet.apply { pending = selectedToCurrency?.walletId == wallet.walletId }
            }).orEmpty().toTypedArray(),
            getString(R.string.select_currency)
        )
        // should_show_add is written into the action's argument bundle after the action is built
        // and before navigate, so it travels with the other arguments.
        action.arguments.put("should_show_add", false)
        navigate(
            findNavController(),
            action
        )
      }
      24 -> UrlStringHelpers.navigateAction(
          R.id.action_navigation_payments_to_invoiceFragment,
          (target as BillPaymentCategoryFragment).findNavController()
      )
      25 -> (target as TransactionsFragment).run {
        // The sheet is a new instance on each click, added to this fragment's child fragment
        // manager under a fixed tag.
        FilterTransactionsBottomSheetFragment().show(
            childFragmentManager,
            "FilterTransactionsBottomSheetFragment"
        )
      }
      26 -> (target as VerifyTransactionFragment).run {
        // The step moves forward by one but stops at 5. For example, 4 becomes 5, and 5 stays 5. A
        // null value makes the !! throw.
        uploadStep.value = minOf(uploadStep.value!! + 1, 5)
      }
      // The fragment is passed to a function on OnboardingFragment rather than called as an
      // instance method.
      27 -> OnboardingFragment.showLocaleSelector(target as OnboardingFragment)
      // The verification is cancelled through the fragment's navigation object.
      28 -> (target as AttemptsExhaustedFragment).navigation.cancelVerification()
      else -> (target as VerificationSuccessFragment).run {
        // Every kind outside 0 to 28 reaches this branch. The click is recorded with the screen
        // name and "doneButton" label first, then verification is completed.
        trackEvent(UserActionEvent(Clicked(), screenName, "doneButton"))
        navigation.completeVerification()
        // The data directory is cleaned last. requireContext throws IllegalStateException if the
        // fragment is no longer attached at that point.
        AppFileManager.cleanDataDir(requireContext())
      }
    }
  }
}
