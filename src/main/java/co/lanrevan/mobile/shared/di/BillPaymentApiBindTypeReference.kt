package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps BillPaymentApi as a full runtime type token despite erasure.
 */
class BillPaymentApiBindTypeReference : TypeReference<BillPaymentApi>()
