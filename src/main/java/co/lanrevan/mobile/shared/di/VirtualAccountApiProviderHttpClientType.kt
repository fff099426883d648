package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * The subclass form preserves the HttpClient type argument for reflection through superType.
 */
class VirtualAccountApiProviderHttpClientType: TypeReference<HttpClient>()
