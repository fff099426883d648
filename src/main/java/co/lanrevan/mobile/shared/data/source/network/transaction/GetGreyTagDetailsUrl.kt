/*
 * Builds a URL for one username: checkAndStartPath supplies the "/v2/wallets/greytag/" prefix, and
 * appendAndSetPath receives that prefix together with request.username and the builder, so the
 * username is the only per-request part.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetGreyTagDetailsUrl(private val request: UsernameRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        UrlStringHelpers.appendAndSetPath(
            UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/wallets/greytag/"),
            request.username,
            builder
        )
    }
}
