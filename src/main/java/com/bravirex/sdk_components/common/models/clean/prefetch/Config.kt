/*
 * Holds the flow's configuration and moves it in two ways. fromJson builds it from the JSON that
 * Metadata writes. writeToParcel and CREATOR carry it between components. The two parcel methods
 * must handle the ten fields in the same order with matching calls.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import org.json.JSONObject

/**
 * The flow's configuration as the host app gives it in [Metadata]: server, UI colours and fonts,
 * fixed language, identity and the additional metadata (a JSON object as text).
 */
data class Config(
    val server: Environment = Environment.Production,
    val showAnalyticsLogs: Boolean = false,
    val sdkType: String? = null,
    val identityId: String? = null,
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
    val regularFont: String? = null,
    val boldFont: String? = null,
    val fixedLanguage: MetamapLanguage? = null,
    val additionalData: String? = null,
) : Parcelable {

    /**
     * These aliases only read the constructor fields, so they are neither parcelled nor read from
     * JSON and always follow those fields.
     */
    val environment: Environment get() = server
    val language: MetamapLanguage? get() = fixedLanguage
    val regularFontFile: String? get() = regularFont
    val boldFontFile: String? get() = boldFont
    val isLoggingEnabled: Boolean get() = showAnalyticsLogs
    val flow: String? get() = null
    val privacyPolicyUri: String? get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position; reordering either side shifts every later field.
        parcel.writeParcelable(server, flags)
        // The Boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (showAnalyticsLogs) 1 else 0)
        parcel.writeString(sdkType)
        parcel.writeString(identityId)
        // writeValue tags the value, so a null colour survives the round trip; writeInt could not
        // carry a null.
        parcel.writeValue(buttonColor)
        parcel.writeValue(buttonTextColor)
        parcel.writeString(regularFont)
        parcel.writeString(boldFont)
        // The enum travels as its constant name and is restored with valueOf; null stays null.
        parcel.writeString(fixedLanguage?.name)
        parcel.writeString(additionalData)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Config> {
            // An environment that reads back as null becomes Production.
            override fun createFromParcel(parcel: Parcel): Config = Config(
                parcel.readParcelable(Environment::class.java.classLoader) ?: Environment.Production,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { MetamapLanguage.valueOf(it) },
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }

        /** Reads the keys [Metadata] writes (its configKeys); other keys are left out. */
        fun fromJson(json: String): Config {
            val jsonObject = JSONObject(json)
            // str gives null for an absent key or a JSON null, and otherwise the value's text, so
            // the number 42 becomes "42".
            fun str(key: String) = if (jsonObject.has(key) && !jsonObject.isNull(key)) jsonObject.get(key).toString() else null
            // No environment name means Production, "staging" means Staging, and any other name,
            // such as "local", becomes Devel("local").
            val server = when (val name = str(Metadata.ENV_KEY)) {
                null -> Environment.Production
                "staging" -> Environment.Staging
                else -> Environment.Devel(name)
            }
            // Colours are set only when their key exists, and optInt then gives 0 for a value that
            // is not a number. A language id that matches no MetamapLanguage id leaves
            // fixedLanguage null.
            return Config(
                server = server,
                showAnalyticsLogs = jsonObject.optBoolean(Metadata.KEY_SHOW_ANALYTICS_LOGS, false),
                sdkType = str(Metadata.KEY_SDK_TYPE),
                identityId = str(Metadata.KEY_IDENTITY_ID),
                buttonColor = if (jsonObject.has(Metadata.KEY_BUTTON_COLOR)) jsonObject.optInt(Metadata.KEY_BUTTON_COLOR) else null,
                buttonTextColor = if (jsonObject.has(Metadata.KEY_BUTTON_TEXT_COLOR)) jsonObject.optInt(Metadata.KEY_BUTTON_TEXT_COLOR) else null,
                regularFont = str(Metadata.KEY_REGULAR_FONT),
                boldFont = str(Metadata.KEY_BOLD_FONT),
                fixedLanguage = str(Metadata.KEY_FIXED_LANGUAGE)?.let { id ->
                    MetamapLanguage.values().find { it.id == id }
                },
            )
        }
    }
}

/** The additional metadata as a JSON object (null when there is none). */
val String?.value: JSONObject?
    get() = this?.let { JSONObject(it) }
