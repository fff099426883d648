/*
 * Kodein binding function for WalletApi: the context is cast to a no-arg binding, its direct DI
 * yields the HttpClient for WalletApiProviderHttpClientType, and a new WalletApi wraps that
 * client.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class WalletApiProvider : (Any?) -> WalletApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): WalletApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = WalletApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return WalletApi(client)
      }

  internal companion object {
    val instance = WalletApiProvider()
  }
}
