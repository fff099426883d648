package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Exists so superType can report HttpClient at runtime for token building.
 */
class AccountApiProviderHttpClientType: TypeReference<HttpClient>()
