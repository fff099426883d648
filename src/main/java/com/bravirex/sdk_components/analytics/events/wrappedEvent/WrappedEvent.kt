/*
 * Plain, non-serializable holder for an optional Config, the merchant, verification and identity
 * ids, two locales, a screen size, a uuid and a carrier name.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import android.util.Size
import com.bravirex.sdk_components.common.models.clean.prefetch.Config

internal class WrappedEvent(
    val config: Config?,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val screenSize: Size,
    val uuid: String,
    val carrierName: String,
)
