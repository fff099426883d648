/*
 * Serializable response pairing a non-null occupation list with a required Meta.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GetOccupationsResponse(
    val occupations: List<Occupation>,
    val meta: Meta
)
