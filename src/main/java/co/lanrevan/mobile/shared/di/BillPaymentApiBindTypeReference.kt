package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps BillPaymentApi as a full runtime type token despite erasure.
 */
val BillPaymentApiBindTypeReference: TypeToken<BillPaymentApi> = generic()
