package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetUserCardListUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(cReq: URLBuilder,it: URLBuilder) {
        cReq.apply{
            // Collection path; DeleteCardUrl uses the same prefix plus a slash and id.
            encodedPath += "/v2/bank-cards"
        }
    }

}
