/*
 * Sets the receiving builder to the v3 logins path, which LoginMfaUrl also uses.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal val LoginUserUrl: URLBuilder.(URLBuilder) -> Unit = {
	takeFrom("/v3/logins")
}
