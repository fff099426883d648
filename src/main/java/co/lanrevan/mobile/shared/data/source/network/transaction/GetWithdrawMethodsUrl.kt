package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetWithdrawMethodsUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // The path is "withdrawal-methods", which differs from the class name's "Withdraw".
        UrlStringHelpers.checkAndSetPath(p1, "\$this\$url", p2, "it", p1, "/v2/withdrawal-methods")
    }
}
