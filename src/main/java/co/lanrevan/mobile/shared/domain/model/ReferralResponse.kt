/*
 * The referrals list may be null, but total_amount_earned has no default.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralResponse(
    val referrals: List<Referral>?,
    val total_amount_earned: Double
)
