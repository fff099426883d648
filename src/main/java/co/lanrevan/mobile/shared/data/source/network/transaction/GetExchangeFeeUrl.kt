package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetExchangeFeeUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // The exchange fee path sits under "exchange", not "transaction".
        UrlStringHelpers.checkAndSetPath(p1, "\$this\$url", p2, "it", p1, "/v2/exchange/fee")
    }
}
