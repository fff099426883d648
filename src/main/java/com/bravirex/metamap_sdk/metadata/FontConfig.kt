package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

/***
 * @property regularFontName name of the font to use for regular text.
 * @property boldFontName name of the font to use for bold text.
 */
@Keep
data class FontConfig(
    val regularFontName: String,
    val boldFontName: String
)
