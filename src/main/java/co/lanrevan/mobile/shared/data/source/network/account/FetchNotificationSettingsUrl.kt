/*
 * Appends /v2/notifications to the builder's path; UpdateNotificationSettingsUrl builds the same
 * path, and nothing in this class tells them apart.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class FetchNotificationSettingsUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/notifications"
        }
    }

}
