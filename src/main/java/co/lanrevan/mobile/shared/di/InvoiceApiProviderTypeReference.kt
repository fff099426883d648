package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import org.kodein.type.TypeReference

/**
 * Captures the same InvoiceApi type as InvoiceApiBindTypeReference does.
 */
class InvoiceApiProviderTypeReference : TypeReference<InvoiceApi>()
