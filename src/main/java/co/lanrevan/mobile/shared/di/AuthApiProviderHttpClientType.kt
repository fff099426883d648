package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * HttpClient's full type token, by which the API provider looks up the bound client.
 */
val AuthApiProviderHttpClientType: TypeToken<HttpClient> = generic()
