/*
 * Shows the screen that ends account setup, giving it a background and check image and wiring its
 * next button to open the dashboard; views are reached through the base class's nullable binding,
 * so each step is skipped when no binding exists.
 */
package co.lanrevan.mobile.android.ui.auth

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAccountSetupCompletedBinding
import co.lanrevan.mobile.android.ui.base.BaseMainViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.DashboardActivity
import co.lanrevan.mobile.android.utils.extension.setBlockingClickListener
import co.lanrevan.mobile.android.utils.setBackgroundRes
import co.lanrevan.mobile.android.utils.setImageRes

class AccountSetupCompletedFragment :
    BaseMainViewBindingFragment<FragmentAccountSetupCompletedBinding>() {
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountSetupCompletedBinding =
        FragmentAccountSetupCompletedBinding::inflate

    override fun setupViews() {
        // The background helper accepts a null view itself
        binding?.containerLayout.setBackgroundRes(R.drawable.all_set)
        binding?.logo?.setImageRes(R.drawable.ic_all_set_check)
        binding?.nextBtn?.setBlockingClickListener {
            val intent = Intent(context, DashboardActivity::class.java)
            startActivity(intent)
            // Finishing the host activity after starting the dashboard drops the setup flow from
            // the back stack, so Back does not return here.
            activity?.finish()
        }
    }
}
