/*
 * Serializable analytics payload that combines SDK, OS, device and screen data with verification
 * identifiers and locales; the SDK and OS parts are written under the keys "sdk" and "os".
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class WrappedEventAnalyticsData(
    @SerialName("sdk") val sdkData: SdkAnalyticsData,
    @SerialName("os") val osData: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val uuid: String,
    val carrierName: String,
    val device: DeviceAnalyticsData,
    val screen: ScreenAnalyticsData
)
