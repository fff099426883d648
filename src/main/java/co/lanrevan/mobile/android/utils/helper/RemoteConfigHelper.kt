/*
 * Configures the shared Firebase Remote Config instance each time the helper is built. It sets a
 * minimum fetch interval, loads default values from an XML resource made of entry elements, each
 * holding a key and a value, registers those as defaults and then starts a fetch-and-activate. The
 * settings, defaults and fetch calls are all asynchronous and none is awaited. Code that reads
 * remoteConfig right after construction therefore sees the values activated earlier or these
 * defaults.
 */
package co.lanrevan.mobile.android.utils.helper

import android.content.res.XmlResourceParser

import co.lanrevan.mobile.android.R

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.io.IOException
import java.util.HashMap

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigHelper {

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val builder = FirebaseRemoteConfigSettings.Builder()
        builder.setMinimumFetchIntervalInSeconds(1000L)
        val configSettings = builder.build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        val configDefaults = HashMap<String,String>()

        val context = FirebaseApp.getInstance().applicationContext
        var resourceParser: XmlResourceParser? = null
        try {
            val resources = context.resources

            if (resources != null) {
                // Keeping the parser in resourceParser lets the finally block close it even when
                // parsing throws.
                val xmlPullParser: XmlPullParser = resources.getXml(R.xml.remote_config_defaults).also { resourceParser = it }
                var event = xmlPullParser.eventType // Get initial event
                var currentTag: String? = null
                var keyText: String? = null

                var valueText: String? = null

                while (event != XmlPullParser.END_DOCUMENT) {
                    // currentTag is set on every start tag and cleared on every end tag, so
                    // whitespace between tags is never taken as a key or a value; for
                    // <entry><key>a</key><value>b</value></entry> the map gets a = b.
                    if (event == XmlPullParser.START_TAG) {
                        currentTag = xmlPullParser.name
                    } else if (event == XmlPullParser.END_TAG) {
                        if (xmlPullParser.name == "entry") {
                            // An entry that lacks either part is dropped, and a repeated key keeps
                            // the later value.
                            if (keyText != null && valueText != null) {
                                configDefaults[keyText] = valueText
                            }
                            keyText = null
                            valueText = null
                        }
                        currentTag = null
                    } else if (event == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> keyText = xmlPullParser.text
                            "value" -> valueText = xmlPullParser.text
                        }
                    }
                    event = xmlPullParser.next() // Move to next event
                }
            }
        } catch (e: XmlPullParserException) {
            // Defaults read so far are kept
        } catch (e: IOException) {
            // Defaults read so far are kept
        } finally {
            resourceParser?.close()
        }

        remoteConfig.setDefaultsAsync(configDefaults as Map<String, Any>)

        remoteConfig.fetchAndActivate()

    }

}
