/*
 * Supplies the fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(owner: Fragment) : Function0<Bundle> {
    private val fragment: Fragment = owner

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
