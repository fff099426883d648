package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder

private class GetLoggedInDevicesUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(cReq: URLBuilder,it: URLBuilder) {
        cReq.apply{
            // No trailing slash, unlike DeleteLoggedInDevicesUrl, which appends an id.
            encodedPath += "/v2/devices"
        }
    }

}
