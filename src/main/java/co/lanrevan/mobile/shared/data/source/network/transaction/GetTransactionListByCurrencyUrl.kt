/*
 * Builds the paged transaction history URL filtered by type and currency, with page, limit and a
 * date range all packed into the query string.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetTransactionListByCurrencyUrl(private val request: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/transaction/history?type=")
        // Type T, page 2, currency USD, limit 20 and start S give
        // "/v2/transaction/history?type=T&page=2&currency=USD&limit=20&start_date=S&end_date="
        // ahead of endDate.
        UrlStringHelpers.appendAndSetPath(
            path.append(request.type).append("&page=").append(request.page).append("&currency=").append(request.currency)
                .append("&limit=").append(request.limit).append("&start_date=").append(request.startDate)
                .append("&end_date="),
            request.endDate,
            builder
        )
    }
}
