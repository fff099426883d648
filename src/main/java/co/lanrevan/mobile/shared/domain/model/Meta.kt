/*
 * Holds paging counts for a list; absent JSON fields decode as null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val count: Int? = null,
    val limit: Int? = null,
    val page: Int? = null
)
