/*
 * Sets the receiving URLBuilder to the v2 profile username path and ignores its argument.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal val CreateUsernameUrl: URLBuilder.(URLBuilder) -> Unit = {
	takeFrom("/v2/profile/username")
}
