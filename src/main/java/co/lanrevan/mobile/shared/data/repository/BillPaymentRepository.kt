package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.billPayment.IBillPaymentDataSource

/**
 * Holds the given IBillPaymentDataSource as networkDataSource. This class declares no other state.
 */
class BillPaymentRepository (
    val networkDataSource : IBillPaymentDataSource
)
