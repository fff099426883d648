/*
 * Builds the balance expense-insight URL for one currency, with the start and end dates carried as
 * query parameters in the same string.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetBalanceExpenseInsightUrl(private val request: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/transaction/expense/")
        // Currency USD and start S give "/v2/transaction/expense/USD?start_date=S&end_date=", with
        // endDate passed separately to appendAndSetPath.
        UrlStringHelpers.appendAndSetPath(
            path.append(request.currency).append("?start_date=").append(request.startDate).append("&end_date="),
            request.endDate,
            builder
        )
    }
}
