/*
 * Appends /v2/beneficiary/resolve, a fixed sub-path of the beneficiary path, changing the builder
 * in place and ignoring the second argument.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class ResolveAccountNumberUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/beneficiary/resolve"
        }
    }

}
