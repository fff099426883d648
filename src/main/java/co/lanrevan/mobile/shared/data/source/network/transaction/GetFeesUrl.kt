package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetFeesUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // This endpoint uses version v2.1, not the v2 that most endpoints here use.
        UrlStringHelpers.checkAndSetPath(p1, "\$this\$url", p2, "it", p1, "/v2.1/transaction/fee")
    }
}
