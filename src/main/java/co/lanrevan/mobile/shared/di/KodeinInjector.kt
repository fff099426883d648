/*
 * Builds the dependency graph for the shared code: a lazily created container imports one module,
 * which binds the coroutine context and pulls in the use-case, repository, data-source, API and
 * HTTP client modules. The client module creates one configured Ktor HttpClient that sets the
 * default target, JSON handling and timeouts. Its 401 handler clears the session for calls outside
 * the auth and validation endpoints.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.defaultDispatcher
import co.lanrevan.mobile.shared.httpClientEngine
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import org.kodein.di.DI
import org.kodein.di.LazyDI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The graph is not built until the container is first accessed, so module setup errors appear at
 * that point.
 */
val lazyInjector: LazyDI = DI.lazy {
    import(commonModule)
}

val commonModule: DI.Module = DI.Module(name = "commonModule") {
    // A provider, not a singleton, so the binding is re-evaluated on each retrieval.
    bind<CoroutineContext>() with provider { defaultDispatcher }

    // With allowOverride false, two of these modules binding the same type cause Kodein to throw
    // when the graph is built.
    importAll(
        useCaseModule,
        repositoriesModule,
        networkDataSourceModule,
        networkApiModule,
        clientModule,
        allowOverride = false
    )
}

public val clientModule: DI.Module = DI.Module(
    name = "clientModule"
) {
    // Singleton, so all dependents share one client and its engine within this container.
    bind<HttpClient>() with singleton {
        // Unknown fields are skipped, and invalid values for fields with defaults fall back to
        // those defaults. Properties still at their default value are left out of request bodies.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = false
        }

        HttpClient(httpClientEngine) {
            // Non-2xx responses throw, so 4xx errors reach the handler below as
            // ClientRequestException.
            expectSuccess = true

            install(ContentNegotiation) {
                json(json)
            }

            install(HttpTimeout) {
                // All three limits are 60000 ms, which is 60 seconds.
                requestTimeoutMillis = 60000
                connectTimeoutMillis = 60000
                socketTimeoutMillis = 60000
            }

            defaultRequest {
                println(url.toString())
                // System property lanrevan.api.url (e.g. http://127.0.0.1:8080): when set, requests go to its protocol, host and port instead.
                val apiUrl = System.getProperty("lanrevan.api.url")?.let { Url(it) }
                url {
                    host = apiUrl?.host ?: "user-gw.app.example"
                    protocol = apiUrl?.protocol ?: URLProtocol.HTTPS
                    if (apiUrl != null) port = apiUrl.port
                    // Re-assign the current path in its encoded form
                    encodedPath = encodedPath
                }
                header(HttpHeaders.ContentType, ContentType.Application.Json)
            }

            HttpResponseValidator {

                // Runs on every response before any exception and only logs.
                validateResponse { response: HttpResponse ->
                    val statusCode = response.status.value
                    println("HTTP status: $statusCode")

                    val requestUrl = response.call.request.url.encodedPath
                    println("HTTP status: $requestUrl")
                }

                // Only 4xx client errors are handled here. Ktor rethrows the cause after this
                // handler, so callers still see the failure.
                handleResponseExceptionWithRequest { cause, _ ->
                    when (cause) {
                        is ClientRequestException -> {
                            val exceptionResponse = cause.response
                            val statusCode = exceptionResponse.status.value
                            val requestUrl = exceptionResponse.call.request.url.encodedPath
                            println("HTTP status: $statusCode $requestUrl")
                            // An unauthorized response outside the auth and validation endpoints ends the session
                            if (statusCode == 401 &&
                                !requestUrl.contains("/v2/auth") &&
                                !requestUrl.contains("/v3/logins") &&
                                !requestUrl.contains("/v3/email-verifications") &&
                                !requestUrl.contains("v3/kyc/extras/use-cases") &&
                                !requestUrl.contains("v2/profile/email/validate") &&
                                !requestUrl.contains("v2/profile/phone-number/validate")
                            ) {
                                println("HTTP status: $statusCode $requestUrl ")
                                // The exclusions use substring matching, so a path such as
                                // /v2/auth/refresh is also exempt. Here a new SessionManager is
                                // created for each clear.
                                SessionManager().clearSession()
                                println("HTTP status Logging out user")
                                println("HTTP status: Log user out")
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The module bodies are supplied by the named functions and objects, which receive this module's
 * builder.
 */
public val useCaseModule: DI.Module = DI.Module(
    name = "useCaseModule",
    init = { UseCaseModule(this) }
)

public val repositoriesModule: DI.Module = DI.Module(
    name = "repositories",
    init = { repositories(this) }
)

public val networkDataSourceModule: DI.Module = DI.Module(
    name = "networkDataSource",
    init = { NetworkDataSourceModule.instance(this) }
)

public val networkApiModule: DI.Module = DI.Module(
    name = "networkAPI",
    init = { NetworkApiModule.instance(this) }
)
