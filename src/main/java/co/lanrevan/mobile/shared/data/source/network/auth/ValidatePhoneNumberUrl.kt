/*
 * Puts the request's dial code and phone number, each percent-encoded, into the query of the v2
 * phone-number validation path on the first builder. The second builder is unused.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneRequest

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom

internal class ValidatePhoneNumberUrl(private val request: ValidatePhoneRequest) : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(builder: URLBuilder, it: URLBuilder) {
		// The encoding matters here: a dial code of +44 becomes %2B44, because a raw plus in a
		// query string is commonly decoded as a space.
		builder.takeFrom(
			StringBuilder("/v2/profile/phone-number/validate?dial_code=")
				.append(request.dailCode.encodeURLParameter())
				.append("&phone_number=")
				.append(request.phoneNumber.encodeURLParameter())
				.toString()
		)
	}
}
