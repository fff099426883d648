/*
 * On a click, pops one step up the fragment's navigation back stack.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.navigation.fragment.findNavController

internal class NavigateUpClick(private val fragment: TopupCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
