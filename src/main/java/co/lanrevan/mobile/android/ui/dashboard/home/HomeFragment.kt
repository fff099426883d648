/*
 * Drives the wallet home screen: setup attaches LiveData observers for the disclaimer banner,
 * profile, wallets, transactions, virtual-account banner and one-time indicator, and onResume
 * starts the banner, profile and wallet fetches whose results reach those observers. updateWallet
 * picks which wallet to show, and bindBalance renders it and requests its transactions.
 * updateBalanceText draws the balance with half-size spans or as a masked string. isBalanceVisible
 * is shared by the balance text and the recent-activity adapter, persisted in settings, and
 * flipped by toggleBalanceVisibility, which a device shake also triggers. onPause stores the
 * selected wallet's currency and a JSON copy of the wallet in settings.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.QuickActionsAdapter
import co.lanrevan.mobile.android.adapter.RecentActivitiesAdapter
import co.lanrevan.mobile.android.databinding.FragmentHomeBinding
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.GridItemDividerDecoration
import co.lanrevan.mobile.android.utils.extension.currencySymbolOf
import co.lanrevan.mobile.android.utils.extension.formatAmountWithCurrency
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import timber.log.Timber
import wallet.home.listeners.HomeClickListener
import kotlin.math.sqrt

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), QuickActionsAdapter.Interaction,
    RecentActivitiesAdapter.Interaction {

    /**
     * Wallet whose balance is on screen; updateWallet sets it before calling bindBalance, which
     * reads its currency, and onPause saves it.
     */
    var selectedWallet: WalletBalance? = null
    private var quickActionsAdapter: QuickActionsAdapter? = null
    /**
     * Checked by onActionClicked; while false, every quick action only shows the verify-KYC toast.
     */
    var isKycVerified = false
    var recentActivitiesAdapter: RecentActivitiesAdapter? = null

    /**
     * Shake-detector state: currentAcceleration and lastAcceleration hold the last two
     * acceleration magnitudes, and acceleration is the smoothed change that onSensorChanged
     * compares with 20.
     */
    private var sensorManager: SensorManager? = null
    private var currentAcceleration: Float = 0f
    private var lastAcceleration: Float = 0f
    private var acceleration: Float = 0f

    val accountViewModel: AccountViewModel by viewModels()
    private val virtualAccountViewModel: VirtualAccountViewModel by viewModels()
    private val transactionViewModel: TransactionViewModel by viewModels()
    private val kycViewModel: KYCViewModel by viewModels()
    val walletViewModel: WalletViewModel by viewModels()
    /**
     * Read by updateWallet; an empty list makes it show viewFlipper child 2 instead of a balance.
     */
    var walletBalances: List<WalletBalance> = ArrayList()
    var transactions: List<TransactionData> = ArrayList()
    /**
     * Read once when the fragment is created, defaulting to true; updateBalanceText writes every
     * change back under the same key.
     */
    private var isBalanceVisible =
        sessionManager.settings.getBoolean(sessionManager.balanceShowingKey, true)

    val args by navArgs<HomeFragmentArgs>()

    companion object {
        private const val INITIAL_ZERO = 0
    }

    /**
     * Cloned from contentLayout in setup, so each applyTo in bindBalance restores the layout's
     * constraints to their setup-time state, apart from the account-details width it edits.
     */
    private val balanceConstraintSet = ConstraintSet()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBindingInflater

    override fun setup() {
        // Runs first so balanceConstraintSet holds the layout's constraints before bindBalance
        // edits and applies it.
        balanceConstraintSet.clone(binding?.bodySection?.contentLayout)
        kycViewModel.getOneTimeIndicator()
        // Each observer object receives this fragment and is cast to a function type so
        // HomeObserverAdapter can take it. Binding to viewLifecycleOwner makes LiveData drop the
        // observers when the view is destroyed.
        accountViewModel.disclaimerBanner.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeDisclaimerBannerObserver(this) as (Any?) -> Unit))
        accountViewModel.profile.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeProfileObserver(this) as (Any?) -> Unit))
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeWalletsObserver(this) as (Any?) -> Unit))
        transactionViewModel.transactionList.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeRecentTransactionsObserver(this) as (Any?) -> Unit))
        virtualAccountViewModel.getVirtualAccountBannerStatus()
        virtualAccountViewModel.bannerStatusResult.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeVirtualAccountBannerObserver(this) as (Any?) -> Unit))
        kycViewModel.oneTimeIndicatorLiveData.liveData.observe(viewLifecycleOwner, HomeObserverAdapter(HomeOneTimeIndicatorObserver(this) as (Any?) -> Unit))

        binding?.headerSection?.avatarView?.setSafeClickListener {
            HomeProfileDetailsOpener(this)()
        }

        // All of these views share HomeClickListener, told apart by the index passed with this
        // fragment; indices 0 to 9 are spread across setup and updateUI.
        binding?.bodySection?.retryButton?.setOnClickListener(HomeClickListener(this, 0))
        binding?.bodySection?.actionButton?.setOnClickListener(HomeClickListener(this, 1))
        binding?.bodySection?.overlayContainer?.setOnClickListener(HomeClickListener(this, 2))
        binding?.bodySection?.listContainer?.setOnClickListener(HomeClickListener(this, 3))
        binding?.bodySection?.bannerContainer?.setOnClickListener(HomeClickListener(this, 4))
        binding?.bodySection?.headerContainer?.setOnClickListener(HomeClickListener(this, 5))
        binding?.bodySection?.menuButton?.setOnClickListener(HomeClickListener(this, 6))
        loadBackgroundDrawable(binding?.headerSection?.bottomDivider, R.drawable.notice_bg)
        binding?.headerSection?.bottomDivider?.setOnClickListener(HomeClickListener(this, 7))
        binding?.headerSection?.headerLayout?.setOnClickListener(HomeClickListener(this, 8))

        quickActionsAdapter = QuickActionsAdapter(this)
        // The second argument is the inverse of isBalanceVisible, the same value updateBalanceText
        // later writes to hideAmounts, so rows start masked whenever the balance does.
        recentActivitiesAdapter = RecentActivitiesAdapter(
            this, !isBalanceVisible
        )
        binding?.bodySection?.itemList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recentActivitiesAdapter
        }
        // toList hands the adapter its own copy of the current transactions rather than the
        // field's list.
        recentActivitiesAdapter?.submitList(transactions.toList())

        binding?.footerSection?.gridList?.apply {
            // Three columns; nested scrolling is turned off below so the enclosing scrolling
            // parent handles gestures over the grid.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = quickActionsAdapter
        }
        binding?.footerSection?.gridList?.isNestedScrollingEnabled = false
        val decoration =
            resources.getDimensionPixelSize(R.dimen.divider_width).let {
                GridItemDividerDecoration(
                    it
                )
            }
        binding?.footerSection?.gridList?.addItemDecoration(decoration)
        quickActionsAdapter?.submitList(Constants.resources.toList())
        binding?.bodySection?.layoutBottom?.setSafeClickListener {
            HomeBalanceSheetOpener(this)()
        }
        // Null results are ignored; a non-null wallet id goes to HomeBalanceSelectedHandler.
        getNavigationResult("walletId")?.observe(viewLifecycleOwner) {
            it?.let { walletId -> HomeBalanceSelectedHandler(this)(walletId) }
        }
        // The safe cast leaves sensorManager null if the service is unavailable, and then no shake
        // listener is registered here, in onResume or removed in onPause.
        sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as? SensorManager?
        sensorManager?.let { sensorManager ->
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // Starting filter values: acceleration 10 sits below the threshold of 20, and
        // currentAcceleration equal to gravity makes the first delta near zero for a device at
        // rest.
        acceleration = 10f
        currentAcceleration = SensorManager.GRAVITY_EARTH
    }

    // Shaking the device toggles the balance visibility.
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastAcceleration = currentAcceleration
            currentAcceleration = sqrt(x * x + y * y + z * z)
            val delta = currentAcceleration - lastAcceleration
            // A decaying sum of changes in magnitude. At rest the delta is near 0, so 10 decays to
            // 9 and then 8.1. A jolt from 9.81 to 30 gives 8.1*0.9 + 20.19 = 27.48, which exceeds
            // 20 and toggles. A return to 9.81 then gives 27.48*0.9 - 20.19 ≈ 4.54.
            acceleration = acceleration * 0.9f + delta
            if (acceleration > 20) {
                toggleBalanceVisibility()
            }
        }

        // Accuracy changes are ignored.
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }

    fun setupDisclaimerBanner(response: DisclaimerBannerResponse) {
        // The banner shows only when shouldShow is exactly true and the message is non-empty. A null
        // flag, inactive banner or blank message hides it.
        if (response.shouldShow == true) {
            val message = response.message
            if (!message.isNullOrEmpty()) {
                binding?.headerSection?.disclaimerGroup?.visibility = View.VISIBLE
                binding?.headerSection?.disclaimerText?.text = message
                return
            }
        }
        binding?.headerSection?.disclaimerGroup?.visibility = View.GONE
    }

    fun updateUI() {
        // The avatar and KYC card come from the user stored in the session, not from a parameter.
        val profileResponse = SessionManager().getUser()
        binding?.headerSection?.avatarView?.loadAvatar(
            profileResponse.user?.firstName,
            profileResponse.user?.lastName,
            profileResponse.profile?.avatar,
            R.color.textColor,
            R.color.viewStrokeColor
        )
        val kyc = sessionManager.getUser().kyc
        // Only these kycStatus values change the KYC card. Any other value leaves the card as it
        // was, and so does any kyc.status in the submitted/ignored branch other than the four
        // listed.
        when (profileResponse.kycStatus) {
            "verified" -> {
                // A verified user still sees the upgrade prompt while provider approval awaits a
                // manual step; otherwise the card is hidden and disabled.
                if (profileResponse.kyc?.status == "provider-approved-manual-required") {
                    setKycBackground(R.drawable.kyc_new)
                    binding?.headerSection?.dividerView?.isEnabled = true
                    binding?.headerSection?.kycGroup?.isEnabled = true
                    binding?.headerSection?.kycGroup?.show()
                    binding?.headerSection?.kycGroup?.show()
                    binding?.headerSection?.kycTitle?.text =
                        getString(R.string.unlock_more_account_privileges)
                    binding?.headerSection?.kycDescription?.text =
                        getString(R.string.complete_your_kyc_verification_to_access_more_features_on_grey)
                } else {
                    binding?.headerSection?.dividerView?.isEnabled = false
                    binding?.headerSection?.kycGroup?.isEnabled = false
                    binding?.headerSection?.kycGroup?.hide()
                }
            }
            "submitted", "ignored" -> {
                when (profileResponse.kyc?.status) {
                    "provider-details-submitted" -> {
                        // Details under review get the same card with the review background and
                        // wording.
                        setKycBackground(R.drawable.kyc_review_bg)
                        binding?.headerSection?.dividerView?.isEnabled = true
                        binding?.headerSection?.kycGroup?.isEnabled = true
                        binding?.headerSection?.kycGroup?.show()
                        binding?.headerSection?.kycTitle?.text =
                            getString(R.string.your_details_are_under_review)
                        binding?.headerSection?.kycDescription?.text =
                            getString(R.string.you_ll_be_notified)
                    }
                    "manual-details-submitted",
                    "provider-required-manual-required",
                    "provider-submitted-manual-required" -> {
                        setKycBackground(R.drawable.kyc_new)
                        binding?.headerSection?.dividerView?.isEnabled = true
                        binding?.headerSection?.kycGroup?.isEnabled = true
                        binding?.headerSection?.kycGroup?.show()
                        binding?.headerSection?.kycGroup?.show()
                        binding?.headerSection?.kycTitle?.text =
                            getString(R.string.unlock_more_account_privileges)
                        binding?.headerSection?.kycDescription?.text =
                            getString(R.string.complete_your_kyc_verification_to_access_more_features_on_grey)
                    }
                }
            }
            "no-kyc" -> {
                setKycBackground(R.drawable.kyc_new)
                binding?.headerSection?.dividerView?.isEnabled = true
                binding?.headerSection?.kycGroup?.isEnabled = true
                binding?.headerSection?.kycGroup?.show()
                binding?.headerSection?.kycGroup?.show()
                binding?.headerSection?.kycTitle?.text =
                    getString(R.string.unlock_more_account_privileges)
                binding?.headerSection?.kycDescription?.text =
                    getString(R.string.complete_your_kyc_verification_to_access_more_features_on_grey)
            }
        }
        binding?.headerSection?.dividerView?.setOnClickListener {

        }
        binding?.errorLayout?.reloadButton?.setOnClickListener(HomeClickListener(this, 9))
        requireActivity()
    }

    fun updateWallet() {
        if (walletBalances.isNotEmpty()) {
            binding?.bodySection?.viewFlipper?.displayedChild = 1
            // An argument currency wins over the stored default.
            val currency = args.currency ?: sessionManager.getDefaultCurrency()
            // Example: with USD and NGN balances, no argument currency and a stored default of
            // NGN, the NGN wallet is chosen. A default of EUR matches neither, so it falls back to
            // the first, USD.
            val wallet = walletBalances.firstOrNull { it.currency == currency }
                ?: walletBalances[0]
            selectedWallet = wallet
            wallet?.let { bindBalance(it) }
        } else {
            binding?.bodySection?.viewFlipper?.displayedChild = 2
        }
    }

    /**
     * Only toggleVisibility true flips and stores the visibility, and that happens before the spans are
     * chosen. The decimal check below therefore sees the new state, and masked text gets no
     * decimal span.
     */
    private fun updateBalanceText(balance: String, toggleVisibility: Boolean) {
        try {
            if (toggleVisibility) {
                isBalanceVisible = !isBalanceVisible
                sessionManager.settings.putBoolean(
                    sessionManager.balanceShowingKey,
                    isBalanceVisible
                )
                // notifyDataSetChanged rebinds every row so each amount picks up the new
                // hideAmounts.
                recentActivitiesAdapter?.apply {
                    hideAmounts = !isBalanceVisible
                    notifyDataSetChanged()
                }
            }
            val spanBalance = SpannableString(balance)

            // The first span shrinks the text from index 0 to the length of currencySymbolOf for
            // the wallet's iban; if that length is 1, it covers only the first character.
            setBalanceSpan(
                spanBalance,
                INITIAL_ZERO,
                currencySymbolOf(selectedWallet?.iban).length
            )
            if (isBalanceVisible) {
                // Shrinks from the decimal point to the end. For "$1,250.75" the dot is at index
                // 6, so the span covers 6 to 9, which is ".75". Without a dot, indexOf returns -1
                // and setSpan throws; the catch below handles it, and the title keeps the text set
                // by the first span call.
                setBalanceSpan(spanBalance, balance.indexOf(".", 0), balance.length)
            }

        } catch (e: Exception) {
            // Any exception is recorded to Crashlytics instead of crashing; a visibility flip made
            // above has already been saved by then.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Applies a half-size RelativeSizeSpan from startIndex up to endIndex and sets the same
     * SpannableString as the title text. A second call therefore sets the text again, now carrying
     * both spans.
     */
    private fun setBalanceSpan(
        balance: SpannableString?,
        startIndex: Int,
        endIndex: Int
    ) {
        val initialTextScale = 0.5f
        balance?.setSpan(
            RelativeSizeSpan(initialTextScale),
            startIndex,
            endIndex,
            0
        )
        binding?.bodySection?.titleText?.run {
            text = balance
        }
        binding?.bodySection?.titleText?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun toggleBalanceVisibility() {
        // Builds masked text when hiding and the formatted amount when showing; updateBalanceText
        // flips the flag itself. When showing and the formatted amount is null, nothing happens
        // and the balance stays hidden.
        if (isBalanceVisible) {
            val balance = "${selectedWallet?.iban}*******"
            updateBalanceText(balance, true)
        } else {
            val balance =
                selectedWallet?.availableBalance?.formatAmountWithCurrency(selectedWallet?.iban)
            if (balance != null) {
                updateBalanceText(balance, true)
            }
        }
    }

    /**
     * Ids 0, 1 and 2 navigate; when verified, any other id, including null, does nothing.
     */
    override fun onActionClicked(id: Int?) {
        if (isKycVerified) {
            when (id) {
                0 -> findNavController().navigate(R.id.action_navigation_home_to_invoiceFragment)
                1 -> findNavController().navigate(R.id.action_navigation_home_to_airtimeDataFragment)
                2 -> findNavController().navigateSafely(HomeFragmentDirections.actionHomeFragmentToManageExpenseNavigation())
            }
        } else {
            showFragmentErrorToast(requireContext().getString(R.string.please_verify_kyc))
        }
    }

    fun bindBalance(activeBalance: WalletBalance?) {
        // Takes the currency from selectedWallet, not activeBalance, and !! requires it to be set;
        // updateWallet assigns it just before calling.
        transactionViewModel.getTransactionListByCurrency(
            currencyCode = selectedWallet?.currency!!,
        )
        binding?.bodySection?.contentLayout?.visibility = View.VISIBLE
        Timber.d("isBalanceShowing $isBalanceVisible")
        // Passing false keeps the current visibility, so this call only redraws the balance.
        if (isBalanceVisible) {
            activeBalance?.availableBalance?.formatAmountWithCurrency(activeBalance.iban)
                ?.let {
                    updateBalanceText(
                        it,
                        false,
                    )
                }
        } else {
            val balance = "${selectedWallet?.iban}*******"
            updateBalanceText(balance, false)
        }
        binding?.bodySection?.bodyTitle?.text = activeBalance?.walletType
        binding?.footerSection?.footerFirst?.visibility = View.VISIBLE
        binding?.footerSection?.footerSecond?.visibility = View.VISIBLE
        // Runs only while the fragment is attached to an activity.
        activity?.run {
            binding?.bodySection?.profileImage?.loadImageWithPlaceholder(
                selectedWallet?.accountHolder,
                R.color.avatarViewBg
            )
            Timber.d(selectedWallet?.accountHolder)
        }
        // The "frozen" flag is the balance's support for account details; null counts as none.
        val hasAccountDetails = activeBalance?.frozen == true
        binding?.bodySection?.apply {
            if (hasAccountDetails) {
                // Both branches set this value, so the cloned set never keeps the state of a
                // previously bound wallet.
                balanceConstraintSet.getConstraint(R.id.account_details_btn).layout.widthDefault = 1
                balanceConstraintSet.applyTo(binding?.bodySection?.contentLayout)
                this.emptyGroup.visibility = View.VISIBLE

            } else {
                balanceConstraintSet.getConstraint(R.id.account_details_btn).layout.widthDefault = 0
                balanceConstraintSet.applyTo(binding?.bodySection?.contentLayout)
                this.emptyGroup.visibility = View.GONE
            }
        }
    }

    fun setKycBackground(bg: Int) {
        loadBackgroundDrawable(binding?.headerSection?.dividerView, bg)
    }

    override fun onHistoryClicked(item: TransactionData) {
        findNavController().navigateSafely(
            HomeFragmentDirections.actionNavigationHomeToTransactionDetailsFragment(
                item
            )
        )
    }

    override fun onPause() {
        // Stops shake events while paused; onResume registers the listener again.
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
        // Only a selected wallet is saved: its currency becomes the default that updateWallet
        // falls back to, and its fields go to settings as WalletResponse JSON. availableBalance
        // and ledgerBalance must both be non-null here, since !! throws otherwise.
        selectedWallet?.let {
            sessionManager.setDefaultCurrency(selectedWallet?.currency)
            // Fields map as they stand: accountHolder fills currencyFlag and iban fills
            // currencySymbol, the same iban that prefixes the masked balance.
            val walletResponse = WalletResponse(
                id = it.walletId,
                name = it.walletType,
                currency = it.currency,
                isActive = it.primary,
                balance = it.availableBalance!!.toFloat(),
                pendingBalance = it.ledgerBalance!!.toFloat(),
                updatedAt = it.updatedAt,
                createdAt = it.createdAt,
                currencyFlag = it.accountHolder,
                currencySymbol = it.iban,
                description = it.description
            )
            val walletJson = Json.encodeToString(WalletResponse.serializer(), walletResponse)
            sessionManager.settings.putString(sessionManager.walletBalanceKey, walletJson)
        }
    }

    override fun onResume() {
        // Re-registers the listener removed in onPause, then starts the three fetches whose
        // results reach the observers attached in setup.
        sensorManager?.let { sensorManager ->
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        accountViewModel.fetchDisclaimerBanner()
        accountViewModel.getUserProfile()
        walletViewModel.fetchAllWallet()
        super.onResume()
    }
}
