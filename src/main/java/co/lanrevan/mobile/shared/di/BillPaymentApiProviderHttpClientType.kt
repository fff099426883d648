package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * The generic superclass carries HttpClient so the token survives type erasure.
 */
class BillPaymentApiProviderHttpClientType: TypeReference<HttpClient>()
