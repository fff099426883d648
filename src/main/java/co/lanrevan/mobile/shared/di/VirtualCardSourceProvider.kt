/*
 * Builds VirtualCardDataSourceImpl around a VirtualCardApi resolved from the Kodein container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The return type is the concrete implementation, not an interface, so its full API is visible to
 * whoever consumes this provider.
 */
internal object VirtualCardSourceProvider : (NoArgBindingDI<Any>) -> VirtualCardDataSourceImpl {
    override fun invoke(di: NoArgBindingDI<Any>): VirtualCardDataSourceImpl {
        val api: VirtualCardApi = di.instance()
        return VirtualCardDataSourceImpl(api)
    }
}
