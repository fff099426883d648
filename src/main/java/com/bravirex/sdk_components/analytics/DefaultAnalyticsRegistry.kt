/*
 * Sets up analytics from prefetched flow data. It reads the config, flow name, version and
 * verification id, adds the device and saved languages and a UUID kept in shared preferences, and
 * builds a DefaultAnalyticsDataMapper. It then replaces the global tracker list with one socket
 * tracker. Prefetched data must be loaded before initialize() is called.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import java.util.Locale
import java.util.UUID

internal class DefaultAnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) : AnalyticsRegistry {

    override fun initialize() {
        val config = prefetchDataHolder.getPrefetchConfig()
        val flowType = prefetchDataHolder.verificationFlow.name
        // prefetchedData is dereferenced with !!, so calling this before prefetching throws
        // NullPointerException.
        val flowVersion = prefetchDataHolder.prefetchedData!!.flowVersion

        val sharedPref = sharedPreferenceManager.preferences
        val sharedPreferencesKey = "UUID_KEY"
        // The first run generates a UUID and stores it, and later runs reuse it. A stored null
        // value falls back to "UNINITIALIZED".
        val uuid: String = if (sharedPref.contains(sharedPreferencesKey)) {
            sharedPref.getString(sharedPreferencesKey, "UNINITIALIZED") ?: "UNINITIALIZED"
        } else {
            val generatedUUID = UUID.randomUUID().toString()
            // apply() persists asynchronously, so the new value is returned directly instead of
            // being read back.
            sharedPref.edit()
                .putString(sharedPreferencesKey, generatedUUID)
                .apply()
            generatedUUID
        }
        // The unnamed arguments after the named ones must follow the constructor's parameter
        // order.
        val defaultAnalyticsDataMapper = DefaultAnalyticsDataMapper(
            metamapWebSdkConfig = config,
            flowType = flowType,
            flowVersion = flowVersion,
            prefetchDataHolder.prefetchedData!!.verificationId,
            Locale.getDefault().language,
            LocaleManager.getSavedLanguage(),
            uuid
        )
        val analyticsTrackers: MutableList<Tracker> =
            mutableListOf(SocketAnalyticsTracker(defaultAnalyticsDataMapper))
        // Replace the registered trackers with the new ones
        Analytics.trackers.apply {
            // Clearing first means repeated initialize() calls leave exactly one tracker and don't
            // add duplicates.
            clear()
            addAll(analyticsTrackers)
        }
    }
}
