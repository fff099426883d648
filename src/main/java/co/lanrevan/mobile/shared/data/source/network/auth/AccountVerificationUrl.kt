/*
 * Points the receiving Ktor URLBuilder at the v3 email-verifications path and ignores the lambda's
 * URLBuilder argument.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal val AccountVerificationUrl: URLBuilder.(URLBuilder) -> Unit = {
	takeFrom("/v3/email-verifications")
}
