/*
 * Turns the appearance section of a verification flow response into an AppearanceData of color
 * ints. Complete name/value pairs are parsed as colors, and each known key is looked up. A key
 * falls back to a bundled color resource, read through the given Application, when it is absent or
 * its value does not parse. The result also records whether an accent color came from the response
 * and whether the powered-by mark is shown.
 */
package com.bravirex.sdk_components.common.mappers

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse

internal fun VerificationFlowResponse.toAppearanceData(application: Application): AppearanceData {
    // Pairs missing a name or a value are dropped, and a null appearance or property list gives an
    // empty map; if a name repeats, toMap keeps the last value.
    val incomePropertiesMap = appearance?.appearancePropertiesResponse.orEmpty().mapNotNull {
        if (it.name != null && it.value != null) it.name to it.value else null
    }.toMap()
    // Color.parseColor throws on strings it cannot read, so runCatching turns those into null and
    // the second pass removes them; for example "#FF0000" is kept as an opaque red int, while
    // "red-ish" is dropped and its key later takes the default resource.
    val incomeColors = incomePropertiesMap.mapValues { (_, value) ->
        runCatching { Color.parseColor(value) }.getOrNull()
    }.mapNotNull { (key, value) ->
        if (value != null) key to value else null
    }.toMap()

    // True only when the response supplied an accent color that parsed; a default taken from
    // resources does not count.
    val hasAccentColor = incomeColors["accent-color"] != null

    val accentColor = incomeColors["accent-color"]
        ?: ContextCompat.getColor(application, R.color.metamap_appearance_accent_color)

    val errorColor = incomeColors["error-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_error_color
    )
    val warningColor = incomeColors["warning-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_warning_color
    )
    val successColor = incomeColors["success-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_success_color
    )
    // The spinner uses the parsed accent color when there is one and falls back to its own
    // resource only otherwise.
    val spinnerColor = incomeColors["accent-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_spinner_color
    )
    val backgroundColor = incomeColors["background-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_background_color
    )
    val backgroundAltColor = incomeColors["background-alt-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_background_alt
    )
    val bodyTextColor = incomeColors["body-text-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_body_text_color
    )
    val titleTextColor = incomeColors["title-text-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_title_text_color
    )
    val subtitleTextColor = incomeColors["subtitle-text-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_subtitle_text_color
    )
    val labelTextColor = incomeColors["label-text-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_label_text_color
    )
    val lineColor = incomeColors["line-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_line_color
    )
    val borderColor = incomeColors["border-color"] ?: ContextCompat.getColor(
        application,
        R.color.metamap_appearance_border_color
    )
    // The mark is shown by default when either the appearance section or the flag is missing.
    val isDisplayedPoweredByMetamap = appearance?.shouldDisplayedPoweredByMetamap ?: true
    return AppearanceData(
        hasAccentColor = hasAccentColor,
        accentColor = accentColor,
        backgroundColor = backgroundColor,
        backgroundAltColor = backgroundAltColor,
        bodyTextColor = bodyTextColor,
        errorColor = errorColor,
        warningColor = warningColor,
        successColor = successColor,
        titleTextColor = titleTextColor,
        subtitleTextColor = subtitleTextColor,
        borderColor = borderColor,
        lineColor = lineColor,
        labelTextColor = labelTextColor,
        spinnerColor = spinnerColor,
        isDisplayedPoweredByMetamap = isDisplayedPoweredByMetamap,
    )
}
