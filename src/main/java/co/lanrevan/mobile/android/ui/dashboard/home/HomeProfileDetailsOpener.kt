/*
 * Navigates from the home destination to the profile details screen through the fragment's
 * navigation controller.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R

internal class HomeProfileDetailsOpener(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_navigation_home_to_profileDetailsFragment)
    }
}
