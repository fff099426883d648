/*
 * Holds optional locale signals (language, time zone, country, currency and measurement system)
 * for a request body, with every field defaulting to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Five properties are serialized under current-prefixed keys, while currentCurrencySymbol and
 * usesMetricSystem keep their own names as keys.
 */
@Serializable
data class LocalData(
    @SerialName("currentLanguage")val language: String? = null,
    @SerialName("currentTZ")val timeZone: String? = null,
    @SerialName("currentTZName")val timeZoneName: String? = null,
    @SerialName("currentCountry")val country: String? = null,
    @SerialName("currentCurrency")val currency: String? = null,
    val currentCurrencySymbol: String? = null,
    val usesMetricSystem: Boolean? = null
)
