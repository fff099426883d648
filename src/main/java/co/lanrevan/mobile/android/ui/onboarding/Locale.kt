/*
 * Describes one language option: name, desc and locale are string resource ids, and id identifies
 * the entry for selection.
 */
package co.lanrevan.mobile.android.ui.onboarding

data class Locale(
    val id: Int,
    val name: Int,
    val desc: Int,
    val locale: Int
)
