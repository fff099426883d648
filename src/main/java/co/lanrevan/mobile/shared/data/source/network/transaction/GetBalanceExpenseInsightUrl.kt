package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetBalanceExpenseInsightUrl(private val json: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/transaction/expense/")
        // The currency is a path segment and the dates are query values. For example, USD, S and E
        // give "/v2/transaction/expense/USD?start_date=S&end_date=E".
        UrlStringHelpers.appendAndSetPath(
            path.append(json.currency).append("?start_date=").append(json.startDate).append("&end_date="),
            json.endDate,
            p1
        )
    }
}
