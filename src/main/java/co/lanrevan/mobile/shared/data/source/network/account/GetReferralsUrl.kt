package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetReferralsUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            // Mutates builder in place; running it twice appends /v2/referrals twice.
            encodedPath += "/v2/referrals"
        }
    }

}
