/*
 * Pairs a User with amount_earned; both keys are required when decoding.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Referral(
    val amount_earned: Double,
    val user: User
)
