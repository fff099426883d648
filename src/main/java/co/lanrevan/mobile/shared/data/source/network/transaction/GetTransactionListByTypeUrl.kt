/*
 * Writes the transaction history URL for one type straight into encodedPath with the page fixed at
 * 1, so type T gives "/v2/transaction/history?type=T&page=1", query included.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import unnamed.UrlStringHelpers

class GetTransactionListByTypeUrl(private val request: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        builder.encodedPath = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/transaction/history?type=")
            .append(request.type).append("&page=1").toString()
    }
}
