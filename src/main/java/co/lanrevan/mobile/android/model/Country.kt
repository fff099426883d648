/*
 * Describes a country and its phone code, flag and currency; Serializable, so it can be passed as
 * a java.io.Serializable extra.
 */
package co.lanrevan.mobile.android.model

import java.io.Serializable

data class Country(
    val isoCode: String,
    val phoneCode: String?,
    val name: String,
    val flag: String,
    val code: String,
    val currencyName: String
) : Serializable
