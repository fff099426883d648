/*
 * Appends /v2/devices/ followed by the request's id to the builder's path, e.g. id 7 turns /api
 * into /api/v2/devices/7, with the id added as given and not encoded.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteLoggedInDevicesUrl(private val request: DeleteDeviceSessionRequest): Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/devices/"
            with(request){
                encodedPath += this.id
            }
        }
    }

}
