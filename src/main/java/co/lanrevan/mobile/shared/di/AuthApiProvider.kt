package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a fresh AuthApi wrapping whatever HttpClient the calling container binds.
 */
internal class AuthApiProvider : (Any?) -> AuthApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): AuthApi {
        // Any context other than NoArgBindingDI fails with ClassCastException.
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = typeToken(AuthApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return AuthApi(client)
      }

  internal companion object {
    val instance = AuthApiProvider()
  }
}
