/*
 * Describes a currency record decoded with kotlinx.serialization, with from and to sides that each
 * carry a code, symbol, display name and flag, plus official, user and business rates and volume
 * limits.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent JSON key decodes to null instead of failing; the
 * rate property is read from the user_rate key.
 */
@Serializable
data class Currency(
    val id: String? = null,
    val code: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("official_rate") val officialRate: Float? = null,
    @SerialName("user_rate") val rate: Float? = null,
    @SerialName("business_rate") val businessRate: Float? = null,
    @SerialName("symbol_to") val symbolTo: String? = null,
    @SerialName("symbol_from") val symbolFrom: String? = null,
    @SerialName("display_name_to") val displayNameTo: String? = null,
    @SerialName("display_name_from") val displayNameFrom: String? = null,
    val to: String? = null,
    val from: String? = null,
    @SerialName("flag_to") val flagTo: String? = null,
    @SerialName("flag_from") val flagFrom: String? = null,
    val live: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("max_volume") val maxVolume: Float? = null,
    @SerialName("min_volume") val minVolume: Float? = null
)
