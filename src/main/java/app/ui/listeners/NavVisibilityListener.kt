/*
 * Shows the activity's bottom tabs bar only on a fixed set of top-level destinations and hides it
 * everywhere else, re-evaluated each time the navigation controller reports a destination change.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import timber.log.Timber

class NavVisibilityListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        val binding = activity.binding

        Timber.d("${destination.id}")

        // Any destination not listed, including a newly added screen, gets GONE, which also
        // removes the bar from layout.
        when (destination.id) {
            R.id.home_fragment,
            R.id.history_home,
            R.id.more_home,
            R.id.cards_hone,
            R.id.navigation_payments -> binding.bottomTabsBarView.visibility = View.VISIBLE
            else -> binding.bottomTabsBarView.visibility = View.GONE
        }
    }
}
