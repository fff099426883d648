/*
 * Appends /v2/profile to whatever path the builder holds, e.g. /api becomes /api/v2/profile, and
 * leaves the second argument unused.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetUserProfileUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/profile"
        }
    }

}
