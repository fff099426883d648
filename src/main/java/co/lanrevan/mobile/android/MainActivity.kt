/*
 * Hosts the app's single navigation graph and sends the user to onboarding, PIN verification or
 * the dashboard based on flags kept in sessionManager settings. setup() picks the start
 * destination through getStartDestination(), wires the bottom tabs, and starts observers for
 * remote-config update checks, the user profile and logout results. VIEW intents, both at creation
 * and while the activity is running, go through handleDeepLink(), which reuses
 * getStartDestination() and getKycUrl() to decide where a link lands. The pin-enabled, locked and
 * token-expired settings are shared state: onSessionExpired() sets the locked flag,
 * logoutLocally() clears the pin-enabled key, and getStartDestination() reads them each time it
 * runs.
 */
package co.lanrevan.mobile.android

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.ui.listeners.NavVisibilityListener
import app.ui.listeners.UpdateStateListener
import co.lanrevan.mobile.android.databinding.ActivityMainBinding
import co.lanrevan.mobile.android.ui.dashboard.AuthDeepLinks
import co.lanrevan.mobile.android.ui.dashboard.DashboardDeepLinks
import co.lanrevan.mobile.android.utils.showErrorToast
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.core.Analytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    val authViewModel: AuthViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Null until the profile observer receives a success; after that it holds each group id as a
     * string, and it stays null when the profile has no group list.
     */
    var userGroupIds: List<String>? = null

    /**
     * Resolved on first use, so it only works once the layout holding auth_host_fragment is in
     * place; setup() and every navigation helper here go through it.
     */
    val navController by lazy {
        Navigation.findNavController(this, R.id.auth_host_fragment)
    }
    /**
     * Assigned only on the flexible-update path, where it is registered with the update manager
     * before that flow starts.
     */
    var appUpdateListener: UpdateStateListener? = null
    val segmentAnalytics: Analytics get() = App.analytics

    /**
     * Locks the app behind PIN entry only when a PIN is set and the token is not marked expired;
     * otherwise it does nothing. The current destination id is passed as last_location so the PIN
     * screen receives where the user was.
     */
    override fun onSessionExpired() {
        if (sessionManager.isPinEnabled() && !sessionManager.settings.getBoolean(sessionManager.userTokenExpiredKey, false)) {
            // Returning here when already on the PIN screen avoids stacking a second copy and
            // replacing last_location with the PIN screen's own id.
            if (navController.currentDestination?.id == R.id.verifyUserPinLoginFragment) return
            // The locked flag is written before navigating, so a restart during PIN entry makes
            // getStartDestination() reopen the PIN screen.
            sessionManager.settings.putBoolean(sessionManager.isLockedKey, true)
            navController.navigate(
                R.id.verifyUserPinLoginFragment,
                bundleOf(
                    "last_location" to navController.currentDestination?.id
                ),
                null
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun setup() {
        // The graph is inflated in code so that its start destination can be chosen at runtime
        // from the session flags.
        val navGraph =
            navController.navInflater.inflate(R.navigation.auth_navigation).apply { setStartDestination(this@MainActivity.getStartDestination()) }
        navController.setGraph(navGraph, null)
        val navView: BottomNavigationView = binding.bottomTabsBarView
        // Binds the bottom tabs to the controller so that tapping a tab navigates and the selected
        // tab follows destination changes.
        NavigationUI.setupWithNavController(navView, navController)
        navController.addOnDestinationChangedListener(NavVisibilityListener(this))

        // Stores the analytics anonymous id under the device-id key on every setup, so the saved
        // value tracks whatever id the analytics client currently reports.
        sessionManager.settings.putString(sessionManager.deviceIdKey, segmentAnalytics.anonymousId())

        remoteConfigViewModel.getForcedUpdateMinVersionCode().observe(this@MainActivity) {
            // a required minimum above 156 forces an immediate update
            val mustEnforceCriticalUpdate = (it ?: 0L) > 156
            if (mustEnforceCriticalUpdate) {
                Timber.d("Checking for in-app update")
                // A new update manager is created for each config emission that demands an update.
                val appUpdateManager = AppUpdateManagerFactory.create(this.baseContext)
                // The update info is fetched asynchronously; this listener runs later and only on
                // success, and a failed lookup is not handled here.
                appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    val updateAvailability = appUpdateInfo.updateAvailability()
                    try {
                        when {
                            mustEnforceCriticalUpdate -> {
                                // Only an update that is available or already in progress can be
                                // started or resumed; any other availability leaves the app
                                // running unchanged.
                                if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE && updateAvailability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    return@addOnSuccessListener
                                }
                                // If Play does not allow an immediate flow for this update,
                                // nothing is started.
                                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                                    // Starts the blocking full-screen update; the outcome is
                                    // delivered to onActivityResult with DEFAULT_FLAG as the
                                    // request code.
                                    appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity, DEFAULT_FLAG
                                    )
                                }
                            }

                            updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateInfo.isUpdateTypeAllowed(
                                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                            ) -> {
                                when {
                                    (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE && updateAvailability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) -> return@addOnSuccessListener

                                    (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) ->
                                        appUpdateManager.startUpdateFlowForResult(
                                            appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity, DEFAULT_FLAG
                                        )
                                }
                            }

                            (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && appUpdateInfo.isUpdateTypeAllowed(
                                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                            ) -> {
                                // The listener is kept in a field and registered before the
                                // flexible flow starts, so it is attached before any install state
                                // changes are reported.
                                appUpdateListener =
                                    UpdateStateListener(this@MainActivity, appUpdateManager)
                                appUpdateManager.registerListener(appUpdateListener!!)
                                try {
                                    appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo, AppUpdateType.FLEXIBLE, this@MainActivity, DEFAULT_FLAG
                                    )
                                } catch (e: Exception) {
                                    // A failure to start the flexible flow is reported to
                                    // Crashlytics instead of propagating; the listener registered
                                    // above stays registered.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches exceptions from any branch, so a problem in the update check is
                        // recorded and does not crash the activity.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                Timber.d("No critical update")
            }
        }
        // The profile is requested first; the observer below then receives the resulting state
        // while this activity is at least started.
        accountViewModel.getUserProfile()
        accountViewModel.profile.liveData.observe(this@MainActivity) { state ->
            if (state is AppState.Success) {
                val userProfile = state.response.data
                // Ids are converted to strings; a null group list leaves userGroupIds null rather
                // than empty.
                userGroupIds = userProfile.userGroups?.map { it.id.toString() }
                // getKycUrl() later reads the user back through sessionManager.getUser() to build
                // the KYC link.
                SessionManager().saveUser(userProfile)
                Timber.d(userProfile.toString())

                // AppsFlyer
                val appsFlyer = AppsFlyerLib.getInstance()
                // Ties the attribution session to the user id, which can be null when the profile
                // carries no user object.
                appsFlyer.setCustomerIdAndLogSession(userProfile.user?.id, this)
                val appsFlyerId = appsFlyer.getAppsFlyerUID(this)
                // A stored attribution id is replaced only when the SDK returns a non-null one.
                if (appsFlyerId != null) sessionManager.settings.putString(sessionManager.appsFlyerTokenKey, appsFlyerId)
            }

            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                // A 401 marks the token expired before the local logout, so the session is torn
                // down rather than the error being logged.
                if (state.response.code == 401) {
                    application.showErrorToast("Token Expired!")
                    SessionManager().setUserTokenExpired(true)
                    logoutLocally()
                } else Timber.d("${state.response.message}")
            }
        }
        // A successful logout and a 401 both end in the same local cleanup; any other error keeps
        // the user signed in and shows the server message.
        authViewModel.logoutState.liveData.observe(this) { state ->
            if (state is AppState.Success) {
                val response = state.response.data
                Timber.d(response.message ?: "")
                logoutLocally()
            }
            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                if (state.response.code == 401) {
                    application.showErrorToast("Token Expired!")
                    SessionManager().setUserTokenExpired(true)
                    logoutLocally()
                } else {
                    Timber.d(state.response.message ?: "")
                    showErrorToast(state.response.message)
                }
            }
        }
    }

    /**
     * Three outcomes. With PIN on, token not expired and locked set, the result is the PIN screen;
     * the same with locked unset gives mobile_navigation; PIN off or token expired gives
     * onboarding whatever the lock says.
     */
    fun getStartDestination(): Int {
        if (sessionManager.isPinEnabled()
            && !sessionManager.settings.getBoolean(sessionManager.userTokenExpiredKey, false)
            && sessionManager.settings.getBoolean(sessionManager.isLockedKey, false)
        )
            return R.id.verifyUserPinLoginFragment
        else if (sessionManager.isPinEnabled()
            && !sessionManager.settings.getBoolean(sessionManager.userTokenExpiredKey, false)
            && !sessionManager.settings.getBoolean(sessionManager.isLockedKey, false)
        )
            return R.id.mobile_navigation
        else
            return R.id.onboardingFragment
    }


    /**
     * Maps the stored user's KYC status and submission stage to a portal URL. A null or no-kyc
     * status starts the full flow with the provider step; submitted or ignored users are routed by
     * stage; any other status, a missing stage or an unknown stage gives the portal root.
     */
    fun getKycUrl(): String {
        val url = sessionManager.getUser().kyc
        return if (url?.status == null || url.status == "no-kyc")
            "https://portal.example/auth/register/kyc?includeMetaMap=true"
        else if (url.status == "submitted" || url.status == "ignored") {
            if (url.submissionStage != null) {
                when (url.submissionStage) {
                    "provider-submitted-manual-required" ->
                        "https://portal.example/auth/register/kyc?includeMetaMap=false"

                    "manual-details-submitted", "provider-required-manual-required" -> {
                        // A missing address, a missing state or an unanswered PEP question each
                        // sends the user to the full form; only when all three are present does
                        // the link show just the provider step.
                        if (url.address.isNullOrEmpty())
                            "https://portal.example/auth/register/kyc?includeMetaMap=true"
                        else if (url.state.isNullOrEmpty())
                            "https://portal.example/auth/register/kyc?includeMetaMap=true"
                        else if (url.isPep == null)
                            "https://portal.example/auth/register/kyc?includeMetaMap=true"
                        else
                            "https://portal.example/auth/register/kyc?includeMetaMap=true&showJustMetaMap=true"
                    }

                    "provider-approved-manual-required" ->
                        "https://portal.example/auth/register/kyc?includeMetaMap=true&showJustMetaMap=true"

                    else -> "https://portal.example"
                }
            } else "https://portal.example"
        } else "https://portal.example"
    }


    /**
     * Only ACTION_VIEW is handled; a null intent or any other action does nothing.
     */
    fun handleDeepLink(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data
        when (action) {
            Intent.ACTION_VIEW -> {
                onUserInteraction()
                // Routing follows the same flags as a cold start, so a locked app sends the link
                // through the PIN screen instead of straight to the dashboard.
                when (getStartDestination()) {
                    R.id.mobile_navigation -> {
                        // An empty path or a known dashboard path passes through unchanged, the
                        // KYC path is replaced by getKycUrl(), and anything else becomes the
                        // portal root. Example: path /auth/register/kyc for a user with no KYC
                        // status resolves to the full KYC flow with the provider step included.
                        val url =
                            if (data?.path?.isEmpty() == true || DashboardDeepLinks.entries.map { it.path }
                                    .contains(data?.path))
                                data.toString()
                            else if ("/auth/register/kyc" == data?.path) getKycUrl()
                            else "https://portal.example"

                        // Single-top launch avoids stacking a duplicate when the link points at
                        // the screen already shown.
                        navController.navigate(
                            NavDeepLinkRequest(Uri.parse(url), null, null),
                            NavOptions.Builder().setLaunchSingleTop(true).build(),
                            null
                        )
                    }

                    R.id.onboardingFragment -> {
                        // Signed-out users may follow only auth links; any other link clears the
                        // auth graph and restarts at onboarding.
                        if (AuthDeepLinks.entries.map { it.path }.contains(data?.path)) {
                            data?.let {
                                navController.navigate(
                                    NavDeepLinkRequest(it, null, null),
                                    NavOptions.Builder().setLaunchSingleTop(true).build(),
                                    null
                                )
                            }
                        } else {
                            // Popping auth_navigation inclusively empties the back stack before
                            // onboarding is pushed, so Back cannot return to earlier screens.
                            navController.popBackStack(R.id.auth_navigation, true)
                            navController.navigate(R.id.onboardingFragment, null, null)
                        }

                    }

                    R.id.verifyUserPinLoginFragment -> {
                        val url =
                            if (data?.path?.isEmpty() == true || DashboardDeepLinks.entries.map { it.path }
                                    .contains(data?.path))
                                data.toString()
                            else if ("/auth/register/kyc" == data?.path) getKycUrl()
                            else "https://portal.example"
                        // The link is resolved with the same rules as the dashboard case, but it
                        // is not opened here; the PIN screen receives it as the deeplink argument.
                        navController.navigate(
                            R.id.verifyUserPinLoginFragment,
                            bundleOf(
                                "deeplink" to url
                            ),
                            NavOptions.Builder().setLaunchSingleTop(true).build()
                        )
                    }
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the first fragment of the current navigation host; no other
        // fragment receives them.
        val frag =
            supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstOrNull()
        frag?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes a link that launched the activity; links that arrive while it is already running
        // come through onNewIntent instead.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * The pin-enabled key is cleared outside the try, so it is written even if a later step fails;
     * if the Intercom logout throws, the tracking and navigation steps after it are skipped and
     * the error is recorded.
     */
    fun logoutLocally() {
        sessionManager.settings.putBoolean(sessionManager.pinEnabledKey, false)
        try {
            Intercom.client().logout()

            segmentAnalytics.track("user-logged-out")

            // Clears the whole auth graph from the back stack before opening onboarding, so Back
            // cannot return to signed-in screens.
            navController.popBackStack(R.id.auth_navigation, true)
            navController.navigate(R.id.onboardingFragment, null, null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        /**
         * Request code passed to every update flow started in setup().
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Parses a color string such as #FF0000 for the status bar; a malformed string makes
     * Color.parseColor throw IllegalArgumentException.
     */
    fun setStatusBarColor(hex: String) {
        window.run {
            // The flag to draw system bar backgrounds is set first because the window applies
            // statusBarColor only when it is present.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(hex)
        }
    }
}
