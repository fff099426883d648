package co.lanrevan.mobile.android.ui.dashboard.invoice

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration lambda, run against the JsonBuilder when InvoicePreviewJson is first created.
 */
internal val InvoicePreviewJsonBuilder: JsonBuilder.() -> Unit = {
    // Switches on a boolean option of the Json configuration.
    encodeDefaults = true
}
