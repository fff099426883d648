package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps InvoiceApi as a full runtime type token despite erasure.
 */
class InvoiceApiBindTypeReference : TypeReference<InvoiceApi>()
