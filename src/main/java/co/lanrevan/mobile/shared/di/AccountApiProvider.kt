/*
 * Resolves the HttpClient bound in the Kodein container and wraps it in a new AccountApi on each
 * call. The companion holds one shared provider instance.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class AccountApiProvider : (Any?) -> AccountApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): AccountApi {
        // A binding context of any other type fails here with ClassCastException.
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = AccountApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return AccountApi(client)
      }

  internal companion object {
    val instance = AccountApiProvider()
  }
}
