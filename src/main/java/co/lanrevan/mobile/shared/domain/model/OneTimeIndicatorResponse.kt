package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * A one-time notice about the identity check; status "rejected" marks a failure.
 */
@Serializable
data class OneTimeIndicatorResponse(
    val status: String? = null,
)
