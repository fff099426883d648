/*
 * Collects a beneficiary's details for one wallet balance and adapts the form to that balance's
 * currency. setup wires six LiveData observers, the click and typing handlers, and six
 * navigation-result listeners for the pickers, then shows the default recipient type and asks for
 * the wallets. refreshWalletView updates the balance label, fields, country list and destination
 * types, and the bank, network and country choices then follow the current currency. The
 * selections sit in public fields of this fragment, which each helper object receives as its
 * argument. Account lookups run through resolveAccountDetails for NGN and through
 * getAccountDetails for GBP and EUR.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAddBeneficiaryBinding
import co.lanrevan.mobile.android.model.CountryPrefix
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.DestinationType
import co.lanrevan.mobile.android.model.NetworkType
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.afterTypingStopped
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.trimToNull
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCurrenciesViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds a saved beneficiary (bank account or mobile money) for one of the user's balances. The
 * pickers, result handlers and observers live in the classes beside this one.
 */
@AndroidEntryPoint
class AddBeneficiary : Hilt_AddBeneficiary<FragmentAddBeneficiaryBinding>() {

    /**
     * All five view models come from viewModels(), so they are scoped to this fragment rather than
     * to the activity.
     */
    val viewModel: AccountViewModel by viewModels()
    val transactionViewModel: TransactionViewModel by viewModels()
    val mSupportedCurrenciesViewModel: SupportedCurrenciesViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private val selectCountryCodeViewModel: SelectCountryCodeViewModel by viewModels()

    var walletBalances: List<WalletBalance>? = null
    var walletBalance: WalletBalance? = null
    var withdrawMethods: List<DepositMethod> = emptyList()
    var selectedWithdrawMethod: DepositMethod? = null
    var destinationTypes: List<DestinationType>? = null
    var selectedDestinationType: DestinationType? = null
    var networkTypes: List<NetworkType>? = null
    var selectedNetwork: NetworkType? = null
    var supportedBanks: List<SupportedBank> = emptyList()
    var selectedBank: SupportedBank? = null
    val recipientTypes: List<RecipientType> = Constants.recipientTypes
    /**
     * The first entry of Constants.recipientTypes is the default; if that list is empty, indexing
     * it throws IndexOutOfBoundsException while the fragment is being constructed.
     */
    var selectedRecipientType: RecipientType? = recipientTypes[0]
    var supportedCurrency: SupportedCurrency? = null
    var supportedCountryList: List<CountryPrefix>? = null
    var selectedCountryPrefix: CountryPrefix? = null
    var countryCode: String? = null
    var pendingQuery: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddBeneficiaryBinding
        get() = FragmentAddBeneficiaryBinding::inflate

