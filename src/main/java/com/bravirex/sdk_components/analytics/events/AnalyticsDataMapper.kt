/*
 * Converts any analytic event into an org.json JSONObject for implementations to supply.
 */
package com.bravirex.sdk_components.analytics.events

import org.json.JSONObject

interface AnalyticsDataMapper {

    fun <T> toJson(event: AnalyticEvent<T>): JSONObject

}
