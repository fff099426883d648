/*
 * Points a URLBuilder at the fixed /v3.1/transaction/p2p path, a v3.1 route, through
 * checkAndSetPath with no request data.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GreyTagWithdrawWalletUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v3.1/transaction/p2p")
    }
}
