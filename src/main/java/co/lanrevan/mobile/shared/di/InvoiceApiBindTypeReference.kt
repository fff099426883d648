package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps InvoiceApi as a full runtime type token despite erasure.
 */
val InvoiceApiBindTypeReference: TypeToken<InvoiceApi> = generic()
