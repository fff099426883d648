package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal class SupportedCurrenciesApiProvider : (Any?) -> SupportedCurrenciesApi {
    /**
     * The unchecked cast is suppressed because the token's generic type cannot be verified at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): SupportedCurrenciesApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        // The erased cast is sound only while the reference class captures HttpClient.
        val token = typeToken(SupportedCurrenciesApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return SupportedCurrenciesApi(client)
      }

  internal companion object {
    val instance = SupportedCurrenciesApiProvider()
  }
}
