package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Stateless factory: every invocation constructs a new TransactionApi around the container's
 * HttpClient binding.
 */
internal class TransactionApiProvider : (Any?) -> TransactionApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): TransactionApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        // The token must match how HttpClient was bound, or the lookup throws.
        val token = typeToken(TransactionApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return TransactionApi(client)
      }

  internal companion object {
    val instance = TransactionApiProvider()
  }
}
