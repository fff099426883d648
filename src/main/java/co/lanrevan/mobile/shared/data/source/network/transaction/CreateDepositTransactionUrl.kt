package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class CreateDepositTransactionUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // The deposit endpoint takes no request data, so this class holds no fields.
        UrlStringHelpers.checkAndSetPath(p1, "\$this\$url", p2, "it", p1, "/v2/transaction/deposit")
    }
}
