package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.shared.domain.model.TransactionRequestBeneficiary

internal class TransactionSummaryFragmentSetUpClickListener3(
	private val fragment: TransactionSummaryFragment
) : (String) -> Unit {

	/**
	 * Only withdraw, bill and p2p kinds use the payment key. Other kinds, deposit and swap
	 * included, ignore it. Every branch sends the fragment's confirmationToken.
	 */
	override fun invoke(paymentKey: String) {
		with(fragment) {
			when (currentTransactionData.transactionId) {
				"withdraw" -> {
					// Both amounts are sent: receiveAmount is the debited amount and
					// receivedAmount is the destination amount. Without currencyPair,
					// beneficiaryDetails is null.
					transactionViewModel.withdrawWallet(
						rate = currentTransactionData.rate?.toFloat(),
						ownerType = currentTransactionData.ownerType,
						receiveAmount = currentTransactionData.amountDebited,
						sourceWallet = currentTransactionData.sourceWallet,
						headerName = currentTransactionData.headerName,
						beneficiaryDetails = currentTransactionData.currencyPair
							?.let {
								// The beneficiary is copied field by field under matching names,
								// so a new field on either type must be added here.
								TransactionRequestBeneficiary(
									recipientType = it.recipientType,
									accountNumber = it.accountNumber,
									bankCode = it.bankCode,
									bankCountryCode = it.bankCountryCode,
									accountName = it.accountName,
									sortCode = it.sortCode,
									swiftCode = it.swiftCode,
									iban = it.iban,
									destination = it.destination,
									firstName = it.firstName,
									lastName = it.lastName,
									currency = it.currency,
									network = it.network,
									operatorName = it.operatorName,
									productName = it.productName,
									operatorId = it.operatorId,
									productId = it.productId,
									email = it.email,
									bankName = it.bankName,
								)
							},
						paymentKey = paymentKey,
						confirmationToken = confirmationToken,
						receivedAmount = currentTransactionData.destinationAmount
					)
				}

				"mobile_data", "airtime", "utility_bill", "gift_card" -> {
					// Bill kinds send the rate as receiveAmount and isSection as categorySection,
					// unlike withdraw.
					transactionViewModel.withdrawBill(
						sourceWallet = currentTransactionData.sourceWallet,
						ownerType = currentTransactionData.ownerType,
						receiveAmount = currentTransactionData.rate?.toFloat(),
						categorySection = currentTransactionData.isSection,
						category = currentTransactionData.category,
						recipientAccount = currentTransactionData.recipientAccount,
						secondaryWalletId = currentTransactionData.secondaryWalletId,
						billReference = currentTransactionData.billReference,
						headerName = currentTransactionData.headerName,
						paymentKey = paymentKey,
						confirmationToken = confirmationToken
					)
				}
				"p2p" -> {
					// For p2p, the recipient is identified by paymentChannelName.
					transactionViewModel.greyTagWithdraw(
						ownerType = currentTransactionData.ownerType,
						receiveAmount = currentTransactionData.amountDebited,
						sourceWallet = currentTransactionData.sourceWallet,
						rate = currentTransactionData.rate?.toFloat(),
						paymentChannelName = currentTransactionData.paymentChannelName,
						headerName = currentTransactionData.headerName,
						paymentKey = paymentKey,
						confirmationToken = confirmationToken
					)

				}
			}
		}
	}
}
