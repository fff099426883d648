/*
 * Holds a serializable timestamp split into whole seconds and nanoseconds.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatedAt(
    val nanos: Int,
    val seconds: Int
)
