package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class InitializeKycUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            // Changes builder in place and returns Unit, so callers keep the same builder.
            encodedPath += "/v2/kyc/initialize"
        }
    }

}
