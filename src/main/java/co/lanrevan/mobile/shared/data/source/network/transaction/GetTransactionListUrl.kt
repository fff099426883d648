/*
 * Points a URLBuilder at the bare /v2/transaction/history path, with no type, page or date query,
 * via checkAndSetPath.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetTransactionListUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/history")
    }
}
