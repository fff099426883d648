package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import unnamed.UrlStringHelpers

class GetTransactionListByTypeAndCurrencyUrl(private val json: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/transaction/history?type=")
        // The page is always 1, and the query lives inside encodedPath. For example, type T and
        // currency USD give "/v2/transaction/history?type=T&currency=USD&page=1".
        p1.encodedPath = path.append(json.type).append("&currency=").append(json.currency).append("&page=1").toString()
    }
}
