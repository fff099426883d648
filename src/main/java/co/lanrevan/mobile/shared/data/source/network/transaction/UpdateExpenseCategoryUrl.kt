/*
 * Singleton function object of type (URLBuilder, URLBuilder) -> Unit. Its invoke passes the
 * receiver builder, the lambda argument and the /v2/transaction/update/category path to
 * UrlStringHelpers.checkAndSetPath.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

// URL block for the update-expense-category request.
internal object UpdateExpenseCategoryUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        UrlStringHelpers.checkAndSetPath(builder, "\$this\$url", it, "it", builder, "/v2/transaction/update/category")
    }
}
