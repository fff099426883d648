/*
 * Hosts the verification flow: it applies the saved language to the base context, stops on devices
 * that look rooted, and wires the toolbar's language and close buttons to navigation and click
 * analytics. When a direct child of the nav host starts and implements ActivityViewReceiver, the
 * toolbar may be recoloured from prefetched appearance data, then it is handed to that fragment
 * along with the powered-by view. Navigation is resolved from the VerificationActivityScope's
 * scope, and that scope is closed when the activity pauses while finishing.
 */
@file:OptIn(KoinInternalApi::class)

package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import java.io.File
import java.util.Locale

class VerificationActivity :
    AppCompatActivity(R.layout.metamap_activity_verification),
    SdkKoinComponent {

    /**
     * Created once, on first use, by either navigation or onPause.
     */
    private val verificationActivityScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<VerificationActivityScope>()
    }

    val toolbar by lazy { findViewById<MetamapToolbar>(R.id.toolbar) }

    private val poweredByView by lazy { findViewById<View>(R.id.llPoweredBy) }

    /**
     * Read once, when onCreate registers the listener. If the nav host fragment is not found it is
     * null, and registration and unregistration are both skipped.
     */
    private val childFragmentManager by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
    }

    private val prefetchDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PrefetchDataHolder>()
    }

    internal val verificationVm by stateViewModel<VerificationVm>()

    /**
     * Runs before onCreate. The preference manager must be set on LocaleManager before
     * getSavedLanguage reads it. The locale goes through a new configuration context so that this
     * activity's resource lookups use the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = newBase.applicationContext as Application
        LocaleManager.sharedPreferenceManager = SharedPreferenceManager(context)
        val saveLanguage = LocaleManager.getSavedLanguage()
        val locale = Locale(saveLanguage)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        val contextCompat = newBase.createConfigurationContext(config)
        super.attachBaseContext(contextCompat)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the device looks rooted, the activity shows a toast and calls finish. The toolbar
        // setup below still runs afterwards, because finish does not return early.
        getKoinScope().get<RootInfo>().checkRootInfo()

        toolbar.setCloseImageVisible(false)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackImageVisible(false)

        toolbar.setOnLanguageClickListener {
            trackUserClick("selectLanguageButton")
            navigation.navigateTo(navigation.destinationFactory.homeDestination())
        }

        toolbar.setOnCloseClickListener {
            // Without prefetched data the activity finishes at once. Otherwise the click is
            // tracked and the exit destination is shown.
            if (prefetchDataHolder.prefetchedData != null) {
                trackUserClick("exitButton")
                navigation.navigateTo(ExitFragment.exitDestination())
            } else finish()
        }

        // The callbacks are registered as non-recursive, so only direct children of the nav host
        // fragment reach fragmentLifecycleListener.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleListener, false)
    }

    override fun onPause() {
        // Cleanup runs only when pausing for good. The scope is closed at most once, guarded
        // against a missing Koin application and a scope that is already closed.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleListener)
            if (SdkKoinContext.koinApplication != null) {
                val activityScope = verificationActivityScope
                if (SdkKoinContext.koinApplication != null && !activityScope.scope.closed) {
                    activityScope.scope.close()
                }
            }
        }

        super.onPause()
    }

    /**
     * Runs on every start, so a fragment that comes back from the back stack configures the
     * toolbar again.
     */
    private val fragmentLifecycleListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is ActivityViewReceiver) return

            // The toolbar background colour is applied only once the flow (with its appearance
            // data) is loaded. Until then, the toolbar keeps its current colour.
            if (prefetchDataHolder.isVerificationFlowInitialized) {
                val color = prefetchDataHolder.appearanceData.toolbarBackgroundColor
                toolbar.setToolbarBackgroundColor(color)
            }

            f.initToolbar(toolbar)
            f.initPoweredByView(poweredByView, true)
        }
    }

    private fun RootInfo.checkRootInfo() {
        val isEmulator = CommonInfo.isEmulator()
        val buildTags = Build.TAGS
        // Rooted when built with test keys or when a Superuser app or su binary is present
        val isRoot = (!isEmulator && buildTags != null && buildTags.contains("test-keys")) ||
            File("/system/app/Superuser.apk").exists() ||
            (!isEmulator && File("/system/xbin/su").exists())
        if (isRoot) {
            Toast.makeText(applicationContext, getString(R.string.metamap_device_rooted), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    internal val navigation: MetamapNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The activity itself is passed as the parameter when the navigation is created.
        verificationActivityScope.scope.get<MetamapNavigation> { parametersOf(this@VerificationActivity) }
    }

    companion object {
        const val INITIAL_INDEX = 0

        private fun VerificationActivity.trackUserClick(uiElement: String) {
            val verificationFragments =
                navigation.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            // The screen name comes from the nav host's first child. It falls back to
            // verificationStart when that fragment is not a BaseVerificationFragment or the
            // fragment list is null.
            val screenName = (verificationFragments?.first() as? BaseVerificationFragment)?.screenName
            trackEvent(
                UserActionEvent(
                    Clicked(), screenName ?: "verificationStart", uiElement
                )
            )
        }
    }
}
