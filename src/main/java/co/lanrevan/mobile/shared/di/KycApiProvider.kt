package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Each call returns a new KYCApi built on the HttpClient resolved from the calling container.
 */
internal class KycApiProvider : (Any?) -> KYCApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): KYCApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = typeToken(KycApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        // The lookup throws if no matching HttpClient binding exists.
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return KYCApi(client)
      }

  internal companion object {
    val instance = KycApiProvider()
  }
}
