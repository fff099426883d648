/*
 * Stateless function object for a two-URLBuilder block. It forwards the builders and the
 * /v2/transaction/withdraw/bill path to UrlStringHelpers.checkAndSetPath, passing builder twice.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

// URL block for the bill withdrawal request.
internal object WithdrawBillUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/withdraw/bill")
    }
}
