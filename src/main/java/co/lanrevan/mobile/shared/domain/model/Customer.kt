/*
 * Serializable customer record holding only an optional email, null when absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val email: String? = null,
)
