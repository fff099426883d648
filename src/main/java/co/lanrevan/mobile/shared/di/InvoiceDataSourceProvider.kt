/*
 * Kodein factory that resolves InvoiceApi, which NetworkApiModule binds, and passes it to a new
 * InvoiceDataSourceImpl whenever the container calls invoke.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceDataSourceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Creates the invoice data source from the bound InvoiceApi.
internal class InvoiceDataSourceProvider : (NoArgBindingDI<Any>) -> InvoiceDataSourceImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceDataSourceImpl {
        val api = provider.instance<InvoiceApi>()
        return InvoiceDataSourceImpl(api)
    }

    companion object {
        /**
         * The class holds no fields, so one shared object can back any binding.
         */
        val instance = InvoiceDataSourceProvider()
    }
}
