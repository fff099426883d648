/*
 * Supplies ViewPager2 with the onboarding pages. FragmentStateAdapter reads the page count from
 * getItemCount and calls createFragment for each position it shows.
 */
package co.lanrevan.mobile.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.lanrevan.mobile.android.ui.onboarding.WelcomeFragmentOne
import co.lanrevan.mobile.android.ui.onboarding.WelcomeFragmentThree
import co.lanrevan.mobile.android.ui.onboarding.WelcomeFragmentTwo

/**
 * The three onboarding pages, one per step of the onboarding progress bar.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 0 and 1 have their own pages. Any other position gets the third page, and with a
     * count of 3 that is only position 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> WelcomeFragmentOne()
        1 -> WelcomeFragmentTwo()
        else -> WelcomeFragmentThree()
    }
}
