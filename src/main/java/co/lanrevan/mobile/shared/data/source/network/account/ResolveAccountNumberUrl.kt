package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class ResolveAccountNumberUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(cReq: URLBuilder,it: URLBuilder) {
        cReq.apply{
            // Nested under /v2/beneficiary, so GetUserBankListUrl's path is a prefix of this one.
            encodedPath += "/v2/beneficiary/resolve"
        }
    }

}
