/*
 * Sets the receiving URLBuilder to the base v2 settings path and ignores its argument.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal val SettingsUrl: URLBuilder.(URLBuilder) -> Unit = {
	takeFrom("/v2/settings")
}
