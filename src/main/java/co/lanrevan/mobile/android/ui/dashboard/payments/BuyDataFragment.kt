/*
 * Runs the mobile data purchase screen. It loads the "mobile_data" operators, builds a country
 * list from them, and then picks a network and a plan in a chain: country, then network, then
 * plan, then balance and fees. The chosen items are kept in the selected* fields, and each update
 * function rewrites only the steps below it. The picker screens send back ids through saved state.
 * These ids are only looked up in the lists built once the operators have loaded. The fees
 * response is what turns the continue button on or off. A contact picked from the contacts app
 * fills in the phone number.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.databinding.FragmentBuyDataBinding
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.utils.extension.formatAmountWithCurrency
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.toCurrencySymbol
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator
import co.lanrevan.mobile.shared.domain.model.billPayment.BillProduct
import co.lanrevan.mobile.shared.viewmodel.billPayment.BillPaymentViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.net.HttpURLConnection
import payments.airtime.listeners.BuyDataClickListener
import session.SessionExpiry

/**
 * Buys a mobile data plan: country, network and plan come from the "mobile_data" bill operators,
 * and BuyDataClickListener takes the form to the transaction summary.
 */
@AndroidEntryPoint
class BuyDataFragment : Hilt_BuyDataFragment<FragmentBuyDataBinding>() {

    /**
     * All four view models come from viewModels(), so they are scoped to this fragment and last as
     * long as it does.
     */
    private val billPaymentViewModel: BillPaymentViewModel by viewModels()
    private val transactionViewModel: TransactionViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private val viewModel: SelectCountryCodeViewModel by viewModels()

    val ASK_MULTIPLE_PERMISSION_REQUEST_CODE = 1
    /**
     * onActivityResult handles only results whose request code equals this value.
     */
    val CONTACT = 2

    var countries: List<Country>? = listOf()
    var countryTypes: List<DefaultType>? = listOf()
    var networks: List<BillOperator>? = listOf()
    var plans: List<BillProduct>? = listOf()
    var selectedCountry: DefaultType? = null
    var selectedNetwork: BillOperator? = null
    var selectedPlan: BillProduct? = null
    var selectedBalance: WalletBalance? = null
    private var walletBalances: List<WalletBalance>? = null
    /**
     * Zero stands for an empty or unreadable amount, and no fee request is sent while it holds.
     */
    var amount: BigDecimal = BigDecimal.ZERO
    /**
     * Holds the id field of the fees response, not a fee amount.
     */
    var fee: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuyDataBinding
        get() = FragmentBuyDataBinding::inflate

