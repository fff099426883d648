/*
 * Builds the delete path for one card by appending /v2/bank-cards/ and then the request's id, so
 * id 42 turns /api into /api/v2/bank-cards/42.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteCardUrl(private val request: DeleteUserCardRequest): Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/bank-cards/"
            with(request){
                encodedPath += this.id
            }
        }
    }

}
