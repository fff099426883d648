package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetVirtualCardExpenseInsightByCategoryUrl(private val json: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/issued-card/")
        // The currency and category are unescaped path segments. For example, USD and C give
        // "/v2/issued-card/USD/transactions/expense/category/C?start_date=S&end_date=E".
        UrlStringHelpers.appendAndSetPath(
            path.append(json.currency).append("/transactions/expense/category/").append(json.category)
                .append("?start_date=").append(json.startDate).append("&end_date="),
            json.endDate,
            p1
        )
    }
}
