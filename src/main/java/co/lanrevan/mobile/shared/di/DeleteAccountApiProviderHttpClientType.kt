package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Subclassing records HttpClient in the supertype, readable at runtime via superType.
 */
class DeleteAccountApiProviderHttpClientType: TypeReference<HttpClient>()
