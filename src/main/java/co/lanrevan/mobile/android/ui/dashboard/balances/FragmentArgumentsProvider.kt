/*
 * Supplies the fragment's arguments Bundle on demand; check throws IllegalStateException when the
 * fragment has no arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        check(args != null) { "Fragment $fragment has null arguments" }
        return args
    }
}
