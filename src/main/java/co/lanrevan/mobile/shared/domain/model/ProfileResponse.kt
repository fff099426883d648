/*
 * Models a profile payload decoded with kotlinx.serialization, using SerialName to map snake_case
 * JSON keys onto camelCase properties.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so any missing key decodes as null.
 */
@Serializable
data class ProfileResponse(
    @SerialName("deposit_details_required") val depositDetailsRequired: Boolean? = null,
    @SerialName("status_code") val statusCode: Int? = null,
    val user: User? = null,
    val profile: Profile? = null,
    val message: String? = null,
    @SerialName("kyc_status") val kycStatus: String? = null,
    val kyc: Kyc? = null,
    @SerialName("user_groups") val userGroups: List<UserGroup>? = null
)
