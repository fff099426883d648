/*
 * Supplies the shared Ktor HTTP client engine, created once from the Android engine factory.
 */
package co.lanrevan.mobile.shared

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android

val httpClientEngine: HttpClientEngine = Android.create()
