/*
 * Appends /v2/devices with no trailing id, the collection path that DeleteLoggedInDevicesUrl
 * extends with a slash and a device id.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetLoggedInDevicesUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/devices"
        }
    }

}
