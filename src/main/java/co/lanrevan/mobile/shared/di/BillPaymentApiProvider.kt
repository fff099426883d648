package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIBase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Produces a new BillPaymentApi per call; the companion instance can be shared since it holds no
 * state.
 */
internal class BillPaymentApiProvider : (Any?) -> BillPaymentApi {
    @Suppress("UNCHECKED_CAST") override fun invoke(bindingContext: Any?): BillPaymentApi {
        val receiver = bindingContext as NoArgBindingDI<*>
        val closestDI: DirectDIBase = receiver.directDI
        // The lookup throws unless an HttpClient binding matches this token.
        val token = typeToken(BillPaymentApiProviderHttpClientType().superType) as JVMTypeToken<HttpClient>
        val client = closestDI.Instance(GenericJVMTypeTokenDelegate(token, HttpClient::class.java))
        return BillPaymentApi(client)
      }

  internal companion object {
    val instance = BillPaymentApiProvider()
  }
}
