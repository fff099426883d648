package co.lanrevan.mobile.shared.data.source.network.account

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Appends to whatever path builder already holds, e.g. a base of /api becomes /api/v2/beneficiary.
 */
internal class CreateBeneficiaryUrl: Function2<URLBuilder, URLBuilder, Unit>{
    override fun invoke(builder: URLBuilder,it: URLBuilder) {
        builder.apply{
            // Same path as GetUserBankListUrl; the path alone doesn't tell them apart.
            encodedPath += "/v2/beneficiary"
        }
    }

}
