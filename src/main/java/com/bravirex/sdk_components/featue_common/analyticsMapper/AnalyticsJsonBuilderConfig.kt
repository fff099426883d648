/*
 * Configures a kotlinx JsonBuilder so default values are encoded and unknown keys are skipped when
 * decoding.
 */
package com.bravirex.sdk_components.featue_common.analyticsMapper

import kotlinx.serialization.json.JsonBuilder

internal object AnalyticsJsonBuilderConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder): Unit = builder.run {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }
}
