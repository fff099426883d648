package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Captures HttpClient as a runtime-visible supertype for building the Kodein token.
 */
class ConvertApiProviderHttpClientType: TypeReference<HttpClient>()
