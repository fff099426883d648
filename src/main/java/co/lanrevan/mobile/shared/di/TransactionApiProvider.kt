/*
 * Wires TransactionApi into Kodein: invoke takes the binding context, resolves the HttpClient
 * bound for TransactionApiProviderHttpClientType and returns a new TransactionApi using it.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class TransactionApiProvider : (Any?) -> TransactionApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): TransactionApi {
        // Throws ClassCastException unless Kodein passes a no-arg binding receiver.
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = TransactionApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return TransactionApi(client)
      }

  internal companion object {
    val instance = TransactionApiProvider()
  }
}
