/*
 * Creates the wallet data source by resolving a WalletApi from the Kodein container and wrapping
 * it in WalletDataSourceImpl, exposed as IWalletDataSource.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.IWalletDataSource
import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import co.lanrevan.mobile.shared.data.source.network.wallet.WalletDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object WalletSourceProvider: (NoArgBindingDI<Any>) -> IWalletDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IWalletDataSource {
        // instance() looks the API up by the declared WalletApi type, and a missing binding makes
        // it throw.
        val api: WalletApi = di.instance()
        return WalletDataSourceImpl(api)
    }
}
