/*
 * Creates a new ConvertApi on each invoke from the HttpClient that the Kodein container resolves
 * for ConvertApiProviderHttpClientType.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class ConvertApiProvider : (Any?) -> ConvertApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): ConvertApi {
        // The context must be a no-arg binding receiver, since that is what exposes directDI; any
        // other value throws ClassCastException.
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = ConvertApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return ConvertApi(client)
      }
  
  internal companion object {
    val instance : ConvertApiProvider = ConvertApiProvider()
  }
}
