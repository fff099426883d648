package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.shared.domain.model.TransactionRequestBeneficiary

internal class PaymentKeyObserver(
	private val fragment: TransactionSummaryFragment
) : (String) -> Unit {

	/**
	 * Only withdraw, bill and p2p kinds use the payment key. Other kinds, deposit and swap
	 * included, ignore it. Every branch sends the fragment's confirmationToken.
	 */
	override fun invoke(paymentKey: String) {
		with(fragment) {
			when (currentTransactionData.transactionType) {
				"withdraw" -> {
					// In the order of the withdrawal request: amount, the two currencies, quote,
					// description, beneficiary, code, token, save flag. Without a beneficiary,
					// beneficiaryDetails is null.
					transactionViewModel.withdrawWallet(
						currentTransactionData.fromAmount?.toFloat(),
						currentTransactionData.fromAbbr,
						currentTransactionData.toAbbr,
						currentTransactionData.quoteId,
						currentTransactionData.description,
						currentTransactionData.beneficiary
							?.let {
								// The beneficiary is copied field by field under matching names,
								// so a new field on either type must be added here.
								TransactionRequestBeneficiary(
									recipientType = it.type,
									accountNumber = it.accountNumber,
									bankCode = it.code,
									bankCountryCode = it.country,
									accountName = it.accountName,
									sortCode = it.sortCode,
									swiftCode = it.bic,
									iban = it.iban,
									destination = it.paymentMethod,
									firstName = it.firstName,
									lastName = it.lastName,
									currency = it.currency,
									network = it.network,
									operatorName = it.operatorName,
									productName = it.productName,
									operatorId = it.operatorId,
									productId = it.productId,
									email = it.email,
								)
							},
						paymentKey,
						confirmationToken,
						currentTransactionData.saveBeneficiary
					)
				}

				"mobile_data", "airtime", "utility_bill", "gift_card" -> {
					// In the order of the bill request: quote, currency, amount, operator,
					// product, account number, country, email, message, code, token.
					transactionViewModel.withdrawBill(
						currentTransactionData.quoteId,
						currentTransactionData.fromAbbr,
						currentTransactionData.fromAmount?.toFloat(),
						currentTransactionData.operatorId,
						currentTransactionData.productId,
						currentTransactionData.phoneNumber,
						currentTransactionData.countryCode,
						currentTransactionData.email,
						currentTransactionData.description,
						paymentKey,
						confirmationToken
					)
				}
				"p2p" -> {
					// For p2p, the recipient is identified by the username.
					transactionViewModel.greyTagWithdraw(
						currency = currentTransactionData.fromAbbr,
						description = currentTransactionData.description,
						quoteId = currentTransactionData.quoteId,
						amount = currentTransactionData.fromAmount?.toFloat(),
						username = currentTransactionData.username,
						sourceWallet = currentTransactionData.sourceWallet,
						code = paymentKey,
						confirmationToken = confirmationToken
					)

				}
			}
		}
	}
}
