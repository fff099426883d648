/*
 * Callable as a two-builder URL block. Its invoke hands both builders and the fixed
 * /v2/transaction/details path to UrlStringHelpers.checkAndSetPath, keeping no state between
 * calls.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

// URL block for the deposit verification request.
internal object VerifyDepositUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/details")
    }
}
