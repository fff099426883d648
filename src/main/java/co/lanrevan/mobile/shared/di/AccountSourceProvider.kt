/*
 * Builds the account data source by taking an AccountApi from the Kodein container and wrapping it
 * in AccountDataSourceImpl.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import co.lanrevan.mobile.shared.data.source.network.account.AccountDataSourceImpl
import co.lanrevan.mobile.shared.data.source.network.account.IAccountDataSource
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AccountSourceProvider : (NoArgBindingDI<Any>) -> IAccountDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IAccountDataSource {
        // The declared type selects the binding that instance() resolves, and Kodein throws if no
        // AccountApi is bound.
        val api: AccountApi = di.instance()
        return AccountDataSourceImpl(api)
    }
}
