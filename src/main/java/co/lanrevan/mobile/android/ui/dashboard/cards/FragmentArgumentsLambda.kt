/*
 * Returns the fragment's arguments bundle. It throws IllegalStateException when the fragment was
 * created without arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
