/*
 * Builds the account "More" screen, which shows the app version and a KYC status badge and wires
 * each row button to a navigation action, the support messenger or logout. setup() reads the
 * cached user from sessionManager once to style the badge. The verification button reads the user
 * again on every click, so it routes by the status at that moment. Logout is two-stage: the button
 * either logs out locally at once or asks authViewModel for a server logout. The logoutState
 * observer then runs logout(), which ends Intercom, tracks the event and calls the activity's
 * logoutLocally().
 */
package co.lanrevan.mobile.android.ui.dashboard.more

import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentMoreBinding
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showInfoToast
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.SafeClickListener
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.intercom.android.sdk.Intercom
import timber.log.Timber
import app.navigation.ToastHelper
import more.ui.MoreClickListener
import unnamed.UrlStringHelpers.navigateAction

/**
 * Both view models are scoped to this fragment through viewModels(), so they are created again
 * with each new fragment instance and are not shared with the activity.
 */
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding>() {

    /**
     * Only used here for its logoutState stream; the logout request itself goes through the
     * activity's own authViewModel in the logout button handler.
     */
    private val authViewModel: AuthViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    /**
     * Any failure is recorded to Crashlytics instead of crashing, so a failure in an earlier step
     * stops the later ones. Intercom is logged out and the event is tracked before the
     * activity-level logoutLocally().
     */
    private fun logout(){
        try {
            val mActivity = requireActivity() as MainActivity
            // This comes before logoutLocally(), so the Intercom user session is closed while the
            // activity still holds the logged-in state.
            Intercom.client().logout()
            mActivity.segmentAnalytics.track("user-logged-out")
            mActivity.logoutLocally()
        }catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoreBinding
        get() = FragmentMoreBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Called by hand after super.onDestroy(), so it runs once per fragment instance when the
        // fragment itself is destroyed, not when only its view goes away.
        authViewModel.onCleared()
    }

    override fun setup() {
        try {
            // If the package lookup throws, the exception goes to Crashlytics and the version
            // label keeps its layout text, while the rest of setup() still runs.
            val pInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 1)
             binding?.versionName?.text = "v${pInfo.versionName}"
        }catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        val kyc = sessionManager.getUser().kyc
        val kycStatus = sessionManager.getUser().kycStatus
        // The match is case-sensitive, so a status of "Verified" falls to the pending branch. A
        // null kyc makes the stage null, which is not equal to the string, so "verified" with no
        // kyc object still shows as verified.
        if(kycStatus.equals("verified", ignoreCase = false) && kyc?.submissionStage != "provider-approved-manual-required"){
            binding?.let { b->
                b.statusView.backgroundTintList = resources.getColorStateList(R.color.colorSuccess2)
                b.statusValue.text  = getString(R.string.verified).capitalizeFirst()
                b.statusValue.setTextColor(resources.getColorStateList(R.color.successColorVerfication))
                // A verified user gets a disabled button, so the routing in the click handler
                // below only runs for users in the pending branch.
                b.verificationBtn.isEnabled = false
            }
        }else{
            binding?.let { b->
                b.statusView.backgroundTintList = resources.getColorStateList(R.color.verificationPendingBg)
                b.statusValue.text  = getString(R.string.needs_attention)
                b.statusValue.setTextColor(resources.getColorStateList(R.color.verificationPendingText))
                b.verificationBtn.isEnabled = true
            }
        }

        // The user is read again on each click rather than reusing the values above, so the
        // routing follows session changes made after setup().
        binding?.verificationBtn?.setOnSafeClickListener {
            val kyc = sessionManager.getUser().kyc
            val submissionStage = sessionManager.getUser().kyc?.submissionStage
            val status = sessionManager.getUser().kycStatus
            Timber.d("submission " + submissionStage + "   status " + status)
            // A missing or "no-kyc" status starts the flow from the beginning with argument true.
            // Statuses other than null, "no-kyc", "submitted" and "ignored" fall through both
            // checks, and the click does nothing.
            if (status == null || (status == "no-kyc")) {
                findNavController().navigateSafe(MoreFragmentDirections.actionNavigationMoreToCompleteKYCWelcomeFragment(true))
                return@setOnSafeClickListener
            }
            if (status == "submitted" || status == "ignored") {
                if (submissionStage == null) {
                    return@setOnSafeClickListener
                } else {
                    // The stage picks the target. Both manual-required stages open the welcome
                    // screen with false. "provider-details-submitted" only shows a review toast.
                    // The manual and provider-required stages open it with true. Any other stage
                    // does nothing.
                    when (submissionStage) {
                        "provider-approved-manual-required" -> {
                            if (kyc?.submissionStage == "provider-approved-manual-required"){
                                findNavController().navigateSafe(
                                    MoreFragmentDirections.actionNavigationMoreToCompleteKYCWelcomeFragment(
                                        false
                                    )
                                )
                            }
                        }
                        "provider-submitted-manual-required" -> {
                            findNavController().navigateSafe(
                                MoreFragmentDirections.actionNavigationMoreToCompleteKYCWelcomeFragment(
                                    false
                                )
                            )
                        }
                        "provider-details-submitted" -> {
                            showInfoToast(requireContext(), getString(R.string.kyc_submission_being_reviewed))
                        }
                        "manual-details-submitted", "provider-required-manual-required" -> {
                            // The shortcut needs all three checks to pass. For example, an address
                            // of "12 Main St", a state of "Lagos" and isPep false set
                            // setShowJustMetaMap(true). An empty address or state, or a null
                            // isPep, falls through to the plain flow with true below.
                            val address = kyc?.address
                            if (!address.isNullOrEmpty()){
                                val state = kyc?.state
                                if (!state.isNullOrEmpty()){
                                    val isPep = kyc?.isPep
                                    if (isPep != null){
                                        val action = MoreFragmentDirections.actionNavigationMoreToCompleteKYCWelcomeFragment(true)
                                        action.setShowJustMetaMap(true)
                                        findNavController().navigateSafe(action)
                                        // Returning here keeps the second navigateSafe call below
                                        // from also running after the shortcut navigation.
                                        return@setOnSafeClickListener
                                    }
                                }
                            }
                            findNavController().navigateSafe(
                                MoreFragmentDirections.actionNavigationMoreToCompleteKYCWelcomeFragment(
                                    true
                                )
                            )
                        }
                        else -> {
                            return@setOnSafeClickListener
                        }
                    }
                }
            }
        }

        binding?.profileBtn?.setOnSafeClickListener{
            navigateAction(R.id.action_navigation_more_to_profileDetailsFragment,findNavController())
        }

        binding?.savedCardBtn?.setOnSafeClickListener{
            navigateAction(R.id.action_navigation_more_to_navigation_accounts,findNavController())
        }

        binding?.changePasswordBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_changePasswordFragment2,findNavController())
        }

        binding?.twofaBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_twoFaFragment,findNavController())
        }

        binding?.sessionBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_sessionsFragment,findNavController())
        }

        binding?.notificationBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_notificationFragment,findNavController())
        }

         binding?.contactSupportBtn?.setOnSafeClickListener {
            Intercom.client().displayMessenger()
        }

        binding?.setupPinBtn?.setOnSafeClickListener{
            // PIN state is checked at click time. With a PIN set, the user must first validate it;
            // otherwise the button goes straight to PIN setup.
            if (sessionManager.isPinEnabled()){
                navigateAction(R.id.action_more_home_to_validateUserPinFragment,findNavController())
            }else{
                navigateAction(R.id.action_navigation_more_to_setupPinFragment,findNavController())
            }
        }

        // The limit and language buttons share MoreClickListener with this fragment and tell the
        // two apart by the integer passed, 0 here and 1 for languageBtn.
        binding?.limitBtn?.setOnClickListener(MoreClickListener(this, 0))
        binding?.let {
            // Clicks within 500 ms are dropped. An expired token goes straight to the local
            // logoutLocally() with no server call. Otherwise the server logout runs and its result
            // arrives through logoutState below.
            it.logoutBtn.setOnClickListener(SafeClickListener(500) {
                (activity as? MainActivity)?.let { mActivity ->
                    val sessionManager = SessionManager()
                    // A fresh SessionManager is created here, and the expired flag defaults to
                    // false when it was never stored, so a missing key sends the user down the
                    // server-logout path.
                    val isExpired = sessionManager.settings.getBoolean(sessionManager.userTokenExpiredKey, false)
                    if (isExpired) {
                        mActivity.logoutLocally()
                    }else{
                        mActivity.authViewModel.logout()
                    }
                }
            })
        }


        binding?.referralBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_referralFragment,findNavController())
        }

        binding?.ourRatesBtn?.setOnSafeClickListener {
            navigateAction(R.id.action_navigation_more_to_ratesFragment,findNavController())
        }

        // Observed with viewLifecycleOwner, so the observer is removed with the view and added
        // again each time setup() runs for a new view.
        authViewModel.logoutState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val model = it.response.data
                Timber.d(model.message?:"")
                // On success, the server has already ended the session, so only the local cleanup
                // in logout() remains.
                logout()
            }
            // This is reached for every emitted state, including ones that are neither Success nor
            // Error.
            val activity = requireActivity()
            if (it is AppState.Error) {
                val response = it.response
                Timber.d("Error is " + response.code)
                when(response.code){
                    // A 401 only shows the toast and skips logout(), so the user stays logged in
                    // locally. Every other error code still runs logout() and then shows the
                    // server message.
                    401 ->{
                        // The activity is cast to MainActivity without a check, unlike the safe
                        // cast in the logout button handler.
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", isError = true)
                    }
                    else ->{
                        val message = response.message
                        Timber.d( message?:"")
                        logout()
                        showFragmentErrorToast(message)
                    }
                }
            }
        }

        // Remote config decides whether the language row is shown, and each new value shows or
        // hides the group again.
        remoteConfigViewModel.getEnableLanguageFeature().observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                binding?.languageGroup?.let { show(it) }
            } else {
                binding?.languageGroup?.let { hide(it) }
            }
        }

        // Only the PIN-enabled case changes the label; otherwise the layout's default text stays.
        if (sessionManager.isPinEnabled()){
            binding?.setupPinTv?.setText(R.string.change_up_your_pin)
        }

        binding?.languageBtn?.setOnClickListener(MoreClickListener(this, 1))
    }
}
