/*
 * Configures a kotlinx Json builder so that properties equal to their defaults are still encoded.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
    }
}