    override fun setup() {
        // Every observer is tied to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed.
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(WalletBalanceHandler(this) as (Any?) -> Unit))
        transactionViewModel.withdrawalMethods.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(DepositMethodHandler(this) as (Any?) -> Unit))
        transactionViewModel.supportedBanks.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(SupportedBanksHandler(this) as (Any?) -> Unit))
        mSupportedCurrenciesViewModel.currencyState.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(SupportedCurrencyHandler(this) as (Any?) -> Unit))
        viewModel.resolveBankAccountEvent.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ResolveAccountHandler(this) as (Any?) -> Unit))
        viewModel.beneficiary.liveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(BeneficiaryAddedHandler(this) as (Any?) -> Unit))

        binding?.backBtn?.setOnClickListener { NavigateBackAction(this)() }
        binding?.balanceView?.setOnClickListener { BalanceSheetAction(this)() }
        binding?.recipientTypeView?.setOnClickListener { RecipientSheetOpener(this)() }
        binding?.countryView?.setOnClickListener { CountrySheetOpener(this)() }
        binding?.withdrawalMethodView?.setOnClickListener { DestinationSheetOpener(this)() }
        binding?.networkView?.setOnClickListener { NetworkSheetAction(this)() }
        binding?.bankView?.setOnClickListener { BankSheetAction(this)() }
        binding?.continueBtn?.setOnClickListener { SubmitBeneficiaryAction(this)() }
        binding?.accountNumberInput?.afterTypingStopped { ResolveAccountDetailsAction(this)() }
        binding?.ibanInput?.afterTypingStopped { ResolveAccountAction(this)() }

        // Each picker returns an id through the back stack. A null result is ignored, and each
        // emission builds a new handler object around this fragment.
        getNavigationResult("walletId")?.observe(viewLifecycleOwner) { it?.let { id -> BalancePicked(this)(id) } }
        getNavigationResult("recipientTypeId")?.observe(viewLifecycleOwner) { it?.let { id -> RecipientSelectionHandler(this)(id) } }
        getNavigationResult("withdrawCountryId")?.observe(viewLifecycleOwner) { it?.let { id -> CountrySelectionHandler(this)(id) } }
        getNavigationResult("destinationId")?.observe(viewLifecycleOwner) { it?.let { id -> DestinationTypePicked(this)(id) } }
        getNavigationResult("networkId")?.observe(viewLifecycleOwner) { it?.let { id -> NetworkPicked(this)(id) } }
        getNavigationResult("supportedBankId")?.observe(viewLifecycleOwner) { it?.let { id -> BankPicked(this)(id) } }

        // The label shows the default recipient type at once. walletBalance may still be null
        // here, in which case the field update receives a null currency.
        updateRecipientTypeView()
        walletViewModel.fetchAllWallet()
    }

    fun refreshWalletView() {
        refreshBalanceView()
        // This filters by walletBalance's currency, so it must run after walletBalance holds the
        // chosen balance.
        updateWithdrawalMethods()
    }

    fun refreshBalanceView() {
        binding?.balanceView?.text = walletBalance?.toString()
        UpdateFieldsAction(this)(walletBalance?.currency)
        updateCountryCodes()
    }

    /**
     * Keeps the methods that list the balance currency; for KES, TZS and UGX their channels are
     * the destination types (bank account or mobile money).
     */
    fun updateWithdrawalMethods() {
        val methods = withdrawMethods.filter { it.currencies.contains(walletBalance?.currency) }
        // Ids are positions in the filtered list, and a method without a name is skipped but still
        // uses up its index. For example, methods [bank_account, unnamed, mobile_money] give ids
        // "0" and "2".
        destinationTypes = methods.mapIndexedNotNull { index, method ->
            method.name?.let { DestinationType(index.toString(), it) }
        }
        // Matching is by name because ids change with the filtering. The current choice survives
        // if a type of that name still exists; otherwise the first type is chosen, or null when
        // the list is empty.
        if (selectedDestinationType == null || destinationTypes?.none { it.name == selectedDestinationType?.name } == true) {
            selectedDestinationType = destinationTypes?.firstOrNull()
        }
        updateUIVisibilityBasedOnDestinationType(selectedDestinationType)
    }

    fun updateUIVisibilityBasedOnDestinationType(destinationType: DestinationType?) {
        binding?.withdrawalMethodView?.text = destinationType?.name?.toDisplayMethod()
            ?: getString(R.string.no_destination)
        // When no method has that name, for example when the type is null, the previous method
        // stays selected instead of becoming null.
        selectedWithdrawMethod = withdrawMethods.firstOrNull { it.name == destinationType?.name }
            ?: selectedWithdrawMethod
        // Only KES, TZS and UGX are handled here. For any other currency, group visibility is left
        // as it was, and networkTypes and selectedNetwork are not touched.
        when (walletBalance?.currency) {
            "KES", "TZS", "UGX" -> {
                // Any destination other than "mobile_money", including null, shows the bank groups
                // and hides the mobile money ones.
                val mobileMoney = destinationType?.name == "mobile_money"
                binding?.kesTzsUgxSecondGroup?.isVisible = mobileMoney
                binding?.kesTzsUgxThirdGroup?.isVisible = mobileMoney
                binding?.ngnUsdGroup?.isVisible = !mobileMoney
                binding?.ngnGbpUsdGroup?.isVisible = !mobileMoney
                // Network ids are list positions, so networks [A, B] give ids "0" and "1"; a
                // method with no network list leaves networkTypes null.
                networkTypes = selectedWithdrawMethod?.networks?.mapIndexed { index, network ->
                    NetworkType(index.toString(), network)
                }
                // The network resets to the first one on every call, even if the user had picked
                // another.
                selectedNetwork = networkTypes?.firstOrNull()
                updateNetworkView()
            }
        }
    }

    fun updateNetworkView() {
        binding?.networkView?.text = selectedNetwork?.name ?: getString(R.string.no_network)
    }

    fun updateRecipientTypeView() {
        binding?.recipientTypeView?.text = selectedRecipientType?.let { getString(it.title) }
        UpdateFieldsAction(this)(walletBalance?.currency)
    }

    /**
     * A new bank list resets the choice to the first bank that pays out in the balance currency.
     */
    fun updatePayoutBanks(bank: SupportedBank?) = updateBankView(bank)

    /** A null bank picks the first bank that pays out in the balance currency. */
    fun updateBankView(bank: SupportedBank?) {
        // A bank counts only if its payout list exists and contains the balance currency; the
        // matching banks are ordered by BankNameAscending before the first one is taken. An empty
        // result leaves selectedBank null.
        selectedBank = bank ?: supportedBanks.filter {
            it.supportedPayoutCurrencies?.contains(walletBalance?.currency) == true
        }.sortedWith(BankNameAscending()).firstOrNull()
        // The bank's own country code wins; without one, the selected country's ISO code is used,
        // and with neither, countryCode becomes null.
        countryCode = selectedBank?.countryCode ?: selectedCountryPrefix?.isoCode
        binding?.bankView?.text = selectedBank?.bankName ?: getString(R.string.no_bank)
        // Every bank change retries the NGN lookup, so an account number that is already complete
        // is resolved again against the new bank.
        resolveAccountDetails()
    }

    /**
     * The countries a beneficiary may sit in for the balance currency; the first one is chosen.
     */
    fun updateCountryCodes() {
        // Only these five currencies map to a country list; any other currency, or no balance,
        // gives null and later clears the country choice.
        val codes = when (walletBalance?.currency) {
            "EUR" -> supportedCurrency?.EUR
            "GBP" -> supportedCurrency?.GBP
            "NGN" -> supportedCurrency?.NGN
            "USD" -> supportedCurrency?.USD
            "KES" -> supportedCurrency?.KES
            else -> null
        }
        val countries = selectCountryCodeViewModel.countryList.value
        // Codes missing from the country list are dropped, and the rest are rebuilt as
        // CountryPrefix values. For example, codes [NG, GH] with only NG known give one country.
        supportedCountryList = codes?.mapNotNull { code ->
            countries.firstOrNull { it.isoCode == code }?.let {
                CountryPrefix(countryName = it.name, code = it.code, currencyName = it.currencyName, isoCode = it.isoCode, flag = it.flag)
            }
        }
        // contains relies on CountryPrefix.equals, so the previous choice is kept only if an equal
        // object is rebuilt. Otherwise the first supported country is chosen, or null when there
        // is none.
        if (supportedCountryList?.contains(selectedCountryPrefix) != true) {
            selectedCountryPrefix = supportedCountryList?.firstOrNull()
        }
        // With no country selected, the earlier countryCode, which may have come from a bank, is
        // kept.
        countryCode = selectedCountryPrefix?.isoCode ?: countryCode
        binding?.countryView?.text = selectedCountryPrefix?.countryName ?: getString(R.string.no_country)
    }

    /** NGN accounts are looked up by bank and a 10-digit account number. */
    fun resolveAccountDetails() {
        val accountNumber = binding?.accountNumberInput?.text.toString().trimToNull()
        val bankCode = selectedBank?.bankCode
        // For example, "0123456789" with a chosen bank starts a lookup and "012345678" does not; a
        // currency other than NGN never does here. The overlay shown next is hidden again by
        // updateResolveUI or updateResolveErrorUI.
        if (walletBalance?.currency == "NGN" && accountNumber?.length == 10 && bankCode != null) {
            binding?.loadingLayout?.container?.visibility = View.VISIBLE
            viewModel.resolveBankAccount(currency = "NGN", bankCode = bankCode, accountNumber = accountNumber)
        }
    }

    /** GBP accounts are looked up by account number and name, EUR ones by IBAN. */
    fun getAccountDetails() {
        when (walletBalance?.currency) {
            "GBP" -> viewModel.resolveBankAccount(
                currency = "GBP",
                accountNumber = binding?.accountNumberInput?.text.toString().trimToNull(),
                firstName = binding?.firstNameInput?.text.toString().trimToNull(),
                lastName = binding?.lastNameInput?.text.toString().trimToNull(),
                accountName = binding?.businessNameInput?.text.toString().trimToNull(),
                recipientType = selectedRecipientType?.value
            )
            "EUR" -> binding?.ibanInput?.text.toString().trimToNull()?.let {
                viewModel.resolveBankAccount(currency = "EUR", iban = it)
            }
        }
    }

    fun updateResolveUI(response: ResolveBankAccountResponseBody) {
        // Hides the loading overlay that resolveAccountDetails shows before its lookup.
        binding?.loadingLayout?.container?.visibility = View.GONE
    }

    fun updateResolveErrorUI(message: String?) {
        binding?.loadingLayout?.container?.visibility = View.GONE
        // The account name is cleared on failure, so validateNgnFields, which requires that field,
        // fails until it is filled again.
        binding?.accountNameText?.setText("")
        showFragmentErrorToast(message ?: getString(R.string.could_not_resolve_account))
    }

    private fun requireText(vararg fields: EditText?): Boolean {
        // Every field is checked, not just those before the first empty one, so all empty fields
        // get an error at once. For example, an empty first name with a filled last name marks
        // only the first name and returns false.
        var valid = true
        fields.forEach { field ->
            if (field?.text.toString().trimToNull() == null) {
                field?.error = getString(R.string.field_cannot_be_empty)
                valid = false
            }
        }
        return valid
    }

    /**
     * Any type other than "individual", including null, is treated as a business and needs only
     * the business name.
     */
    private fun validateNames(type: String?): Boolean =
        if (type == "individual") requireText(binding?.firstNameInput, binding?.lastNameInput)
        else requireText(binding?.businessNameInput)

    /**
     * && short-circuits here, so when the names fail, the IBAN and SWIFT fields are neither
     * checked nor marked in that pass.
     */
    fun validateEurFields(type: String?): Boolean =
        validateNames(type) && requireText(binding?.ibanInput, binding?.swiftCodeInput)

    fun validateGbpFields(type: String?): Boolean =
        validateNames(type) && requireText(binding?.accountNumberInput)

    /**
     * With no bank chosen, this returns false before any text field is checked or marked.
     */
    fun validateNgnFields(): Boolean =
        selectedBank != null && requireText(binding?.accountNumberInput, binding?.accountNameText)

    fun validateUsdFields(type: String?): Boolean =
        validateNames(type) && requireText(binding?.accountNumberInput, binding?.swiftCodeInput)

    /**
     * With no network chosen, this returns false before any text field is checked or marked, as
     * the bank check does for banks.
     */
    fun validateMobileMoneyFields(): Boolean =
        selectedNetwork != null && requireText(binding?.phoneNumberInput, binding?.firstNameInput, binding?.lastNameInput)

    fun validateBankFields(): Boolean =
        selectedBank != null && requireText(binding?.accountNumberInput, binding?.firstNameInput, binding?.lastNameInput)
}
