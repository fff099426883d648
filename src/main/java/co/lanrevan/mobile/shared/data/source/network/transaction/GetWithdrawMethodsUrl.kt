/*
 * Points a URLBuilder at the fixed /v2/withdrawal-methods path by passing it and that path to
 * checkAndSetPath.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetWithdrawMethodsUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/withdrawal-methods")
    }
}
