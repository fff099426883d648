/*
 * Pairs whole seconds with nanos, both Int; neither has a default, so decoding needs both keys.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatedAt(
    val nanos: Int,
    val seconds: Int
)
