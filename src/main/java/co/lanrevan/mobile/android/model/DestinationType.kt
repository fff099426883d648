/*
 * Pairs a required non-null id with a non-null name.
 */
package co.lanrevan.mobile.android.model

data class DestinationType(
    val id: String,
    val name: String
)
