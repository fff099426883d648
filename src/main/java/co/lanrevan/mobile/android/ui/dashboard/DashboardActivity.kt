package co.lanrevan.mobile.android.ui.dashboard

import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ActivityDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the dashboard graph (mobile_navigation) with its bottom navigation. Started when the
 * account set-up is completed.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity<ActivityDashboardBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDashboardBinding
        get() = ActivityDashboardBinding::inflate

    override fun setup() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.dashboard_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navHostFragment.navController)
    }

    // The session lock is handled by MainActivity; the dashboard keeps its state.
    override fun onSessionExpired() = Unit
}
