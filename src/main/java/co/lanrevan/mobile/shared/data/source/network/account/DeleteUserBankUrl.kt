/*
 * Appends /v2/beneficiary/ plus the id from a DeleteUserCardRequest, e.g. id 9 turns /api into
 * /api/v2/beneficiary/9, reusing the card request type for beneficiaries.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteUserBankUrl(private val request: DeleteUserCardRequest): Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            encodedPath += "/v2/beneficiary/"
            with(request){
                encodedPath += this.id
            }
        }
    }

}
