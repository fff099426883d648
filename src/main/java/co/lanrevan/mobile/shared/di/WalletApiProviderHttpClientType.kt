package co.lanrevan.mobile.shared.di

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

/**
 * The generic argument is kept in class metadata, letting superType return HttpClient.
 */
class WalletApiProviderHttpClientType: TypeReference<HttpClient>()
