/*
 * Builds the issued-card expense-insight URL for one currency, with no category segment before the
 * date query.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetVirtualCardExpenseInsightUrl(private val request: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/issued-card/")
        // Currency USD and start S give
        // "/v2/issued-card/USD/transactions/expense?start_date=S&end_date=", and endDate goes to
        // appendAndSetPath with the builder.
        UrlStringHelpers.appendAndSetPath(
            path.append(request.currency).append("/transactions/expense?start_date=").append(request.startDate)
                .append("&end_date="),
            request.endDate,
            builder
        )
    }
}
