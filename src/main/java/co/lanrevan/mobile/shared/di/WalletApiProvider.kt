package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Called with a Kodein binding context; every call constructs a new WalletApi.
 */
internal class WalletApiProvider : (Any?) -> WalletApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): WalletApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        // The superType of the reference subclass yields the full HttpClient type, matching its
        // binding.
        val token = typeToken(WalletApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return WalletApi(client)
      }

  internal companion object {
    val instance = WalletApiProvider()
  }
}
