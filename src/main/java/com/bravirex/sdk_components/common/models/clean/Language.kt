/*
 * Lists the supported languages, each with a short code, a locale tag and a string resource for
 * its display title.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

enum class Language(val code: String, val localeTag: String, @StringRes val titleResId: Int) {
    GERMAN("de", "de_DE", R.string.metamap_title_german),
    ENGLISH("en", "en_US", R.string.metamap_title_english),
    /**
     * Each locale tag fixes one region per language; for example, Spanish maps to es_MX and
     * Portuguese to pt_PT.
     */
    SPANISH("es", "es_MX", R.string.metamap_title_spanish),
    FRENCH("fr", "fr_FR", R.string.metamap_title_french),
    ITALIAN("it", "it_IT", R.string.metamap_title_italian),
    PORTUGUESE("pt", "pt_PT", R.string.metamap_title_portuguese),
    RUSSIAN("ru", "ru_RU", R.string.metamap_title_russian),
    TURKISH("tr", "tr_TR", R.string.metamap_title_turkish),
    POLISH("pl", "pl_PL", R.string.metamap_title_polish),
    THAI("th", "th_TH", R.string.metamap_title_thai);
}
