/*
 * Produces a KYCApi for a Kodein binding: after casting the context to a no-arg binding, it
 * resolves the HttpClient by type token and passes it to the KYCApi constructor.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class KycApiProvider : (Any?) -> KYCApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): KYCApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = KycApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return KYCApi(client)
      }

  internal companion object {
    val instance = KycApiProvider()
  }
}
