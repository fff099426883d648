/*
 * Holds a Kodein type token for BillPaymentApi; generic() keeps the full type past erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val BillPaymentApiProviderTypeReference: TypeToken<BillPaymentApi> = generic()
