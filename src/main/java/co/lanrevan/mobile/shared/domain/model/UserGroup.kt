package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * A group the user belongs to; only its id is read.
 */
@Serializable
data class UserGroup(
    val id: String? = null,
)
