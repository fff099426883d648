/*
 * Returns the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.os.Bundle
import androidx.fragment.app.Fragment

class SpecialNavArgs1(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
