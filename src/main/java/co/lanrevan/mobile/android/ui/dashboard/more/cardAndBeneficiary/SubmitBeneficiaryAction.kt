package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.utils.extension.countryCodeForCurrency
import co.lanrevan.mobile.android.utils.extension.fromDisplayMethod
import co.lanrevan.mobile.android.utils.extension.trimToNull
import java.util.Locale
import timber.log.Timber

internal class SubmitBeneficiaryAction(
    private val beneficiary: AddBeneficiary,
) : () -> Unit {
    override fun invoke() {
        with(beneficiary) {
            val bankCode = selectedBank?.bankCode?.trimToNull()
            val bankName = selectedBank?.bankName?.trimToNull()
            // Every text field is trimmed and empty values become null, so blank inputs are sent
            // as absent rather than as empty strings.
            val accountNumber = binding?.accountNumberInput?.text.toString().trim().trimToNull()
            val currency = walletBalance?.currency?.trimToNull()
            val beneficiaryType = selectedRecipientType?.value?.trimToNull()
            val swiftCode = binding?.swiftCodeInput?.text.toString().trim().trimToNull()
            val bankAddress = binding?.bankAddressInput?.text.toString().trim().trimToNull()
            val iban = binding?.ibanInput?.text.toString().trim().trimToNull()
            val beneficiaryMethod =
                binding?.withdrawalMethodView?.text.toString().fromDisplayMethod().trimToNull()
            // Locale.ROOT keeps the network id's upper-casing the same on every device locale.
            val network = binding?.networkView?.text.toString().uppercase(Locale.ROOT).trimToNull()
            val phoneNumber = binding?.phoneNumberInput?.text.toString().trimToNull()

            // Individuals, and every KES, TZS or UGX beneficiary (whose form shows only the first and
            // last name), are named by first and last name; everyone else by a single name
            val businessName: String?
            val firstName: String?
            val lastName: String?
            if (beneficiaryType == "individual" || currency in setOf("UGX", "TZS", "KES")) {
                firstName = binding?.firstNameInput?.text.toString().trim().trimToNull()
                lastName = binding?.lastNameInput?.text.toString().trim().trimToNull()
                businessName = null
            } else {
                businessName = binding?.businessNameInput?.text.toString().trim().trimToNull()
                firstName = null
                lastName = null
            }

            // With no wallet currency, or a currency not listed below, the tap does nothing and
            // shows no message.
            if (currency != null) {
                when (currency) {
                    "EUR" -> {
                        if (validateEurFields(beneficiaryType)) {
                            viewModel.createBeneficiary(
                                firstName = firstName,
                                lastName = lastName,
                                businessName = businessName,
                                bankCountryCode = countryCode,
                                currency = currency,
                                recipientType = beneficiaryType,
                                destination = "bank_account",
                                iban = iban,
                                swiftCode = swiftCode,
                            )
                        }
                    }

                    "GBP" -> {
                        // GBP does not create the beneficiary here. After validation it runs the
                        // same account lookup as ResolveAccountAction.
                        if (validateGbpFields(beneficiaryType)) {
                            getAccountDetails()
                        }
                    }

                    "NGN" -> {
                        if (validateNgnFields()) {
                            viewModel.createBeneficiary(
                                bankCode = bankCode,
                                bankName = bankName,
                                firstName = firstName,
                                lastName = lastName,
                                businessName = businessName,
                                accountNumber = accountNumber,
                                bankCountryCode = countryCode,
                                currency = currency,
                                recipientType = beneficiaryType,
                                destination = "bank_account"
                            )
                        }
                    }

                    "USD" -> {
                        // USD sends both the local account fields and the SWIFT code with the bank
                        // address.
                        if (validateUsdFields(beneficiaryType)) {
                            viewModel.createBeneficiary(
                                bankCode = bankCode,
                                bankName = bankName,
                                firstName = firstName,
                                lastName = lastName,
                                businessName = businessName,
                                accountNumber = accountNumber,
                                bankCountryCode = countryCode,
                                currency = currency,
                                recipientType = beneficiaryType,
                                destination = "bank_account",
                                swiftCode = swiftCode,
                            )
                        }
                    }

                    // These currencies pay out either to mobile money or to a bank account
                    "UGX", "TZS", "KES" -> {
                        // Only the exact value "mobile_money" takes this branch. Any other method,
                        // including null, falls through to the bank-account path.
                        if (beneficiaryMethod == "mobile_money") {
                            if (validateMobileMoneyFields()) {
                                // Mobile money always registers an individual, with the phone
                                // number as the account number. The country is derived from the
                                // currency rather than taken from countryCode, and no business
                                // name is sent.
                                viewModel.createBeneficiary(
                                    firstName = firstName,
                                    lastName = lastName,
                                    accountNumber = phoneNumber,
                                    bankCountryCode = countryCodeForCurrency(currency),
                                    currency = walletBalance?.currency,
                                    recipientType = "individual",
                                    destination = beneficiaryMethod,
                                    networkType = network
                                )
                            }
                        } else if (validateBankFields()) {
                            Timber.d("bankCountryCode $countryCode")
                            viewModel.createBeneficiary(
                                bankCode = bankCode,
                                bankName = bankName,
                                firstName = firstName,
                                lastName = lastName,
                                businessName = businessName,
                                accountNumber = accountNumber,
                                bankCountryCode = countryCode,
                                currency = currency,
                                recipientType = beneficiaryType,
                                destination = "bank_account"
                            )
                        }
                    }
                }
            }
        }
    }
}
