/*
 * Stores the chosen language code in shared preferences and maps it back to a Language value.
 * sharedPreferenceManager is lateinit, so it must be assigned before any method here runs.
 * Otherwise the first read or write throws.
 */
package com.bravirex.sdk_components.common.managers

import android.content.Context
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

internal object LocaleManager {
    private const val LANGUAGE_KEY = "language"
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    fun getLanguage(): Language {
        val savedLanguage = getSavedLanguage()
        // A saved code that matches no Language entry's code falls back to ENGLISH.
        return Language.values().firstOrNull { it.code == savedLanguage } ?: Language.ENGLISH
    }

    fun getSavedLanguage(): String {
        // The Elvis fallback covers a null value stored under the key.
        return sharedPreferenceManager.preferences.getString(
            LANGUAGE_KEY,
            SharedPreferenceManager.getSupportedLanguage()
        ) ?: SharedPreferenceManager.getSupportedLanguage()
    }

    fun saveLanguage(language: String) {
        sharedPreferenceManager.preferences.edit().apply {
            putString(LANGUAGE_KEY, language)
            apply()
        }
    }

    fun updateLocale(context: Context, language: String) {
        // Saving first means getLanguage returns the new code even if the configuration update
        // below throws.
        saveLanguage(language)
        val locale = Locale(language)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
