/*
 * Kodein provider for InvoiceApi that resolves the bound HttpClient and constructs a new
 * InvoiceApi around it on every invocation.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class InvoiceApiProvider : (Any?) -> InvoiceApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): InvoiceApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = InvoiceApiProviderHttpClientType
        // The token carries HttpClient's full type, so the lookup matches the HttpClient binding.
        val client = closestDI.Instance(token)
        return InvoiceApi(client)
      }

  internal companion object {
    val instance = InvoiceApiProvider()
  }
}
