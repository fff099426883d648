package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class SubmitKycUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(cReq: URLBuilder,it: URLBuilder) {
        cReq.apply{
            // Mutates cReq in place; running it twice appends /v2/kyc/submit twice.
            encodedPath += "/v2/kyc/submit"
        }
    }

}
