package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

/**
 * @property fixedLanguage language to use, or null if none is fixed.
 * @property buttonColor button color.
 * @property buttonTextColor button text color.
 * @property fontConfig font names to use instead of the default fonts.
 */
@Keep
data class UIConfig @JvmOverloads constructor(
    val fixedLanguage: MetamapLanguage? = null,
    val buttonColor: Int? =  null,
    val buttonTextColor: Int? =  null,
    val fontConfig: FontConfig? = null
)
