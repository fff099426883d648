package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Subclassing keeps HttpClient in the generic superclass, so superType still reports it after
 * erasure.
 */
class AuthApiProviderHttpClientType: TypeReference<HttpClient>()
