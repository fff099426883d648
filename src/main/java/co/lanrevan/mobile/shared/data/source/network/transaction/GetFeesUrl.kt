/*
 * Sets a URLBuilder to the fixed /v2.1/transaction/fee path, a v2.1 route, through checkAndSetPath
 * with no request data.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetFeesUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2.1/transaction/fee")
    }
}
