/*
 * Bridges Kodein and DeleteAccountApi: the provider reads the HttpClient bound under its own type
 * token from the context's direct DI and hands it to a freshly built DeleteAccountApi.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class DeleteAccountApiProvider : (Any?) -> DeleteAccountApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): DeleteAccountApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = DeleteAccountApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return DeleteAccountApi(client)
      }

  internal companion object {
    /**
     * The provider has no fields, so this single shared object can be reused.
     */
    val instance = DeleteAccountApiProvider()
  }
}
