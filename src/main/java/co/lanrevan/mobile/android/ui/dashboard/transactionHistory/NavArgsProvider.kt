/*
 * Returns the fragment's arguments bundle. If no arguments were set, it throws an
 * IllegalStateException that names the fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.os.Bundle
import androidx.fragment.app.Fragment

 class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
