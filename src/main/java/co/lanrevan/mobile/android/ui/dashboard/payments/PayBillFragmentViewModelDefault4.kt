/*
 * Supplies creation extras for the view model. An owner implementing
 * HasDefaultViewModelProviderFactory yields its default extras, and any other owner yields
 * CreationExtras.Empty. Reading the lazy value resolves the owner on first use.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class PayBillFragmentViewModelDefault4(private val lazy: Lazy<ViewModelStoreOwner>) :
            kotlin.jvm.functions.Function0<CreationExtras> {
            override operator fun invoke() = lazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
