/*
 * Appends /v2/disclaimer-banner to the path already in the builder, leaving host and query
 * untouched and ignoring the second argument.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class FetchDisclaimerBannerUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/disclaimer-banner"
        }
    }

}
