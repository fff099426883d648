/*
 * Routes clicks from list items, dialogs and screens through one View.OnClickListener. The integer
 * kind passed to the constructor picks a branch in onClick, and that branch casts target and
 * payload to the types it expects. Each kind must therefore be built with matching target and
 * payload types. A mismatch is not caught at construction; it surfaces as a ClassCastException
 * when the view is clicked. The listener keeps no state of its own: every branch reads or changes
 * the adapter, view holder, fragment, view model or dialog it was handed. Any kind that no branch
 * matches, including negative values, runs the last branch, which expects a language adapter and
 * its selection fragment.
 */
package app.click

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.AddBalanceAdapter
import co.lanrevan.mobile.android.adapter.BeneficiaryAdapter
import co.lanrevan.mobile.android.adapter.DateRangeAdapter
import co.lanrevan.mobile.android.adapter.ExpenseCategoryAdapter
import co.lanrevan.mobile.android.adapter.ExpenseItemAdapter
import co.lanrevan.mobile.android.adapter.ExpenseItemVirtualCardAdapter
import co.lanrevan.mobile.android.adapter.GenericSheetAdapter
import co.lanrevan.mobile.android.adapter.HorizontalItemAdapter
import co.lanrevan.mobile.android.adapter.OccupationsAdapter
import co.lanrevan.mobile.android.adapter.PaymentMethodAdapter
import co.lanrevan.mobile.android.databinding.FragmentBasicInformationBinding
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycBinding
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.databinding.ReusableAccountDetailsBinding
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.ExpenseCategory
import co.lanrevan.mobile.android.model.ExpenseOutflowsApp
import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.auth.BasicInformationFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.FreelancerOrEmployeeFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.VANeedFragment
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import co.lanrevan.mobile.android.ui.dashboard.more.sessions.SessionsFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BillPaymentCategoryFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PaymentsFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PaymentsFragmentDirections
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionDetailsFragment
import co.lanrevan.mobile.android.ui.onboarding.Locale
import co.lanrevan.mobile.android.ui.onboarding.LocaleAdapter
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import com.bravirex.metamap_sdk.R as MetamapR
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.esign.SignDocFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageAdapter
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import app.kyc.ui.CompleteKycDateSetListener
import timber.log.Timber
import java.util.Calendar

/**
 * Shared click listener: [kind] selects the handler, which acts on [target] with [payload].
 */
