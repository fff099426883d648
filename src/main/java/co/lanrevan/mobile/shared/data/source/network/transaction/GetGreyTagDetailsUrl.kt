package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GetGreyTagDetailsUrl(private val json: UsernameRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        // The username is appended as given as the last path segment, for example
        // "/v2/wallets/greytag/u1", so it is not escaped here.
        UrlStringHelpers.appendAndSetPath(
            UrlStringHelpers.checkAndStartPath(p1, "\$this\$url", p2, "it", "/v2/wallets/greytag/"),
            json.username,
            p1
        )
    }
}
