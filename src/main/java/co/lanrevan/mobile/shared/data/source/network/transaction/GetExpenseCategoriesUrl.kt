/*
 * Points a URLBuilder at the fixed /v2/transaction/category path via checkAndSetPath; nothing from
 * a request is added to it.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetExpenseCategoriesUrl : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/category")
    }
}