class ClickRouter(val target: Any, val kind: Int, val payload: Any) :
    View.OnClickListener {

    /**
     * Runs one branch per click. Branches treat missing ids and keys in two ways: some throw
     * through !!, and others return from onClick without acting. A maintainer adding a kind must
     * pick one of these behaviours on purpose.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // If the holder's interaction is null, the click does nothing. A null walletId
                // throws through !!, while a null note is replaced by a fixed string literal
                // before the callback runs.
                val holder = target as AddBalanceAdapter.BalanceViewHolder
                (payload as WalletBalance).apply {
                    holder.interaction?.createWallet(walletId!!, note ?: "walletId")
                }
            }

            // The adapter receives the holder's current bindingAdapterPosition rather than an
            // item. That position is RecyclerView.NO_POSITION while the holder is not bound, and
            // it is passed on unchecked.
            1 -> {
                (target as BeneficiaryAdapter).onItemClick(
                    (payload as BeneficiaryAdapter.BankTransferViewHolder).bindingAdapterPosition
                )
            }

            // Both id and key of the CustomBSData must be present. A null in either throws a
            // NullPointerException through !! before createWallet is reached.
            2 -> {
                val holder = target as DateRangeAdapter.BalanceViewHolder
                (payload as CustomBSData).apply {
                    holder.interaction?.createWallet(id!!, key!!)
                }
            }

            // A null category id becomes an empty string, so selectCategory is still called
            // instead of the click being dropped.
            3 -> {
                val holder = target as ExpenseCategoryAdapter.BalanceViewHolder
                (payload as ExpenseCategory).apply {
                    holder.interaction?.selectCategory(id ?: "")
                }
            }

            // The whole outflow item is passed to the interaction, not just its id, so the
            // receiver can read any of its fields.
            4 -> {
                val holder = target as ExpenseItemAdapter.BalanceViewHolder
                (payload as ExpenseOutflowsApp).apply {
                    holder.interaction?.selectCategory(this)
                }
            }

            // Same flow as the previous branch, but for virtual-card outflow items and their own
            // adapter holder.
            5 -> {
                val holder = target as ExpenseItemVirtualCardAdapter.BalanceViewHolder
                (payload as ExpenseOutflowsVirtualCardApp).apply {
                    holder.interaction?.selectCategory(this)
                }
            }

            // Same contract as the date-range branch: a CustomBSData with a null id or key throws
            // through !!.
            6 -> {
                val holder = target as GenericSheetAdapter.BalanceViewHolder
                (payload as CustomBSData).apply {
                    holder.interaction?.createWallet(id!!, key!!)
                }
            }

            // The bill operator item is handed to the adapter directly, so no position lookup
            // happens and a stale holder position cannot affect it.
            7 -> {
                (target as HorizontalItemAdapter).onItemClick(payload as BillOperatorApp)
            }

            8 -> {
                // Here target is the view holder and payload is its adapter. The holder supplies
                // the position and the adapter supplies the data.
                with(target as OccupationsAdapter.BalanceViewHolder) {
                    // The position is NO_POSITION while the holder is detached or its data is
                    // changing, and the list lookup would fail on it, so such clicks are dropped.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    (payload as OccupationsAdapter).apply {
                        // Reads the row's item from the adapter's currentList at the holder's
                        // position, which was checked against NO_POSITION just above.
                        val data = currentList[bindingAdapterPosition]
                        // A missing id or key returns from onClick without calling onItemClick. A
                        // selection only counts when both values are present.
                        onItemClick(data.id ?: return, data.key ?: return)
                    }
                }
            }

            9 -> {
                val holder = target as PaymentMethodAdapter.BalanceViewHolder
                (payload as CustomBSData).apply {
                    holder.interaction?.createWallet(id!!, key!!)
                }
            }

            // Copies the registration fields into the shared view model, then checks the referral
            // code, then revalidates the form.
            10 -> {
                with(target as BasicInformationFragment) {
                    // formBinding is the binding captured when the listener was built. binding is
                    // the fragment's current one and may be null. The referral check below reads
                    // formBinding.
                    val formBinding = payload as FragmentBasicInformationBinding
                    val sharedViewModel = registerViewModel
                    // If the fragment's binding is null, the register state is left as it was, but
                    // the referral and email checks below still run.
                    binding?.let { current ->
                        sharedViewModel.registerState.apply {
                            // Each copy replaces a single field, and an empty field is stored as
                            // null. If registerState holds null, copy is skipped and the value
                            // stays null.
                            value = value?.copy(
                                firstName = current.firstNameEt.text.toString()
                                    .ifEmpty { null })
                            // Logs the state after each field so the debug log shows how the state
                            // builds up, one field at a time.
                            Timber.d(value.toString())

                            value = value?.copy(
                                lastName = current.lastNameEt.text.toString()
                                    .ifEmpty { null })
                            Timber.d(value.toString())

                            // Email is written through the view model's setter instead of a copy
                            // on registerState, unlike the other fields.
                            sharedViewModel.setEmail(current.emailEt.text.toString())

                            value = value?.copy(
                                phoneNumber = current.phoneEt.text.toString()
                                    .ifEmpty { null })
                            Timber.d(value.toString())

                            value = value?.copy(
                                referralCode = current.referralEt.text.toString()
                                    .ifEmpty { null })
                            Timber.d(value.toString())
                        }
                    }
                    val referralCode = formBinding.referralEt.text.toString()
                    // Example: "ABC123" (length 6) goes to validateReferralCode; "ABC" (length 3)
                    // shows the invalid-code error locally; an empty field clears that error and
                    // validates the email instead.
                    if (referralCode.isNotEmpty() && referralCode.length >= 6) {
                        authViewModel.validateReferralCode(referralCode)
                    } else if (referralCode.isNotEmpty() && referralCode.length < 6) {
                        binding?.referralLayout?.isErrorEnabled = true
                        binding?.referralLayout?.error =
                            getString(R.string.invalid_referral_code)
                    } else {
                        binding?.referralLayout?.isErrorEnabled = false
                        binding?.referralLayout?.error = null
                        // Email is only validated on this branch, that is, when no referral code
                        // was entered.
                        binding?.emailEt?.let {
                            authViewModel.validateEmail(it.text.toString())
                        }
                    }
                    // validateForm runs after every click, whichever referral branch was taken
                    // above.
                    validateForm()
                }
            }

            11 -> {
                with(target as FreelancerOrEmployeeFragment) {
                    (payload as FragmentFreelancerOrEmployeeFormBinding).apply {
                        // args.isEmployee selects the employee rules or the freelancer rules for
                        // the whole form.
                        val isEmployee = args.isEmployee

                        val incomeLayout = bandLayout
                        val incomeEditText = bandEt
                        val linkedInLayout = linkedinLayout
                        val linkedInEditText = linkedinEt

                        // Every field is validated (no short-circuit) so all errors are shown at once
                        val isFormValid =
                            if (isEmployee) {

                                // The && means selectedOccupation is only checked once the text
                                // field passes. validateNotEmpty itself always runs, so its error
                                // is always set or cleared.
                                var valid = validateNotEmpty(
                                    occupationEt,
                                    occupationLayout,
                                    R.string.please_enter_your_occupation
                                ) && selectedOccupation != null
                                // The infix and evaluates both sides. validateNotEmpty still runs
                                // and shows its error even when valid is already false.
                                valid = valid and validateNotEmpty(
                                    employerEt,
                                    employerLayout,
                                    R.string.please_enter_your_employers_name
                                )
                                // The call is placed before "and valid" so that it runs regardless
                                // of earlier results.
                                valid = validateNotEmpty(
                                    linkedInEditText,
                                    linkedInLayout,
                                    R.string.please_enter_a_valid_url
                                ) and valid

                                // The income band needs both a non-empty field and a chosen
                                // selectedIncomeBand. The parentheses keep && inside so that the
                                // field check is never skipped by an earlier failure.
                                valid = valid and (validateNotEmpty(
                                    incomeEditText,
                                    incomeLayout,
                                    R.string.select_an_income_band
                                ) && selectedIncomeBand != null)


                                valid = (validateNotEmpty(
                                    incomeEditText,
                                    incomeLayout,
                                    R.string.select_an_income_band
                                ) && selectedIncomeBand != null) and valid

                                // The fragment's binding is read once here, because the contract
                                // field lives on it rather than on the form binding.
                                val fragmentBinding = binding

                                // Without a binding, the proof counts as invalid and the whole
                                // form fails.
                                val isProofValid = if (fragmentBinding != null) {
                                    val docEditText = fragmentBinding.contractEt
                                    val docLayout = fragmentBinding.contractLayout
                                    val filePath = filePath

                                    when {
                                        // Traced cases: an empty contract field passes and its
                                        // error is cleared; text present with an empty filePath
                                        // shows the document error and fails; text and filePath
                                        // both present pass.
                                        docEditText.text.isNullOrEmpty() || filePath.isEmpty() -> {
                                            if (!docEditText.text.isNullOrEmpty()) {
                                                docLayout.isErrorEnabled = true
                                                docLayout.error =
                                                    docEditText.context.getString(R.string.please_select_a_valid_document)
                                                false
                                            } else {
                                                docLayout.isErrorEnabled = false
                                                docLayout.error = null
                                                true
                                            }
                                        }

                                        else -> {
                                            docLayout.isErrorEnabled = false
                                            docLayout.error = null
                                            true
                                        }
                                    }
                                } else {
                                    false
                                }

                                // The employee form is valid only when the field checks and the
                                // contract proof both hold.
                                valid and isProofValid
                            } else {

                                // The freelancer rules start with the same occupation check as the
                                // employee rules.
                                var valid = validateNotEmpty(
                                    occupationEt,
                                    occupationLayout,
                                    R.string.please_enter_your_occupation
                                ) && selectedOccupation != null
                                valid = valid and validateNotEmpty(
                                    platformSelectionEt,
                                    platformSelectionLayout,
                                    R.string.please_select_a_freelance_platform
                                )

                                val fragmentBinding = binding
                                // selectedPlatform is null when the binding is null, so the
                                // "Other" check below is skipped in that case.
                                val selectedPlatform = fragmentBinding?.platformSelectionEt?.text?.toString()


                                // Choosing "Other" needs an occupation from resolveOccupation.
                                // Without one, the free-text platform field is validated only to
                                // display its error, and the form fails whatever that check
                                // returns.
                                if (selectedPlatform == "Other") {

                                    val occupation = resolveOccupation()
                                    if (occupation.isNullOrEmpty()) {
                                        binding?.let { platformBinding ->
                                            validateNotEmpty(
                                                platformBinding.platformEt,
                                                platformBinding.platformLayout,
                                                R.string.enter_freelance_platform
                                            )
                                        }
                                        // This is forced to false even if validateNotEmpty on the
                                        // platform field passed.
                                        valid = false
                                    }
                                }


                                // As in the employee form, the LinkedIn field is validated before
                                // being combined, so its error always shows.
                                valid = validateNotEmpty(
                                    linkedInEditText,
                                    linkedInLayout,
                                    R.string.please_enter_a_valid_url
                                ) and valid
                                valid = valid and (validateNotEmpty(
                                    incomeEditText,
                                    incomeLayout,
                                    R.string.select_an_income_band
                                ) && selectedIncomeBand != null)

                                // The freelancer result does not include any contract or employer
                                // check.
                                valid
                            }
                        // Nothing is sent if any check failed; the field errors set above are what
                        // the user sees.
                        if (isFormValid) {
                            // The form's answers in the request's order: use case, industry, occupation,
                            // platform, LinkedIn URL, income band, employer, contract letter.
                            kycViewModel.updateVARequirements(
                                if (args.isEmployee) "fte" else "freelancer",
                                selectedOccupation?.industry,
                                selectedOccupation?.name,
                                resolveOccupation(),
                                linkedInEditText.text.toString(),
                                selectedIncomeBand,
                                if (isEmployee) {
                                    // The employer name is sent only for employees; freelancers
                                    // pass null.
                                    employerEt.text.toString()
                                } else null,
                                if (isEmployee) {
                                    // The contract file path is likewise sent only for employees.
                                    filePath
                                } else null
                            )
                        }
                    }
                }
            }

            12 -> {
                // The request logic lives on the fragment's class. This listener only passes it
                // the fragment and its account-details binding.
                ReusableAccountDetailsFragment.handleRequestClick(
                    target as ReusableAccountDetailsFragment,
                    payload as ReusableAccountDetailsBinding
                )
            }

            // The selected need item goes straight to the adapter's click handler.
            13 -> {
                (target as VANeedFragment.NeedAdapter).onItemClick(payload as VANeedFragment.Need)
            }

            14 -> {
                val fragment = target as CompleteKYCFragment
                (payload as FragmentCompleteKycBinding).apply {
                    val calendar = fragment.calendar
                    // The dialog opens on the date held in the fragment's calendar. Calendar.MONTH
                    // is zero-based, as DatePickerDialog expects. CompleteKycDateSetListener
                    // receives the binding and the fragment to handle the picked date.
                    val datePicker = DatePickerDialog(
                        fragment.requireContext(),
                        CompleteKycDateSetListener(this, fragment),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // Latest selectable birth date is 18 years ago today
                    val currentCal = Calendar.getInstance()
                    // For today's year Y, month M and day D, the limit becomes year Y-18 with the
                    // same M and D. The default lenient Calendar rolls 29 February into 1 March
                    // when the target year is not a leap year.
                    currentCal.set(
                        currentCal.get(Calendar.YEAR) - 18,
                        currentCal.get(Calendar.MONTH),
                        currentCal.get(Calendar.DAY_OF_MONTH)
                    )
                    val currentTimeinMs = currentCal.timeInMillis
                    // The current time of day is kept, so the limit is that day at this moment
                    // rather than at midnight.
                    datePicker.datePicker.maxDate = currentTimeinMs
                    datePicker.show()
                }
            }

            15 -> {
                // Here target is the device record and payload is the adapter, the reverse of the
                // adapter branches above.
                val device = target as LoggedInDevicesResponse
                val adapter = payload as SessionsFragment.SessionAdapter
                // A device without an id returns without calling deleteAction. The name is passed
                // as is and may be null.
                adapter.deleteAction(device.id ?: return, device.name)
            }

            16 -> {
                // The wallet balance is passed as the argument of the payments-to-withdraw
                // navigation action.
                with(target as BillPaymentCategoryFragment) {
                    (payload as WalletBalance).apply {
                        findNavController().navigateSafely(
                            PaymentsFragmentDirections.actionNavigationPaymentsToSelectWithdrawFragment(
                                this
                            )
                        )
                    }
                }
            }

            17 -> {
                // Same navigation as the previous branch, started from PaymentsFragment with the
                // same wallet-balance argument.
                with(target as PaymentsFragment) {
                    (payload as WalletBalance).apply {
                        findNavController().navigateSafely(
                            PaymentsFragmentDirections.actionNavigationPaymentsToSelectWithdrawFragment(
                                this
                            )
                        )
                    }
                }
            }

            18 -> {
                // The confirmation logic is on the fragment's class. The payload string is passed
                // to it unchanged.
                TransactionDetailsFragment.showCancelConfirmation(
                    target as TransactionDetailsFragment,
                    payload as String
                )
            }

            19 -> {
                val adapter = target as LocaleAdapter
                (payload as Locale).apply {
                    // selectedId is updated before onLocaleClick, so the callback already sees the
                    // new selection.
                    adapter.selectedId = id
                    adapter.onLocaleClick(this)
                }
            }

            21 -> {
                // Both casts are unchecked because of generic erasure. A wrapper whose item is
                // null produces no callback.
                val wrapper = target as ItemWrapper<Any?>
                val adapter = payload as ItemPickAdapter<Any?>
                wrapper.item?.let { item ->
                    adapter.onItemClick.invoke(item)
                }
            }

            22 -> {
                val dialog = target as AlertDialog
                val fragment = payload as DocumentHintFragment
                // The dialog is cancelled first, and then the document is skipped for the
                // fragment's group.
                dialog.cancel()
                val skipVm = fragment.docSkipVm
                val docId = fragment.docPage.document.id
                // The skip uses the id of the document shown on the fragment's current page.
                skipVm.skip(fragment.group, docId)
            }

            23 -> {
                val dialog = target as AlertDialog
                val fragment = payload as CpfEntryFragment
                dialog.cancel()
                val navigation = fragment.navigation
                // After the dialog closes, moves on to document upload with the fragment's current
                // step, frame flag and omit flag.
                navigation.navigateTo(
                    DocumentUploadFragment.createDestination(
                        fragment.docPageStep,
                        fragment.showFrames,
                        fragment.canOmit
                    )
                )
            }

            24 -> {
                with(target as SelectDocumentFragment) {
                    (payload as List<*>).apply {
                        // The country picker opens only while the fragment has an activity and the
                        // list is not empty. The list's contents are not read here.
                        if (activity != null && this@apply.isNotEmpty()) {
                            val title: String = requireContext().getString(
                                MetamapR.string.metamap_label_select_country
                            )
                            navigation.navigateToCountryPicker(title)
                        }
                    }
                }
            }

            25 -> {
                (target as SignDocFragment).onSignClicked(payload as BorderedEditText)
            }

            26 -> {
                val country = target as Country
                val listener = payload as (Country) -> Unit
                // The selection is tracked before the listener runs, with the country code as the
                // selected value.
                trackEvent(UserActionEvent(Selected(country.code), "phoneInput", "phoneCodeSelector"))
                listener.invoke(country)
            }

            27 -> {
                val error = target as MediaVerificationError
                val fragment = payload as DataPrefetchFragment
                // A CLOSE action finishes the host activity. Any other action retries by reloading
                // the flow data.
                if (error.action == VerificationErrorAction.CLOSE) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.dataPrefetchVm.loadFlowData()
                }
            }

            else -> {
                val adapter = target as LanguageAdapter
                val fragment = payload as LanguageSelectFragment
                // The adapter must already hold a language code; otherwise !! throws before
                // anything is tracked.
                val languageCode = adapter.languageCode!!
                trackEvent(UserActionEvent(Clicked(), fragment.screenName, "startButton"))
                val activity: FragmentActivity = fragment.requireActivity()
                // Order matters here. The locale is applied, the screen is popped and the scope is
                // closed, and only then is the activity recreated.
                LocaleManager.updateLocale(activity, languageCode)
                fragment.navigation.goBack()
                val activityScope = fragment.activityScope
                // Close the verification activity scope if the SDK's Koin context is still alive
                if (SdkKoinContext.koinApplication != null) {
                    val scope = activityScope.scope
                    // Checking closed keeps an already closed scope from being closed again.
                    if (!scope.closed) {
                        scope.close()
                    }
                }
                // recreate rebuilds the activity so that its resources are loaded under the newly
                // applied locale.
                fragment.requireActivity().recreate()
            }
        }
    }
}
