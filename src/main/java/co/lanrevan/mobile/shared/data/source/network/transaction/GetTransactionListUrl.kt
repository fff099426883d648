package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetTransactionListUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // This is the bare history path, with no query, unlike the filtered history variants.
        UrlStringHelpers.checkAndSetPath(p1, "\$this\$url", p2, "it", p1, "/v2/transaction/history")
    }
}
