/*
 * Resolves the Kodein-bound HttpClient and returns a new VirtualAccountApi that uses it. The
 * companion keeps one reusable instance of this field-less provider.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class VirtualAccountApiProvider : (Any?) -> VirtualAccountApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): VirtualAccountApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = VirtualAccountApiProviderHttpClientType
        // Fails if the container has no HttpClient bound for this token.
        val client = closestDI.Instance(token)
        return VirtualAccountApi(client)
      }

  internal companion object {
    val instance = VirtualAccountApiProvider()
  }
}
