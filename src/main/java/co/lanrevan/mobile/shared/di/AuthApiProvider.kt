/*
 * Supplies AuthApi objects to Kodein bindings by fetching the HttpClient under
 * AuthApiProviderHttpClientType and passing it to the AuthApi constructor.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class AuthApiProvider : (Any?) -> AuthApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): AuthApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = AuthApiProviderHttpClientType
        // Resolution goes through the closest direct DI, so a missing HttpClient binding fails
        // here before any AuthApi is built.
        val client = closestDI.Instance(token)
        return AuthApi(client)
      }

  internal companion object {
    val instance = AuthApiProvider()
  }
}
