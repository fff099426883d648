/*
 * Sets the first builder to the v2 referral-code validation path, with the code percent-encoded as
 * its only query value so that characters such as & or = cannot split it.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ReferralCodeRequest

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom

internal class ValidateReferralCodeUrl(private val request: ReferralCodeRequest) : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(builder: URLBuilder, it: URLBuilder) {
		builder.takeFrom("/v2/profile/referral_code/validate?referral_code=" + request.code.encodeURLParameter())
	}
}
