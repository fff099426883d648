/*
 * Produces the virtual account data source by resolving a VirtualAccountApi from the Kodein
 * container and passing it to VirtualAccountDataSourceImpl, returned as IVirtualAccountDataSource.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.IVirtualAccountDataSource
import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VirtualAccountSourceProvider : (NoArgBindingDI<Any>) -> IVirtualAccountDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IVirtualAccountDataSource {
        // The VirtualAccountApi annotation is what instance() resolves by, so that binding has to
        // exist when this runs.
        val api: VirtualAccountApi = di.instance()
        return VirtualAccountDataSourceImpl(api)
    }
}
