/*
 * Returns the CreationExtras for a view model request, taken from the lazily resolved owner when
 * it provides default extras, and empty extras otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmExtras29(private val s: Lazy<Any>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading s.value forces the Lazy, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val defaultAccessor = (s.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return if (defaultAccessor != null) defaultAccessor.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
