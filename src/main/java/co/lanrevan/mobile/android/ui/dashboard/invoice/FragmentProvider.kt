package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment

/** Supplies the fragment itself to `by viewModels()`. */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call, so owner lookups stay consistent.
     */
    override fun invoke() = fragment
}
