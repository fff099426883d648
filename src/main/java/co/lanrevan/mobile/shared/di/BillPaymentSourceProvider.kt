/*
 * Creates the bill payment data source by fetching a BillPaymentApi from the Kodein container and
 * handing it to BillPaymentDataSourceImpl, exposed through the IBillPaymentDataSource interface.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentDataSourceImpl
import co.lanrevan.mobile.shared.data.source.network.billPayment.IBillPaymentDataSource
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object BillPaymentSourceProvider : (NoArgBindingDI<Any>) -> IBillPaymentDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IBillPaymentDataSource {
        // Kodein resolves this by the declared BillPaymentApi type, so that binding must be
        // registered first.
        val api: BillPaymentApi = di.instance()
        return BillPaymentDataSourceImpl(api)
    }
}
