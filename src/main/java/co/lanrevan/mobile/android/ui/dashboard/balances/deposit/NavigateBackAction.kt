package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController

/**
 * Action for navigating back to the previous screen.
 * 
 * Uses Navigation Component navigateUp() to go back.
 * 
 * @property fragment DepositFragment instance to navigate from
 */
internal class NavigateBackAction(
    private val fragment: DepositFragment
) : () -> Unit {

    /**
     * Navigates back using Navigation Component.
     */
    override fun invoke() {
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHost. navigateUp goes to the previous destination.
        fragment.findNavController().navigateUp()
    }
}
