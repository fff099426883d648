/*
 * Handles a click on the summary screen by branching on the current transaction type. Mobile data,
 * airtime, withdraw, p2p, gift card and utility bill only ask the auth view model to fetch
 * settings. Deposit and swap create their transactions directly through the transaction view
 * model. Any other type does nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View

internal class TransactionSummaryFragmentSetUpClickListener2(
	private val fragment: TransactionSummaryFragment
) : (View) -> Unit {

	override fun invoke(it: View) {
		with(fragment) {
			when (currentTransactionData.transactionType) {
				"mobile_data" -> mAuthViewModel.fetchSettings()
				"airtime" -> mAuthViewModel.fetchSettings()
				"withdraw" -> mAuthViewModel.fetchSettings()
				"deposit" -> {
					// Deposit fields depend on the wallet: mobile money adds the recipient
					// account, secondary wallet and destination; card adds the creation time; any
					// other wallet sends its payment channel id instead.
					when (currentTransactionData.walletId) {
						"mobile_money" -> {
							transactionViewModel.createDepositTransaction(
								sourceWallet = currentTransactionData.sourceWallet,
								rate = currentTransactionData.rate?.toFloat(),
								ownerType = currentTransactionData.ownerType,
								recipientAccount = currentTransactionData.recipientAccount,
								secondaryWalletId = currentTransactionData.secondaryWalletId,
								destination = currentTransactionData.destination,
							)
						}
						"card" -> {
							transactionViewModel.createDepositTransaction(
								sourceWallet = currentTransactionData.sourceWallet,
								rate = currentTransactionData.rate?.toFloat(),
								ownerType = currentTransactionData.ownerType,
								createdAt = currentTransactionData.createdAt,
							)
						}
						else -> {
							transactionViewModel.createDepositTransaction(
								sourceWallet = currentTransactionData.sourceWallet,
								paymentChannelId = currentTransactionData.paymentChannelId,
								rate = currentTransactionData.rate?.toFloat(),
								ownerType = currentTransactionData.ownerType,
							)
						}
					}
				}
				"p2p" -> mAuthViewModel.fetchSettings()
				"swap" -> {
					// Swap sends amountDebited rather than fromAmount, and the rate is converted
					// to Float, staying null when the rate is null.
					transactionViewModel.swapWallet(
						ownerType = currentTransactionData.ownerType,
						amount = currentTransactionData.amountDebited,
						sourceWallet = currentTransactionData.sourceWallet,
						rate = currentTransactionData.rate?.toFloat()
					)
				}
				"gift_card" -> mAuthViewModel.fetchSettings()
				"utility_bill" -> mAuthViewModel.fetchSettings()
			}
		}
	}
}
