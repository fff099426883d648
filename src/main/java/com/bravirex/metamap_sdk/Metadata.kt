package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.value
import org.json.JSONObject

/**
 * Params that can to be provided for Metamap SDK to start with customized UI and server configuration.
 *
 * @param config Configuration values that Metamap flow uses for initialization and customization.
 */
@Keep
public class Metadata(internal val config: Config) {

    /**
     * Built once on first access and cached, so it reflects the config as it was when first read.
     */
    public val dataJson: JSONObject by lazy {
        with(config) {
            val json = JSONObject()

            json.put(ENV_KEY, server.name)
            json.put(KEY_SHOW_ANALYTICS_LOGS, showAnalyticsLogs)

            // Null fields are left out rather than written as JSON null, so get() on such a key
            // throws instead of returning null.
            sdkType?.let { json.put(KEY_SDK_TYPE, it) }
            identityId?.let { json.put(KEY_IDENTITY_ID, it) }
            buttonColor?.let { json.put(KEY_BUTTON_COLOR, it) }
            buttonTextColor?.let { json.put(KEY_BUTTON_TEXT_COLOR, it) }
            regularFont?.let { json.put(KEY_REGULAR_FONT, it) }
            boldFont?.let { json.put(KEY_BOLD_FONT, it) }
            fixedLanguage?.let { json.put(KEY_FIXED_LANGUAGE, it.id) }

            // Runs after the config keys, so an additional-data entry with the same name
            // overwrites the config value written above.
            additionalData.value?.keys()?.forEach { key ->
                json.put(key, additionalData.value?.get(key))
            }
            json
        }
    }

    /**
     * Builder to simplify the creation of [Metadata] instance
     */
    @Keep
    @Suppress("unused")
    public class Builder {
        private val metadataJson: JSONObject = JSONObject()
        private val additionalDataJson: JSONObject = JSONObject()

        /**
         * Provide metadata props
         *
         * @param key constant key value
         * @param value metadata property value
         */
        fun additionalData(key: String, value: Any): Builder {
            when {
                key in configKeys -> {
                    // identityId is the one config key also kept in additional data, matching what
                    // identityId() does.
                    if (key == KEY_IDENTITY_ID) {
                        additionalDataJson.put(key, value)
                    }
                    metadataJson.put(key, value)
                }
                else -> additionalDataJson.put(key, value)
            }
            return this
        }

        /**
         * Optionally, provide the id of an identity. It is stored both as a metadata property
         * and as additional data.
         */
        fun identityId(identityId: String): Builder {
            metadataJson.put(KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(KEY_IDENTITY_ID, identityId)
            return this
        }

        /**
         * Optionally, provide UI parameters
         */
        fun uiConfig(uiConfig: UIConfig): Builder {
            metadataJson.put(KEY_BUTTON_TEXT_COLOR, uiConfig.buttonTextColor)
            metadataJson.put(KEY_BUTTON_COLOR, uiConfig.buttonColor)
            // With no fontConfig this puts null, and org.json then removes the key rather than
            // storing a null.
            metadataJson.put(KEY_REGULAR_FONT, uiConfig.fontConfig?.regularFontName)
            metadataJson.put(KEY_BOLD_FONT, uiConfig.fontConfig?.boldFontName)
            uiConfig.fixedLanguage?.let { metadataJson.put(KEY_FIXED_LANGUAGE, it.id) }
            return this
        }

        /**
         * Provide metadata props
         *
         * @param key constant key value
         * @param value metadata property value
         */
        fun with(key: String, value: Any): Builder {
            additionalData(key, value)
            return this
        }

        /**
         * Generates instance of [Metadata]
         */
        fun build(): Metadata {
            // Only config keys are parsed from metadataJson. Additional data replaces the config's
            // additionalData as one serialized JSON string.
            val config = Config.fromJson(metadataJson.toString()).copy(
                additionalData = additionalDataJson.toString()
            )
            return Metadata(config)
        }
    }

    /**
     * Unchecked cast: a wrong T fails only where the caller uses the value. A missing key throws
     * JSONException.
     */
    public fun <T> get(key: String): T = with(dataJson) { get(key) } as T

    public companion object {
        public const val ENV_KEY = "MetaMapServer"
        public const val KEY_SDK_TYPE = "sdkType"
        public const val KEY_IDENTITY_ID = "identityId"
        public const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"
        public const val KEY_FIXED_LANGUAGE = "fixedLanguage"
        public const val KEY_BUTTON_COLOR = "buttonColor"
        public const val KEY_BUTTON_TEXT_COLOR = "buttonTextColor"
        public const val KEY_REGULAR_FONT = "regularFont"
        public const val KEY_BOLD_FONT = "boldFont"

        /**
         * Decides routing in Builder.additionalData. A key constant missing from this list goes to
         * additional data, not the config.
         */
        @JvmField
        public val configKeys = listOf(
            ENV_KEY,
            KEY_SDK_TYPE,
            KEY_IDENTITY_ID,
            KEY_SHOW_ANALYTICS_LOGS,
            KEY_FIXED_LANGUAGE,
            KEY_BUTTON_COLOR,
            KEY_BUTTON_TEXT_COLOR,
            KEY_REGULAR_FONT,
            KEY_BOLD_FONT
        )

        @JvmStatic
        public fun String.fromJson(): Metadata = Metadata(Config.fromJson(this))

        @JvmStatic
        public fun Metadata.toJson(): String = dataJson.toString()
    }
}
