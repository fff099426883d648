package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Keeps HttpClient visible at runtime so typeToken matches the HttpClient binding.
 */
class KycApiProviderHttpClientType: TypeReference<HttpClient>()
