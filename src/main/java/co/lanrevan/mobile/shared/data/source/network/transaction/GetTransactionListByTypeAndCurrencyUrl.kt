package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import unnamed.UrlStringHelpers

class GetTransactionListByTypeAndCurrencyUrl(private val request: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/transaction/history?type=")
        // The page is always 1, and the query lives inside encodedPath. For example, type T and
        // currency USD give "/v2/transaction/history?type=T&currency=USD&page=1".
        builder.encodedPath = path.append(request.type).append("&currency=").append(request.currency).append("&page=1").toString()
    }
}
