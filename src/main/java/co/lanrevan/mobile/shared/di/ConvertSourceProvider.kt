/*
 * Supplies the convert data source by resolving a ConvertApi from the Kodein container and
 * wrapping it in ConvertDataSourceImpl, typed as IConvertDataSource.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import co.lanrevan.mobile.shared.data.source.network.convert.ConvertDataSourceImpl
import co.lanrevan.mobile.shared.data.source.network.convert.IConvertDataSource
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ConvertSourceProvider : (NoArgBindingDI<Any>) -> IConvertDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IConvertDataSource {
        // The explicit ConvertApi type tells instance() which binding to fetch, and a missing
        // binding throws.
        val api: ConvertApi = di.instance()
        return ConvertDataSourceImpl(api)
    }
}
