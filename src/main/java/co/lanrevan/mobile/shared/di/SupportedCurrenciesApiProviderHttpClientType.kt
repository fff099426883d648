package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Its superType must stay HttpClient; the provider's cast relies on that.
 */
class SupportedCurrenciesApiProviderHttpClientType: TypeReference<HttpClient>()
