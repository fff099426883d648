/*
 * Sets the first builder to the v2 username validation path and puts the percent-encoded username
 * into the query. The second builder argument is ignored.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom

internal class ValidateUsernameUrl(private val request: UsernameRequest) : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(builder: URLBuilder, it: URLBuilder) {
		builder.takeFrom("/v2/profile/username/validate?username=" + request.username.encodeURLParameter())
	}
}
