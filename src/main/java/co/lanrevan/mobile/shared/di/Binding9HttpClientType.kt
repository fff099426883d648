package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Captures HttpClient as a reified generic supertype for Kodein token lookups.
 */
class Binding9HttpClientType: TypeReference<HttpClient>()
