/*
 * Kodein factory that resolves TransactionApi and wraps it in a TransactionDataSourceImpl; it
 * relies on NetworkApiModule having registered TransactionApi in the same container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionDataSourceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Creates the transaction data source from the bound TransactionApi.
internal class TransactionDataSourceProvider : (NoArgBindingDI<Any>) -> TransactionDataSourceImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): TransactionDataSourceImpl {
        val api = provider.instance<TransactionApi>()
        return TransactionDataSourceImpl(api)
    }

    companion object {
        /**
         * The class holds no fields, so one object serves every binding that uses it.
         */
        val instance = TransactionDataSourceProvider()
    }
}
