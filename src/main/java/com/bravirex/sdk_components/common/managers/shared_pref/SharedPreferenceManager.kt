/*
 * Opens a private shared preferences file and picks the language code to use: the default locale's
 * language if some Language entry has that code, otherwise the English code.
 */
package com.bravirex.sdk_components.common.managers.shared_pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

internal class SharedPreferenceManager(
    application: Application,
) {
    val preferences: SharedPreferences = application.getSharedPreferences(
            "mati",
            Context.MODE_PRIVATE,
    )

    companion object {
        fun getSupportedLanguage(): String {
            val localLanguage = Locale.getDefault().language
            return if (localLanguage in Language.values().map { it.code }) localLanguage
            else Language.ENGLISH.code
        }
    }
}
