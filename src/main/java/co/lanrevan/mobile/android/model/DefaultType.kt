/*
 * Holds an id, title, value, image and amount, each nullable and defaulting to null.
 */
package co.lanrevan.mobile.android.model

data class DefaultType(
    val id: String? = null,
    val title: String? = null,
    val value: String? = null,
    val image: String? = null,
    val amount: Float? = null
)
