package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import org.kodein.type.TypeReference

/**
 * Captures the same BillPaymentApi type as BillPaymentApiBindTypeReference does.
 */
class BillPaymentApiProviderTypeReference : TypeReference<BillPaymentApi>()
