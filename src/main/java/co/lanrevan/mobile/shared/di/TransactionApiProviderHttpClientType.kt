package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * Generic capture: superType reports HttpClient despite JVM type erasure.
 */
class TransactionApiProviderHttpClientType: TypeReference<HttpClient>()
