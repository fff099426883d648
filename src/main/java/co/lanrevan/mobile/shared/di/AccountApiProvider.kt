package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal class AccountApiProvider : (Any?) -> AccountApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): AccountApi {
        // The cast fails with ClassCastException for any binding context except NoArgBindingDI.
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = typeToken(AccountApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        // Resolution throws if no HttpClient binding is reachable from this container.
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return AccountApi(client)
      }

  internal companion object {
    val instance = AccountApiProvider()
  }
}
