/*
 * Points a URLBuilder at the fixed /v2/transaction/generate-mfa path via checkAndSetPath; the
 * class carries no request state of its own.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GenerateWithdrawMfaUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/generate-mfa")
    }
}
