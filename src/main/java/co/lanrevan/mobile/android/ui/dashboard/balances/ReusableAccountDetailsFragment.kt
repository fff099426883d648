/*
 * Shows the bank account details for one wallet balance, taken from the fragment arguments. It
 * uses a tabbed layout when the balance is frozen and lists more than one virtual account, and a
 * single details layout otherwise. setup attaches the observers, binds the details, wires the copy
 * buttons and builds one tab per account. Each tab selection sets selectedAccount and calls
 * updateStatusVisibility, which switches layout groups and then reruns bindAccountDetails, so that
 * method always reads the account chosen last. bindAccountDetails also refills
 * accountDetailsBuilder with the same fields it shows. For a USD balance, the request button
 * either opens the confirmation screen or prepares identity verification from the photo link
 * fetched through the KYC view model.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.balances.clicks.AccountDetailsClickListener
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.AccountDetailsBinding
import co.lanrevan.mobile.android.databinding.ReusableAccountDetailsBinding
import co.lanrevan.mobile.android.model.VirtualAccount
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.ActivityResultDispatcher
import co.lanrevan.mobile.android.utils.extension.copyToClipboard
import co.lanrevan.mobile.android.utils.extension.fragmentResultLiveData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.setClickAction
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bravirex.metamap_sdk.Metadata
import kotlinx.serialization.json.JsonElement

/**
 * Most members are public, so classes built with this fragment as an argument, such as the
 * observers and actions created in setup, can reach them.
 */
class ReusableAccountDetailsFragment : BaseViewBindingFragment<ReusableAccountDetailsBinding>() {

    /**
     * viewModels() scopes these view models to this fragment, so they are created for it and
     * cleared with it rather than shared with the parent.
     */
    val viewModel: VirtualAccountViewModel by viewModels()
    val accountViewModel: AccountViewModel by viewModels()
    private val kycViewModel: KYCViewModel by viewModels()
    /**
     * The arguments are read once, on the first access to walletBalance, which in setup happens
     * inside bindAccountDetails. The result is null when there are no arguments or the key is
     * absent, and every later read returns the cached value.
     */
    private val walletBalanceLazy = lazy { arguments?.getParcelable<WalletBalance>("co.lanrevan.mobile.android.ui.dashboard.balances.walletBalanceKey") }

    /**
     * Null until a tab is selected, or until bindAccountDetails picks the only account of a frozen
     * single-account balance.
     */
    var selectedAccount: VirtualAccount? = null

    /**
     * Read only in handleRequestClick, where the value "passport" sends an ACH request straight to
     * the confirmation screen and skips verification.
     */
    var accountSource: String? = null
    /**
     * Read in handleRequestClick, which needs both link and linkHash to be non-empty before it
     * starts verification.
     */
    var photoLink: PhotoLinkResponse? = null
    var kycDetails: JsonElement? = null

