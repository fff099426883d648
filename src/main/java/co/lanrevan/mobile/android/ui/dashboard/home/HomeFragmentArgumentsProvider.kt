/*
 * Supplies the fragment's arguments Bundle on demand, and throws IllegalStateException instead of
 * returning null when the fragment has none.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class HomeFragmentArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
