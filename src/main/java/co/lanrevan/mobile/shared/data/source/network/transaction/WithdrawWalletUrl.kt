/*
 * Has the same two-builder block shape as the other transaction URL objects, but its path,
 * /v3/transaction/withdraw, targets v3 rather than v2 when passed to checkAndSetPath.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

// URL block for the wallet withdrawal request.
internal object WithdrawWalletUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v3/transaction/withdraw")
    }
}
