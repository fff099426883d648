/*
 * Enriches every Segment event passing through the pipeline with the AppsFlyer id stored in the
 * session settings, placing it in the event's integrations object.
 */
package co.lanrevan.mobile.android.utils

import co.lanrevan.mobile.shared.cache.SessionManager
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SegmentPlugin : Plugin {
    override val type: Plugin.Type
        get() = Plugin.Type.Enrichment

    override lateinit var analytics: Analytics

    /**
     * Built once when the plugin is created, so a token saved later is not seen by this instance;
     * a missing key falls back to getString's default.
     */
    val appsFlyerData: JsonObject = SessionManager().run {
        return@run buildJsonObject {
            put(
                "appsFlyerId",
                settings.getString(appsFlyerTokenKey, "")
            )
        }
    }

    override fun execute(event: BaseEvent): BaseEvent {
        // Adds the stored AppsFlyer id under the "AppsFlyer" key of the event's JSON data
        val curProps = event.integrations.toMutableMap()
        // This replaces any AppsFlyer entry already in the integrations map rather than merging
        // with it.
        curProps["AppsFlyer"] = appsFlyerData
        event.integrations = JsonObject(curProps)
        return event
    }

    override fun setup(analytics: Analytics) {
    }

    override fun update(settings: Settings, type: Plugin.UpdateType) {
        super.update(settings, type)
    }
}