    val walletBalance: WalletBalance? by walletBalanceLazy
    /**
     * Cleared and rebuilt on every bind of an approved account, so it holds only the fields of the
     * account shown last. 100 is only the starting capacity, and the builder grows past it.
     */
    val accountDetailsBuilder = StringBuilder(100)


    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, before
     * it starts, which AndroidX requires. handleRequestClick passes this launcher to the verify
     * button.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(1, this))

    // True when the balance is enabled and holds more than one virtual account
    val hasMultipleAccounts: Boolean
        get() = walletBalance?.virtualAccounts?.isNotEmpty() == true &&
                (walletBalance?.virtualAccounts?.size ?: 0) > 1 &&
                    walletBalance?.frozen == true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReusableAccountDetailsBinding
        get() = ReusableAccountDetailsFragmentBindingInflater

    /**
     * The order matters here. Observers are attached before any request is made, the details are
     * bound before the tabs exist, and the tabs are built before updateStatusVisibility rebinds
     * with the selected tab.
     */
    override fun setup() {

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. It
        // wraps a handler that is given this fragment.
        viewModel.replaceResult.liveData.observe(viewLifecycleOwner, AccountDetailsObserverAdapter(AccountDetailsReplaceObserver(this)))
        accountViewModel.profile.liveData.observe(viewLifecycleOwner, AccountDetailsObserverAdapter(AccountDetailsProfileObserver(this)))
        kycViewModel.photoLinkLiveData.liveData.observe(viewLifecycleOwner, AccountDetailsObserverAdapter(AccountDetailsPhotoLinkObserver(this)))

        // In the tabbed case selectedAccount is still null here, so this first pass takes the
        // flipper child 0 branch. The rebind from updateStatusVisibility further down then shows
        // the real account.
        bindAccountDetails(walletBalance)
        // Both detail layouts get copy buttons, because which one is filled is decided again on
        // every bind.
        setupCopyButtons(binding?.accountDetails)
        setupCopyButtons(binding?.multipleAccounts?.accountDetails)

        binding?.detailsLayout?.setClickAction{
            // The currency is forced with !!, so a click throws if the balance or its currency is
            // null. A null sub_currency_type distinguishes this request from the swift and ach
            // requests in handleRequestClick.
            findNavController().navigate(R.id.RequestAccountConfirmationFragment,
                bundleOf(
                    "currency" to walletBalance?.currency!!,
                    "sub_currency_type" to null,
                )
            )
        }

        // The name text is shown only for NGN balances and hidden for every other currency,
        // including a null one.
        when (walletBalance?.currency) {
            "NGN" -> binding?.nameText?.show()
            else -> binding?.nameText?.hide()
        }

        binding?.nameText?.setOnClickListener(AccountDetailsClickListener(this, 0))
        // If no result LiveData is returned, nothing is observed. Values other than the two
        // matched strings are ignored.
        fragmentResultLiveData("result")?.observe(viewLifecycleOwner) {
            when {
                it == "refreshContent" -> refreshContent()
                it == "usdDialogSuccess" -> {
                    refreshContent()

                    // The sheet goes on childFragmentManager, so it belongs to this fragment and
                    // is removed along with it.
                    val bottomSheet = AccountRequestedBottomSheetFragment()
                    bottomSheet.onClickListener = AccountRequestedNoOpAction
                    bottomSheet.show(childFragmentManager, "GenericDeleteBottomSheetFragment")
                }
            }
        }

        segment.trackVirtualAccountPageViewed()

        // When binding is null, all of the tab setup is skipped and selectedAccount stays unset.
        binding?.also { currentBinding ->
            val accountLayout = currentBinding.multipleAccounts
            // The listener is added before the tabs, so selecting the first tab while it is added
            // already fires onTabSelected and updates the view.
            accountLayout.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position is used as the index into virtualAccounts. getOrNull turns
                    // an out-of-range position or a null tab into a null selection.
                    selectedAccount = tab?.position?.let { position ->
                        walletBalance?.virtualAccounts?.getOrNull(position)
                    }
                    updateStatusVisibility()
                }

                // Reselecting the current tab is ignored, so it does not rebind.
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // The click passes the captured binding to handleRequestClick, which reads the
            // selected tab from it.
            accountLayout.actionButton.setOnClickListener { handleRequestClick(currentBinding) }

            walletBalance?.also { balance ->
                balance.virtualAccounts?.forEachIndexed { index, item ->
                    val tab = accountLayout.tabs.newTab()
                    // When an account has no title, the tab uses the first word of the bank name,
                    // so "First City Bank" becomes "First". The text is null when both are
                    // missing.
                    tab.text = item.title ?: item.bankName?.split(" ")?.first()
                    // Only the first tab added is selected, because tabCount is 0 only at that
                    // point.
                    accountLayout.tabs.addTab(tab, accountLayout.tabs.tabCount == 0)

                    // Tab 0 is already selected by addTab, so this select() counts as a reselect,
                    // which the listener ignores.
                    if(index == 0) accountLayout.tabs.getTabAt(index)?.select()
                }
            }
            // With no tabs, selectedTabPosition is -1 and getOrNull yields null.
            selectedAccount = walletBalance?.virtualAccounts?.getOrNull(accountLayout.tabs.selectedTabPosition)

            // This also runs for a single-account balance. updateStatusVisibility touches only the
            // tabbed layout groups and then rebinds the details.
            updateStatusVisibility()
        }

        // The selfie link is fetched last, after its observer is attached, so the result is not
        // missed.
        kycViewModel.getPhotoLink()
    }

    /**
     * Loads the profile again and has the hosting screen reload the balances, which rebuilds this
     * fragment with the new account.
     */
    fun refreshContent() {
        // The parent must be a ReusableAccountDetailsContainer. The cast throws if there is no
        // parent or it has another type.
        accountViewModel.getUserProfile()
        (parentFragment as ReusableAccountDetailsContainer).refreshContent()
    }

    /**
     * Each button copies the text its value view shows at click time, not the account model, so it
     * copies whatever the last bind wrote. A null binding wires nothing.
     */
    fun setupCopyButtons(detailsBinding: AccountDetailsBinding?) {
        detailsBinding?.copyAccountNameButton?.setClickAction {
            val accountName = detailsBinding.accountNameValue.text.toString()
            // copyToClipboard takes a trailing lambda that builds a new action for this fragment
            // and invokes it.
            copyToClipboard(accountName) { CopyAccountNameAction(this)() }
        }

        detailsBinding?.copyAccountNumberButton?.setClickAction {
            val accountNumber = detailsBinding.accountNumberValue.text.toString()
            copyToClipboard(accountNumber) { CopyAccountNumberAction(this)() }
        }

        detailsBinding?.copySortCodeButton?.setClickAction {
            val sortCode = detailsBinding.sortCodeValue.text.toString()
            copyToClipboard(sortCode) { CopySortCodeAction(this)() }
        }

        detailsBinding?.copySwiftCodeButton?.setClickAction {
            val swiftCode = detailsBinding.swiftCodeValue.text.toString()
            copyToClipboard(swiftCode) { CopySwiftCodeAction(this)() }
        }

        detailsBinding?.copyWireRoutingButton?.setClickAction {
            val wireRouting = detailsBinding.wireRoutingValue.text.toString()
            copyToClipboard(wireRouting) { CopyWireRoutingAction(this)() }
        }

        detailsBinding?.copyAchRoutingButton?.setClickAction {
            val achRouting = detailsBinding.achRoutingValue.text.toString()
            copyToClipboard(achRouting) { CopyAchRoutingAction(this)() }
        }

        detailsBinding?.copyAccountTypeButton?.setClickAction {
            val accountType = detailsBinding.accountTypeValue.text.toString()
            copyToClipboard(accountType) { CopyAccountTypeAction(this)() }
        }

        detailsBinding?.copyIbanButton?.setClickAction {
            val iban = detailsBinding.ibanValue.text.toString()
            copyToClipboard(iban) { CopyIbanAction(this)() }
        }

        detailsBinding?.copyBankNameButton?.setClickAction {
            val bankName = detailsBinding.bankNameValue.text.toString()
            copyToClipboard(bankName) { CopyBankNameAction(this)() }
        }

        detailsBinding?.copyAddressButton?.setClickAction {
            val bankAddress = detailsBinding.addressValue.text.toString()
            copyToClipboard(bankAddress) { CopyBankAddressAction(this)() }
        }
        // Regenerate and share use the shared click listener class with different integer codes
        // instead of clipboard actions.
        detailsBinding?.regenerateAccountDetailsButton?.setOnClickListener(AccountDetailsClickListener(this, 1))
        detailsBinding?.shareDetailsButton?.setOnClickListener(AccountDetailsClickListener(this, 2))
    }

    /**
     * The parameter shadows the walletBalance property. The header and status branches read the
     * parameter, while the single-account test reads this.walletBalance.
     */
    fun bindAccountDetails(walletBalance: WalletBalance?) {
        val detailsBinding: AccountDetailsBinding? = if (hasMultipleAccounts) binding?.multipleAccounts?.accountDetails else binding?.accountDetails
        // The account is chosen as follows. A frozen balance with three accounts uses the selected
        // tab's account. A frozen balance with exactly one account uses that account and stores it
        // in selectedAccount. Any other balance falls back to walletBalance.virtualAccount.
        val account = if (hasMultipleAccounts) selectedAccount
        else if (this.walletBalance?.virtualAccounts?.isNotEmpty() == true &&
            this.walletBalance?.virtualAccounts?.size == 1 &&
            this.walletBalance?.frozen == true
        ) walletBalance?.virtualAccounts?.get(0).also { selectedAccount = it }
        else walletBalance?.virtualAccount

        val getAccountDetailsHeader = getString(
            R.string.your_currency_bank_account_details, walletBalance?.currency
        )

        detailsBinding?.accountDetailHeader?.text = getAccountDetailsHeader

        when {
            // Only frozen balances show the flipper. Any other balance, including a null one, ends
            // in the else branch, which hides the flipper.
            walletBalance?.frozen == true -> {
                binding?.noteDetails?.noteGroup?.show()
                binding?.flipper?.visibility = View.VISIBLE

                if (account != null && account.status == "approved") {
                    when {
                        // For flag "old", regenerate is shown and share is hidden. "new" shows
                        // share and the new container. Any other flag, null included, shows share
                        // without the container.
                        account.flag == "new" -> {
                            detailsBinding?.newContainer?.visibility = View.VISIBLE
                            detailsBinding?.regenerateAccountDetailsButton?.visibility = View.GONE
                            detailsBinding?.shareDetailsButton?.visibility = View.VISIBLE
                        }
                        account.flag == "old" -> {
                            detailsBinding?.newContainer?.visibility = View.GONE
                            detailsBinding?.regenerateAccountDetailsButton?.visibility = View.VISIBLE
                            detailsBinding?.shareDetailsButton?.visibility = View.GONE
                        }
                        else -> {
                            detailsBinding?.newContainer?.visibility = View.GONE
                            detailsBinding?.regenerateAccountDetailsButton?.visibility = View.GONE
                            detailsBinding?.shareDetailsButton?.visibility = View.VISIBLE
                        }
                    }

                    // Flipper child 2 is used for approved accounts, child 1 for pending,
                    // processing or ignored accounts, and child 0 for everything else, including a
                    // null account.
                    binding?.flipper?.displayedChild = 2
                    detailsBinding?.rootLayout?.show()

                    // The account name is not taken from the account model. It is built from the
                    // first and last name of the user that sessionManager returns.
                    val userDetails = sessionManager.getUser()
                    val accountName = "${userDetails.user?.firstName} ${userDetails.user?.lastName}"
                    detailsBinding?.accountNameValue?.text = accountName
                    detailsBinding?.accountNameGroup?.visibility = View.VISIBLE
                    // The builder starts with the header and the name. Each non-empty field below
                    // is then appended in display order, so the built text and the visible rows
                    // hold the same fields.
                    accountDetailsBuilder.apply {
                        clear()
                        append("$getAccountDetailsHeader \n\n")
                        append(getString(R.string.account_name_placeholder, accountName))
                    }

                    // Every field follows the same pattern: a null or empty value hides its row
                    // and appends nothing. For example, an account with only a number and an IBAN
                    // yields the header, name, number and IBAN, and all other rows are gone.
                    account.accountNumber.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.accountNumberValue?.text = it
                            detailsBinding?.accountNumberGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.account_number_placeholder, it))
                        }else detailsBinding?.accountNumberGroup?.visibility = View.GONE
                    }

                    account.sortCode.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.sortCodeValue?.text = it
                            detailsBinding?.sortCodeGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.sort_code_placeholder, it))
                        }else detailsBinding?.sortCodeGroup?.visibility = View.GONE
                    }

                    account.swiftCode.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.swiftCodeValue?.text = it
                            detailsBinding?.swiftCodeGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.swift_code_placeholder, it))
                        }else detailsBinding?.swiftCodeGroup?.visibility = View.GONE
                    }

                    account.wireRouting.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.wireRoutingValue?.text = it
                            detailsBinding?.wireRoutingGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.wire_routing_placeholder, it))
                        }else detailsBinding?.wireRoutingGroup?.visibility = View.GONE
                    }

                    account.achRouting.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.achRoutingValue?.text = it
                            detailsBinding?.achRoutingGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.ach_routing_placeholder, it))
                        }else detailsBinding?.achRoutingGroup?.visibility = View.GONE
                    }

                    account.accountType.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.accountTypeValue?.text = it
                            detailsBinding?.accountTypeGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.account_type_placeholder, it))
                        }else detailsBinding?.accountTypeGroup?.visibility = View.GONE
                    }

                    account.iban.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.ibanValue?.text = it
                            detailsBinding?.ibanGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.iban_placeholder, it))
                        }else detailsBinding?.ibanGroup?.visibility = View.GONE
                    }

                    account.bankName.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.bankNameValue?.text = it
                            detailsBinding?.bankNameGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.bank_name_placeholder, it))
                        }else detailsBinding?.bankNameGroup?.visibility = View.GONE
                    }

                    account.bankAddress.let {
                        if(!it.isNullOrEmpty()){
                            detailsBinding?.addressValue?.text = it
                            detailsBinding?.bankAddressGroup?.visibility = View.VISIBLE
                            accountDetailsBuilder.append(getString(R.string.bank_address_placeholder, it))
                        }else detailsBinding?.bankAddressGroup?.visibility = View.GONE
                    }

                } else if(account != null && account.status in listOf("pending", "processing", "ignored")){

                    binding?.flipper?.displayedChild = 1
                    binding?.noteDetails?.rootLayout?.hide()

                    // walletBalance is non-null here because frozen == true was checked above.
                    // Only these four currencies get an icon; any other currency keeps whatever
                    // image was there.
                    when (walletBalance.currency) {
                        "EUR" -> binding?.arrowImage?.loadRoundedResourceImage(R.drawable.eur_va_icon)
                        "GBP" -> binding?.arrowImage?.loadRoundedResourceImage(R.drawable.gbp_va_icon)
                        "NGN" -> binding?.arrowImage?.loadRoundedResourceImage(R.drawable.ngn_va_icon)
                        "USD" -> binding?.arrowImage?.loadRoundedResourceImage(R.drawable.usd_va_icon)
                    }

                }else{
                    binding?.flipper?.displayedChild = 0
                    binding?.noteDetails?.rootLayout?.hide()
                }

                // The lines from here to the end of the frozen branch run for every frozen
                // balance, whatever the account status.
                binding?.statusText?.text =  walletBalance.walletType
                binding?.avatarImage?.loadImageWithPlaceholder(walletBalance.accountHolder, R.color.avatarViewBg)

                // NGN has its own string, and every other currency is formatted into a generic
                // one.
                binding?.emailText?.text = if (walletBalance.currency == "NGN") getString(R.string.create_a_nigerian_account_account)
                else getString(R.string.create_a_foreign_account, walletBalance.currency)

                binding?.phoneText?.text = getString(R.string.request_being_processed, walletBalance.currency)

                when (walletBalance.currency) {
                    "EUR" -> binding?.iconImage?.loadRoundedResourceImage(R.drawable.eur_va_icon)
                    "GBP" -> binding?.iconImage?.loadRoundedResourceImage(R.drawable.gbp_va_icon)
                    "NGN" -> binding?.iconImage?.loadRoundedResourceImage(R.drawable.ngn_va_icon)
                    "USD" -> binding?.iconImage?.loadRoundedResourceImage(R.drawable.usd_va_icon)
                }
            }
            else -> {
                // Note group visibility is left as it was for balances that are not frozen.
                binding?.flipper?.visibility = View.GONE
            }
        }

        // This runs after the status branch. For a tabbed frozen balance the note group therefore
        // ends up shown, whatever updateStatusVisibility set before calling this method.
        if(hasMultipleAccounts){
            binding?.multipleAccounts?.secondaryLayout?.show()
            binding?.noteDetails?.noteGroup?.show()
        }else binding?.multipleAccounts?.secondaryLayout?.hide()

    }

    /**
     * Shows one group of the tabbed layout per status of the selected account, then rebinds. For
     * example, "processing" shows the secondary group, while "pending" or a null status falls to
     * the content group.
     */
    private fun updateStatusVisibility(){
        val multipleAccountLayout = binding?.multipleAccounts
        val noteLayout = binding?.noteDetails

        when (selectedAccount?.status) {
            "approved" -> {
                multipleAccountLayout?.contentGroup?.hide()
                multipleAccountLayout?.secondaryGroup?.hide()
                multipleAccountLayout?.accountDetails?.rootLayout?.show()
                noteLayout?.noteGroup?.show()
            }
            "processing", "ignored" -> {
                multipleAccountLayout?.contentGroup?.hide()
                multipleAccountLayout?.secondaryGroup?.show()
                multipleAccountLayout?.accountDetails?.rootLayout?.hide()
                noteLayout?.noteGroup?.hide()
            }
            else -> {
                multipleAccountLayout?.contentGroup?.show()
                multipleAccountLayout?.secondaryGroup?.hide()
                multipleAccountLayout?.accountDetails?.rootLayout?.hide()
                noteLayout?.noteGroup?.hide()
            }
        }

        // The rebind must come after the group changes, because bindAccountDetails reads
        // selectedAccount and sets visibility on shared views.
        bindAccountDetails(walletBalance)

        // The bind makes the flipper visible for frozen balances, so it has to be hidden after
        // that call for the tabbed layout to show alone.
        if(hasMultipleAccounts) binding?.flipper?.hide()

        // Tab 0 gets the SWIFT and wire texts and tab 1 gets the ACH texts. Any other position,
        // such as -1 when there are no tabs, leaves the texts unchanged.
        when (binding?.multipleAccounts?.tabs?.selectedTabPosition){
            0 -> {
                multipleAccountLayout?.titleText?.setText(R.string.usd_bank_swift_uncreated_text)
                multipleAccountLayout?.actionButton?.setText(R.string.get_your_swift_wire_account)
                multipleAccountLayout?.secondaryText?.setText(R.string.usd_bank_swift_processing)
            }
            1 -> {
                multipleAccountLayout?.titleText?.setText(R.string.usd_bank_ach_uncreated_text)
                multipleAccountLayout?.actionButton?.setText(R.string.get_your_ach_account)
                multipleAccountLayout?.secondaryText?.setText(R.string.usd_bank_ach_processing)

            }
        }

        // In tabbed mode the note always comes from the first account, whichever tab is selected.
        // Otherwise it comes from selectedAccount, and a null note leaves the old text in place.
        val noteDescription = if (hasMultipleAccounts) walletBalance?.virtualAccounts?.get(0)?.notes
        else selectedAccount?.notes

        noteDescription?.let { description ->
            binding?.noteDetails?.noteText?.movementMethod = LinkMovementMethod.getInstance()
            binding?.noteDetails?.noteText?.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Only USD balances react. Tab 0 requests swift, and tab 1 requests ach either directly or
     * through verification. Every other currency or tab position does nothing.
     */
    private fun handleRequestClick(binding: ReusableAccountDetailsBinding) {
        if(walletBalance?.currency == "USD"){
            when(binding.multipleAccounts.tabs.selectedTabPosition){
                // walletBalance is cached by the lazy delegate, so this !! reads the same non-null
                // currency that was just compared with "USD".
                0 -> findNavController().navigate(R.id.RequestAccountConfirmationFragment,
                bundleOf(
                    "currency" to walletBalance?.currency!!,
                    "sub_currency_type" to "swift",
                        )
                )

                1 -> {
                    if (accountSource == "passport") findNavController().navigate(R.id.RequestAccountConfirmationFragment,
                        bundleOf(
                            "currency" to walletBalance?.currency!!,
                            "sub_currency_type" to "ach",
                        )
                    )
                    else{
                        // Both the selfie link and its hash must be non-empty. Otherwise only the
                        // error toast is shown.
                        val selfieLink = photoLink?.link
                        val selfieHash = photoLink?.linkHash
                        if(!selfieLink.isNullOrEmpty() && !selfieHash.isNullOrEmpty()){
                            // If setParams fails, for example because the profile has no user id
                            // or email, the error is recorded and the update sheet is not shown.
                            try {
                                val profile = sessionManager.getUser()
                                // this.binding is the fragment's own binding, not the parameter.
                                // If the verify button is null, setParams is skipped without an
                                // error and the sheet is still shown.
                                this.binding?.verifyButton.apply {
                                    this?.setParams(
                                        activityLauncher,
                                        requireActivity(),
                                        "YOUR_METAMAP_CLIENT_ID",
                                        "YOUR_METAMAP_FLOW_ID",
                                        Metadata.Builder()
                                            .additionalData("userId", profile.user?.id!!)
                                            .additionalData("email", profile.user?.email!!)
                                            .additionalData("channel", "android-sdk")
                                            .additionalData("deviceId", sessionManager.getDeviceId())
                                            .additionalData("userPhotoLink", selfieLink)
                                            .additionalData("userPhotoLinkHash", selfieHash)
                                            .build(),
                                    )
                                }
                            }catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                showFragmentErrorToast("Incomplete KYC Details")
                                return
                            }

                            // The sheet is reached only after setParams returns without throwing.
                            // Its update listener receives the parameter binding.
                            UpdateKycBottomSheetFragment().apply {
                                onUpdateClickedListener = StartVerificationAction(binding)
                                show(this@ReusableAccountDetailsFragment.childFragmentManager, "GenericDeleteBottomSheetFragment")
                            }
                        }else showFragmentErrorToast("Incomplete KYC Details")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets code outside the class reach the private handleRequestClick by passing in the
         * fragment and its binding.
         */
        fun handleRequestClick(fragment: ReusableAccountDetailsFragment, binding: ReusableAccountDetailsBinding) =
            fragment.handleRequestClick(binding)
    }
}