    override fun setup() {
        // The request is made before the observer is attached, and the result arrives through the
        // observed state.
        billPaymentViewModel.getBillOperatorsByCategory("mobile_data")
        billPaymentViewModel.billOperatorsState.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume()
            if (state is AppState.Success) {
                // Operators from every response are joined, and a null operators list counts as
                // empty. Example: countries NG, NG, GH get ids "0", "1", "2", and distinctBy keeps
                // "0" and "2". The ids are therefore positions in networks and can skip numbers.
                // The value and title are both the country, and updateCountry matches the value
                // against operator.country.
                networks = state.response.data.flatMap { it.operators.orEmpty() }
                // One entry per operator country, as on the airtime screen.
                countryTypes = networks?.mapIndexed { index, operator ->
                    DefaultType(index.toString(), operator.country, operator.country)
                }?.distinctBy { it.title }
                selectedCountry = countryTypes?.firstOrNull()
                updateCountry()
                // Wallets and the country names are fetched only after the operators arrive, so
                // the balance and the country name are found for a selection that already exists.
                walletViewModel.fetchAllWallet()
                viewModel.refreshViewState()
                // Child 1 is shown both on success and on any error other than 401, so the form is
                // revealed even when loading failed.
                binding?.rootFlipper?.displayedChild = 1
            }
            if (state is AppState.Error) {
                if (state.response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // A 401 ends the session instead of showing the form.
                    SessionExpiry.logOut(requireActivity() as MainActivity, "getApplication(...)", "Token Expired!", true)
                } else {
                    binding?.rootFlipper?.displayedChild = 1
                }
            }
        }

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                // Each new wallet list reruns updateBalance against the plan that is selected at
                // that time.
                walletBalances = state.response.data.toWalletBalances()
                updateBalance()
            }
        }

        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                fee = state.response.data.id
                // Continue is enabled only after a fee call succeeds, and any fee error disables
                // it again.
                binding?.continueButton?.isEnabled = true
            }
            if (state is AppState.Error) {
                binding?.continueButton?.isEnabled = false
                showFragmentErrorToast(state.response.message)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            // The country list only supplies display names. The fee and network logic never read
            // it.
            countries = it.countries
            updateCountryName()
        }

        // Each picker sends back the id of the chosen row.
        getSavedStateLiveData<String>("countryId")?.observe(viewLifecycleOwner) { id ->
            selectedCountry = countryTypes?.firstOrNull { it.id == id }
            updateCountry()
        }
        getSavedStateLiveData<String>("networkId")?.observe(viewLifecycleOwner) { id ->
            selectedNetwork = networks?.firstOrNull { it.operatorId == id }
            updateNetwork()
        }
        getSavedStateLiveData<String>("planId")?.observe(viewLifecycleOwner) { id ->
            selectedPlan = plans?.firstOrNull { it.productId == id }
            updatePlan()
        }

        binding?.amountInput?.onChange {
            // The regex removes "$", commas and whitespace. For example, "$1,250.50" becomes
            // 1250.50. Any other leftover character makes parsing fail, and the amount falls back
            // to zero.
            amount = it.replace("[$,\\s]".toRegex(), "").toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (amount.signum() != 0) refreshFees()
        }

        binding?.backButton?.setOnClickListener(BuyDataClickListener(this, 0))
        binding?.contactButton?.setOnClickListener(BuyDataClickListener(this, 1))
        binding?.continueButton?.setOnClickListener(BuyDataClickListener(this, 2))
        binding?.countryView?.setOnClickListener(BuyDataClickListener(this, 3))
        binding?.networkView?.setOnClickListener(BuyDataClickListener(this, 4))
        binding?.planView?.setOnClickListener(BuyDataClickListener(this, 5))
    }

    private fun updateCountryName() {
        // Uses the country whose isoCode equals the selected value, and falls back to the raw
        // title when none matches or the countries have not loaded yet.
        binding?.countryName?.text =
            countries?.firstOrNull { it.isoCode == selectedCountry?.value }?.name?.prettifyKey() ?: selectedCountry?.title
    }

    /**
     * A new country selects its first network.
     */
    private fun updateCountry() {
        updateCountryName()
        // When no network has this country, the network becomes null, and the plan is cleared
        // further down.
        selectedNetwork = networks?.firstOrNull { it.country == selectedCountry?.value }
        updateNetwork()
    }

    /**
     * A new network selects its first plan.
     */
    private fun updateNetwork() {
        binding?.networkName?.text = selectedNetwork?.operatorName?.prettifyKey()
        // A null network leaves both the plans and the selected plan null.
        plans = selectedNetwork?.products
        selectedPlan = plans?.firstOrNull()
        updatePlan()
    }

    private fun updatePlan() {
        binding?.planName?.text = selectedPlan?.productName?.prettifyKey()
        binding?.currencySymbol?.text = selectedPlan?.currency?.toCurrencySymbol()
        // A plan with a fixed price fills in its amount.
        if (selectedPlan?.amountType == "fixed") {
            binding?.amountInput?.setText(selectedPlan?.amount?.toBigDecimal()?.stripTrailingZeros()?.toPlainString())
        }
        updateBalance()
        // The fees are asked for again because the plan's currency may have changed, even when the
        // amount stays the same.
        if (amount.signum() != 0) refreshFees()
    }

    @SuppressLint("SetTextI18n")
    private fun updateBalance() {
        // The wallet is matched to the plan by currency alone, and with no matching wallet the
        // balance stays null.
        selectedBalance = walletBalances?.find { it.currency == selectedPlan?.currency }
        binding?.balanceText?.text =
            "Balance: ${selectedBalance?.availableBalance?.formatAmountWithCurrency(selectedPlan?.currency)}"
    }

    private fun refreshFees() {
        // The plan currency is sent as both currencies, and the amount is turned into a Float
        // before it is sent.
        transactionViewModel.getFees(
            amount.toFloat(),
            null,
            selectedPlan?.currency,
            selectedPlan?.currency,
            "withdraw",
            null,
            "mobile_data"
        )
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, and cancelled picks, are ignored.
        if (resultCode != RESULT_OK || requestCode != CONTACT) return
        val contentResolver = requireActivity().contentResolver
        // Returns before any cursor is open when there is no data URI or the query gives no
        // cursor.
        val cursor = contentResolver.query(data?.data ?: return, null, null, null, null) ?: return
        if (cursor.moveToFirst()) {
            // The picked contact gives only its id. The phone numbers come from a second query
            // filtered by CONTACT_ID.
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phones = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
            )
            if (phones != null) {
                if (phones.moveToFirst()) {
                    // Only the first phone number of the contact is used.
                    binding?.phoneInput?.setText(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)))
                }
                phones.close()
            }
        }
        // The contact cursor is closed whether or not it had a row, and the phone cursor is closed
        // above it.
        cursor.close()
    }
}
