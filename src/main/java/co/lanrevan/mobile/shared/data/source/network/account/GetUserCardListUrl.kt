/*
 * Appends /v2/bank-cards to the builder's path; DeleteCardUrl builds this same prefix followed by
 * a slash and a card id.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetUserCardListUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/bank-cards"
        }
    }

}
