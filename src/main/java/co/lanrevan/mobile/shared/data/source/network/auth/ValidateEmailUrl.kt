/*
 * Builds the email validation URL as a plain two-argument function, which Kotlin accepts anywhere
 * a URLBuilder.(URLBuilder) -> Unit block is expected. It changes only the first builder, putting
 * the percent-encoded email into the query.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailRequest

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom

internal class ValidateEmailUrl(private val request: ValidateEmailRequest) : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(builder: URLBuilder, it: URLBuilder) {
		builder.takeFrom("/v2/profile/email/validate?email=" + request.email.encodeURLParameter())
	}
}
