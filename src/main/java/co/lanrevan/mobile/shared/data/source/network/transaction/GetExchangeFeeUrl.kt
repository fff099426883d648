/*
 * Sets a URLBuilder to the fixed /v2/exchange/fee path through checkAndSetPath, independent of any
 * request values.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetExchangeFeeUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/exchange/fee")
    }
}
