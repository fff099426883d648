package com.bravirex.sdk_components.analytics.events

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Turns an analytics event into the JSON the stats socket takes: the event's name and data, with
 * the verification, flow, locales and install id it belongs to.
 */
class DefaultAnalyticsDataMapper(
    private val metamapWebSdkConfig: Config?,
    private val flowType: String?,
    private val flowVersion: String?,
    private val verificationId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val uuid: String,
) : AnalyticsDataMapper {

    override fun <T> toJson(event: AnalyticEvent<T>): JSONObject = JSONObject().apply {
        put("eventName", event.name)
        put("eventData", JSONObject(Json.encodeToString(event.serializer, event.createData())))
        put("verificationId", verificationId)
        put("flowType", flowType)
        put("flowVersion", flowVersion)
        put("deviceLocale", deviceLocale)
        put("applicationLocale", applicationLocale)
        put("uuid", uuid)
        put("sdkType", metamapWebSdkConfig?.sdkType ?: "android")
        put("sdkVersion", Constants.version)
    }
}
