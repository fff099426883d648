/*
 * Acts as a Kodein binding function: invoke turns the binding context into its direct DI, looks up
 * the HttpClient by type token and returns a new BillPaymentApi built on it.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI

internal class BillPaymentApiProvider : (Any?) -> BillPaymentApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): BillPaymentApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        val token = BillPaymentApiProviderHttpClientType
        val client = closestDI.Instance(token)
        return BillPaymentApi(client)
      }

  internal companion object {
    /**
     * The class has no fields, so this one instance can serve every call.
     */
    val instance = BillPaymentApiProvider()
  }
}
