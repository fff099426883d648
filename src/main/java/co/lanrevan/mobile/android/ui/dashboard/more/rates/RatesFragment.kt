/*
 * Shows conversion rates from one of the user's wallet currencies to the other supported
 * currencies. Setup loads the wallets, picks a starting wallet and requests rates for its
 * currency; the rates observer then fills the list and the header. A "walletId" argument can
 * switch the selected wallet later, which requests rates again. Both observers handle state the
 * same way: a loading overlay, logout on 401, and a toast for other errors. The adapter reads
 * `selectedBalance` from the fragment, so it has to be set before rates arrive.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.rates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickDispatcher
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import session.SessionExpiry
import co.lanrevan.mobile.android.databinding.FragmentRatesBinding
import co.lanrevan.mobile.android.databinding.ItemRatesBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.gone
import co.lanrevan.mobile.android.utils.extension.getArgumentLiveData
import co.lanrevan.mobile.android.utils.extension.preventDoubleClick
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.visible
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ConversionRateItem
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RatesFragment : BaseViewBindingFragment<FragmentRatesBinding>() {

    private val walletViewModel: WalletViewModel by viewModels()
    private val convertViewModel: ConvertViewModel by viewModels()

    /**
     * Starts empty. The rates observer replaces its list in place, so the RecyclerView keeps one
     * adapter instance.
     */
    private val adapter by lazy { RatesAdapter(emptyList()) }

    /**
     * Filled only by a successful wallet fetch. The "walletId" lookup below searches this list, so
     * a lookup made before the fetch succeeds finds nothing.
     */
    var walletBalances: MutableList<WalletBalance>? = mutableListOf()

    /**
     * Picks the currency whose rates are requested. The adapter also drops this currency from its
     * row list and uses it in the row labels.
     */
    var selectedBalance: WalletBalance? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatesBinding
        get() = FragmentRatesBinding::inflate

    override fun setup() {

        // The fetch is triggered here, and its result comes through the observer registered right
        // after.
        walletViewModel.fetchAllWallet()

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { response ->
            if (response is AppState.Success) {
                walletBalances = response.response.data.toWalletBalances().toMutableList()
                // An empty wallet list leaves nothing to show rates for, so the screen shows a
                // toast and closes itself.
                walletBalances?.isEmpty()?.let {
                    if (it) {
                        showFragmentErrorToast(this, getString(R.string.no_approved_va_found))
                        findNavController().popBackStack()
                    } else {
                        // Prefers the USD wallet, otherwise takes the first one. For example,
                        // wallets [EUR, GBP] select EUR.
                        walletBalances?.let { balances ->
                            selectedBalance = balances.find { it.currency == "USD" }
                                ?: balances.getOrNull(INITIAL_INDEX)
                        }
                        selectedBalance?.currency?.let { convertViewModel.getConversionRates(it) }
                    }
                }

            }
            // The overlay stays up through the wallet success path. It is hidden only when the
            // rates request succeeds or either request fails.
            if (response is AppState.Loading) {
                binding?.loadingLayout?.root?.visible()
            }
            // Obtained for every state, before the state is checked.
            val activity: FragmentActivity = requireActivity()
            if (response is AppState.Error) {
                val error = response.response
                Timber.e("Error is ${error.code}")
                // A 401 ends the session through SessionExpiry. Any other error hides the overlay
                // and shows the exception message.
                if (error.code != null && error.code == 401) {
                    SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                } else {
                    binding?.loadingLayout?.root?.gone()
                    showFragmentErrorToast(this, error.exception?.message)
                    Timber.e(error.exception?.message.toString())
                }
            }
        }

        convertViewModel.conversionRates.liveData.observe(viewLifecycleOwner) { response ->
            if (response is AppState.Success) {
                val rates = response.response.data
                binding?.loadingLayout?.root?.gone()
                // The whole list is swapped, so the full dataset is redrawn.
                adapter.rates = rates
                adapter.notifyDataSetChanged()
                binding?.apply {
                    selectCurrencyText.text = "${selectedBalance?.walletType} (${selectedBalance?.currency})"
                    flag.loadImageWithPlaceholder(
                        selectedBalance?.accountHolder,
                        R.color.avatarViewBg
                    )
                    // Neither formatter is given a time zone, so both use the device default. The
                    // Calendar's UTC zone does not change the instant being formatted. The text
                    // therefore shows local time and the local offset, for example "(UTC+0100)".
                    ratesTimeText.text = getString(
                        R.string.as_at_text,
                        SimpleDateFormat("dd MMM yyyy, hh:mm:ss aa", Locale.getDefault()).format(
                            Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                        ),
                        "(UTC" + SimpleDateFormat(
                            "ZZ",
                            Locale.getDefault()
                        ).format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time) + ")"
                    )
                }
            }
            if (response is AppState.Loading) {
                binding?.loadingLayout?.root?.visible()
            }
            val activity: FragmentActivity = requireActivity()
            if (response is AppState.Error) {
                val error = response.response
                Timber.e("Error is ${error.code}")
                if (error.code != null && error.code == 401) {
                    SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                } else {
                    binding?.loadingLayout?.root?.gone()
                    showFragmentErrorToast(this, error.exception?.message)
                    Timber.e(error.exception?.message.toString())
                }
            }
        }

        binding?.run {
            backBtn.preventDoubleClick()
            backBtn.setOnSafeClickListener {
                findNavController().navigateUp()
            }
            ratesRecycler.adapter = adapter
            ratesRecycler.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rates_list_bg)
            selectCurrencyLayout.setOnClickListener(ClickDispatcher(23, this@RatesFragment))
            // Each emitted wallet id replaces the selection. If the id is not in the loaded
            // balances, the selection becomes null and no new rates are requested.
            getArgumentLiveData<String>("walletId")?.observe(viewLifecycleOwner) {
                selectedBalance = walletBalances?.find { bal -> bal.walletId == it }
                activity?.let {
                    if (selectedBalance != null) {
                        selectedBalance?.currency?.let { currency -> convertViewModel.getConversionRates(currency) }
                    } else {
                        Timber.e("Wallet balance is null")
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it can read `selectedBalance` from the fragment at bind time.
     */
    inner class RatesAdapter(
        var rates: List<ConversionRateItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class RatesVH(
            val binding: ItemRatesBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RatesVH(
                ItemRatesBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rates, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as RatesVH).apply {
                val df = DecimalFormat("0.########")

                // Rows are indexed by currency, not by rate item. For example, with codes [USD,
                // EUR, GBP] and USD selected, the list is [EUR, GBP], so position 0 is EUR. This
                // requires getItemCount to be no larger than this filtered list.
                val currencies = Constants.currencyCodes.filter {
                    it != selectedBalance?.currency
                }
                val filteredRates = rates.filter {
                    // Keeps every rate whose code mentions the row's currency. For EUR that keeps
                    // both "USD-EUR" and "EUR-USD", which fill the direct and reverse halves of
                    // one row.
                    it.code.contains(currencies[position])
                }
                // A rate code ending in "-XXX" is the direct pair, one starting with "XXX-" the reverse pair
                filteredRates.forEach { rateItem ->
                    when (rateItem.code.contains("-${currencies[position]}")) {
                        true -> {
                            binding.rateName.text =
                                "${selectedBalance?.currency} -> ${currencies[position]}"
                            binding.rateValue.text = df.format(rateItem.rate)
                        }

                        false -> {
                            if (rateItem.code.contains("${currencies[position]}-")) {
                                binding.reverseRateName.text =
                                    "${currencies[position]} -> ${selectedBalance?.currency}"
                                binding.reverseRateValue.text = df.format(rateItem.rate)
                            }
                        }
                    }
                    // Hides the divider on the last row only. The last row's index is rates.size /
                    // 2 - 1, matching getItemCount.
                    if (position == rates.size / 2 - 1) {
                        binding.ratesDivider.gone()
                    } else {
                        binding.ratesDivider.visible()
                    }
                }
            }
        }

        /**
         * Each row shows two rate items, a direct pair and a reverse pair, so there are half as
         * many rows as rates. An odd count rounds down, so 7 rates give 3 rows.
         */
        override fun getItemCount(): Int {
            return rates.size / 2
        }

    }

    companion object {
        /**
         * The wallet index used when no USD wallet exists.
         */
        const val INITIAL_INDEX = 0
    }

}
