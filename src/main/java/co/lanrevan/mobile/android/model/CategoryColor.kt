/*
 * Pairs a category name with a hex color code string.
 */
package co.lanrevan.mobile.android.model

data class CategoryColor(
    val category: String,
    val hexCode: String
)
