package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for supplying the parent Fragment to view model creation.
 */
class FragmentProvider3(
    private val fragment: Fragment
): Function0<ViewModelStoreOwner> {
    /**
     * Returns the fragment itself, which acts as its own ViewModelStoreOwner.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
