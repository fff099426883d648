package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetTransactionListByCurrencyUrl(private val json: GetTransactionRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/transaction/history?type=")
        // The query order is fixed: type, page, currency, limit, start_date, end_date. Each value
        // is appended as given, so it must already be URL-safe.
        UrlStringHelpers.appendAndSetPath(
            path.append(json.type).append("&page=").append(json.page).append("&currency=").append(json.currency)
                .append("&limit=").append(json.limit).append("&start_date=").append(json.startDate)
                .append("&end_date="),
            json.endDate,
            p1
        )
    }
}
