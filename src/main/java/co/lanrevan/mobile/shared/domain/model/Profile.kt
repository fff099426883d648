/*
 * Models a profile record for JSON through kotlinx.serialization, mapping snake_case keys onto
 * camelCase properties, with an optional nested Settings.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON lacking any key still decodes and
 * Profile() builds an empty record.
 */
@Serializable
data class Profile(
    val id: String? = null,
    @SerialName("owner_id") val ownerId: String? = null,
    @SerialName("username") val userName: String? = null,
    val gender: String? = null,
    @SerialName("referral_code") val referralCode: String? = null,
    @SerialName("referrer_id") val referrerId: String? = null,
    val avatar: String? = null,
    val blacklisted: Boolean? = null,
    @SerialName("blacklist_reason") val blacklistReason: String? = null,
    val monitored: Boolean? = null,
    val locale: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val settings: Settings? = null
)
