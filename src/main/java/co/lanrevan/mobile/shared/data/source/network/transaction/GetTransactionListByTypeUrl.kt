package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import unnamed.UrlStringHelpers

class GetTransactionListByTypeUrl(private val json: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // The query is written straight into encodedPath, and page is always 1. For example, type
        // T gives "/v2/transaction/history?type=T&page=1".
        p1.encodedPath = UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/transaction/history?type=")
            .append(json.type).append("&page=1").toString()
    }
}
