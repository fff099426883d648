/*
 * Gives Kodein a SupportedCurrenciesApi built from the container's HttpClient, found through
 * SupportedCurrenciesApiProviderHttpClientType. Each invoke yields a new API object, while the
 * provider itself is one companion-held instance.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class SupportedCurrenciesApiProvider : (Any?) -> SupportedCurrenciesApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): SupportedCurrenciesApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        // Lookups go through this direct DI, not through the raw context.
        val closestDI: DirectDIBase = receiver.directDI
        val token = SupportedCurrenciesApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return SupportedCurrenciesApi(client)
      }

  internal companion object {
    val instance = SupportedCurrenciesApiProvider()
  }
}
