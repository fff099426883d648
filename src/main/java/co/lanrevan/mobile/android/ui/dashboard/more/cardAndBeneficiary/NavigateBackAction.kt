/*
 * Wraps the fragment's navigate-up call as a no-argument function so it can be passed as a
 * callback.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController

class NavigateBackAction(
    private val fragment: AddBeneficiary
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
