/*
 * Shows a two-tab pager that pairs a ViewPager2 with a TabLayout, with balances on tab 0 and
 * virtual cards on tab 1. The first tab comes from the navigation argument. An integer result
 * posted to the current back stack entry's saved state later switches the tab. Each switch waits
 * until just before the pager's next draw.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.lanrevan.mobile.android.databinding.FragmentManageExpenseBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator

class ManageExpenseFragment : BaseViewBindingFragment<FragmentManageExpenseBinding>() {

    companion object{
        const val DEFAULT_POSITION= 0
    }
    val args: ManageExpenseFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read only on first use inside setup, not when the
     * fragment is built.
     */
    private val shownPosition by lazy{args.position}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageExpenseBinding
        get() = FragmentManageExpenseBinding::inflate

    override fun setup() {
        binding?.backBtn?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.let {
            with(it.expenseManagementViewpager){
                adapter= ExpenseManagementAdapter(this@ManageExpenseFragment)
            }
            // The order must match createFragment: index 0 is the balances page and index 1 is the
            // virtual cards page.
            val tabTitles = listOf("Balances", "Virtual Cards")
            TabLayoutMediator(it.expenseManagementTab,it.expenseManagementViewpager){ tab, position ->
                tab.text = tabTitles[position]
            }.attach()
            // A null colour removes the touch ripple from the tabs.
            it.expenseManagementTab.setTabRippleColor(null)
        }

        binding?.expenseManagementViewpager?.doOnPreDraw {
            // Running just before the next draw puts this after the adapter and mediator are
            // attached, so a position such as 1 refers to a page that exists.
            binding?.expenseManagementViewpager?.setCurrentItem(shownPosition)
        }

        // Switch to the tab index handed back by a screen further up the back stack
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("resultInt")
            ?.observe(viewLifecycleOwner) { result ->
                binding?.expenseManagementViewpager?.doOnPreDraw {
                    // A null value posted under "resultInt" would throw here.
                    binding?.expenseManagementViewpager?.setCurrentItem(result!!)
                }
            }
    }

    class ExpenseManagementAdapter(fragment: Fragment):FragmentStateAdapter(fragment){
        /**
         * This must stay equal to the size of tabTitles, or the mediator would index past the
         * list.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 yields the virtual-card page.
            return if(position == 0) ExpenseBalancesFragment() else ExpenseVirtualCardFragment()
        }
    }
}
