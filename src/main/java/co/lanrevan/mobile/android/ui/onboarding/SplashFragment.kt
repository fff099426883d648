/*
 * Picks the first screen after launch from the hosting activity's intent extras and stored
 * settings. setupViews reads the optional "page" extra and sends four known values to their own
 * destinations. Any other value, or no extra at all, goes to navigateToNextScreen, which chooses
 * PIN verification, home or onboarding from the stored PIN flag and user token. getLastLocation
 * supplies the intent's last_location extra to the PIN screen. Exceptions raised while routing are
 * logged and reported rather than thrown.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSplashBinding
import co.lanrevan.mobile.android.ui.base.BaseMainViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.russhwolf.settings.Settings
import timber.log.Timber

class SplashFragment : BaseMainViewBindingFragment<FragmentSplashBinding>() {

    /**
     * Returns 0 when the extra is absent. The !! throws when the fragment has no activity or the
     * activity has no intent, so call this only while the fragment is attached.
     */
    fun getLastLocation(): Int {
        return activity?.intent?.getIntExtra("last_location", 0)!!
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
        return FragmentSplashBinding::inflate
    }

    override fun setupViews() {
        try {
            // Comparing with true treats a missing activity or intent the same as a missing extra,
            // which routes the flow to navigateToNextScreen.
            if (activity?.intent?.hasExtra("page") == true) {
                val page = activity?.intent?.getStringExtra("page");
                page?.let {
                    when (page) {
                        "ONBOARD_IDENTITY" -> {
                            MoreFragmentDirections.navigate(
                                findNavController(),
                                ActionOnlyNavDirections(R.id.action_splashFragment_to_verifyIdentityFragment)
                            )
                            // Each matched branch returns so that the fallback call below cannot
                            // start a second navigation from this screen.
                            return
                        }
                        "ONBOARD_DETAILS" -> {
                            // When the extras are missing, showMetamap defaults to true and
                            // shouldUpdateKyc defaults to false. Both are null only when the
                            // activity is gone, and the !! below then throws into the catch.
                            val showMetamap = activity?.intent?.getBooleanExtra(
                                "showMetamap",
                                true
                            )
                            val shouldUpdateKyc = activity?.intent?.getBooleanExtra(
                                "shouldUpdateKyc",
                                false
                            )
                            MoreFragmentDirections.navigate(
                                findNavController(),
                                SplashFragmentDirections.actionSplashFragmentToRegisterFinishSetupFragment(
                                    showMetamap!!, shouldUpdateKyc!!
                                )
                            )
                            return
                        }
                        "welcomeback" -> {
                            val isPinEnabled =
                                Settings()
                                    .getBoolean(
                                        "PREF_PIN_ENABLED",
                                        false
                                    )

                            // With no PIN and a blank token, this branch falls back to onboarding,
                            // as navigateToNextScreen does.
                            if (isPinEnabled) {
                                MoreFragmentDirections.navigate(
                                    findNavController(),
                                    SplashFragmentDirections.actionSplashFragmentToVerifyUserPinLoginFragment(
                                        getLastLocation()
                                    )
                                )

                            } else {
                                val token = Settings()
                                    .getString(
                                        "USER_TOKEN",
                                        ""
                                    )

                                if (token.isNotBlank()) {
                                    (activity as? MainActivity)?.navigateToHome()
                                } else {
                                    MoreFragmentDirections.navigate(
                                        findNavController(),
                                        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)
                                    )
                                }

                            }

                            return
                        }
                        "tokenExpired" -> {
                            // This route skips the PIN and token checks and always opens
                            // onboarding, even when a PIN is enabled or a token is still stored.
                            MoreFragmentDirections.navigate(
                                findNavController(),
                                ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)
                            )
                            return
                        }
                    }
                }

                // Reached when page is null or matches none of the four values, for example
                // "settings", so unknown pages fall back to the normal routing.
                navigateToNextScreen()

            } else {
                navigateToNextScreen()

            }


        } catch (e: Exception) {
            // The exception is not rethrown, so a failure leaves the user on the splash screen
            // with no navigation.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * An enabled PIN takes priority over a stored token. With no PIN, a non-blank token opens
     * home, and otherwise onboarding opens; for example, PIN off with token "   " counts as blank
     * and leads to onboarding.
     */
    fun navigateToNextScreen() {
        val isPinEnabled =
            Settings()
                .getBoolean(
                    "PREF_PIN_ENABLED",
                    false
                )

        if (isPinEnabled) {
            MoreFragmentDirections.navigate(
                findNavController(),
                SplashFragmentDirections.actionSplashFragmentToVerifyUserPinLoginFragment(
                    getLastLocation()
                )
            )

        } else {
            val token = Settings()
                .getString(
                    "USER_TOKEN",
                    ""
                )

            // The as? cast yields null when the host is not MainActivity, and then nothing
            // navigates.
            if (token.isNotBlank()) {
                (activity as? MainActivity)?.navigateToHome()

            } else {
                MoreFragmentDirections.navigate(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)
                )
            }

        }

    }
}
