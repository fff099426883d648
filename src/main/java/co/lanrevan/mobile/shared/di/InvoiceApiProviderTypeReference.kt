/*
 * Holds a Kodein type token for InvoiceApi, made by generic() to survive erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val InvoiceApiProviderTypeReference: TypeToken<InvoiceApi> = generic()
