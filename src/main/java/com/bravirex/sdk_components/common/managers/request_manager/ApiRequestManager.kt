/*
 * Builds the SDK's shared Ktor HTTP client and exposes the API hosts it targets. Hosts come lazily
 * from UrlManager, so the environment in PrefetchDataHolder is read only when a host is first
 * needed. Each request gets fixed timeouts, JSON decoding and identifying headers. When prefetched
 * data exists and the caller set no Authorization header, it also gets a bearer token from that
 * data. Requests with no host are pointed at baseUrl over HTTPS, unless the metamap.api.url system
 * property overrides the target.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.config
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class ApiRequestManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlManager,
    private val appCommonInfo: CommonInfo
) {

    /**
     * Built on first use, and buildUrls throws for an unset or unhandled environment, so the
     * prefetch config must be in place before this is touched.
     */
    private val urls           by lazy { urlManager.buildUrls() }
    val baseUrl                by lazy { urls.baseUrl }
    /**
     * Unlike baseUrl, these two are Lazy<String> objects, so callers read .value.
     */
    val webVerificationBaseUrl = lazy { urls.webVerificationBaseUrl }
    val prsBaseUrl = lazy { urls.prsBaseUrl }

    val client = HttpClient(Android.config { }) {
        // Non-2xx responses throw instead of being returned.
        expectSuccess = true

        install(HttpTimeout) {
            requestTimeoutMillis = 40_000
            connectTimeoutMillis = 40_000
            socketTimeoutMillis = 40_000
        }

        install(UserAgent) {
            agent = System.getProperty("http.agent") ?: "unknown"
        }

        install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                isLenient = true
            })
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    // Log output is discarded.
                }
            }

            level = LogLevel.ALL
        }

        // Ktor runs this block for each request with that request's headers already copied in. So
        // the IP lookup and token check repeat on every call, and an Authorization header the
        // caller set is seen here and kept.
        install(DefaultRequest) {
            // First non-loopback IPv4 address of the device, or "unknown".
            val myIpAddress: String = run {
                for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (address in Collections.list(networkInterface.inetAddresses)) {
                        if (!address.isLoopbackAddress) {
                            val hostAddress = address.hostAddress?.uppercase(Locale.ROOT)
                            if (address is Inet4Address) {
                                return@run hostAddress ?: "unknown"
                            }
                        }
                    }
                }
                "unknown"
            }

            header(
                "X-Mati-App",
                """platform=android; version=${Constants.version}; ip=$myIpAddress"""
            )
            header("x-metamap-reusage", "verification")

            val authHeader = headers[HttpHeaders.Authorization]

            if (prefetchDataHolder.prefetchedData != null && authHeader == null) {
                header(
                    HttpHeaders.Authorization,
                    "Bearer ${prefetchDataHolder.prefetchedData!!.token}"
                )
            }

            url {
                protocol = URLProtocol.HTTPS
                // Only an empty or localhost host is replaced, so absolute URLs to other hosts
                // keep their host but are still forced to HTTPS.
                if (host.isEmpty() || host == "localhost") {
                    host = baseUrl
                }
                System.getProperty("metamap.api.url")?.let { io.ktor.http.Url(it) }?.let { protocol = it.protocol; host = it.host; port = it.port }
            }

        }
    }
}
