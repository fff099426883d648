/*
 * Holds one lazily built Json instance, configured by InvoicePreviewJsonBuilder.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import kotlinx.serialization.json.Json

internal val InvoicePreviewJson by lazy { Json(builderAction = InvoicePreviewJsonBuilder) }
