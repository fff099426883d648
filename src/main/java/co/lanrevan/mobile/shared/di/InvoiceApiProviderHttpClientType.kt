package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * superType yields HttpClient; changing the type argument makes the provider's unchecked cast
 * wrong.
 */
class InvoiceApiProviderHttpClientType: TypeReference<HttpClient>()
