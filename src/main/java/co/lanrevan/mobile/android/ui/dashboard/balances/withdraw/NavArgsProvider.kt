/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException through check when the
 * fragment has none.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment

class NavArgsProvider(
    private val fragment: Fragment
): Function0<Any?> {
    override fun invoke(): Any {
        val args = fragment.arguments
        check(args != null) { "Fragment ${fragment} has null arguments" }
        return args
    }
}
