/*
 * Holds the flow's colours as ARGB ints, plus the flags for an accent colour and the powered-by
 * line. @Parcelize writes only the constructor properties. Every other property is a getter that
 * reads one of them, so nothing extra is stored or parcelled.
 */
package com.bravirex.sdk_components.common.models.clean.appearance_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The flow's colours (ARGB ints) from its appearance settings, each falling back to the SDK's
 * own colour; [hasAccentColor] tells whether the merchant set an accent colour.
 */
@Parcelize
data class AppearanceData(
    val hasAccentColor: Boolean,
    val accentColor: Int,
    val backgroundColor: Int,
    val backgroundAltColor: Int,
    val bodyTextColor: Int,
    val errorColor: Int,
    val warningColor: Int,
    val successColor: Int,
    val titleTextColor: Int,
    val subtitleTextColor: Int,
    val borderColor: Int,
    val lineColor: Int,
    val labelTextColor: Int,
    val spinnerColor: Int,
    val isDisplayedPoweredByMetamap: Boolean,
) : Parcelable {
    /**
     * Primary, custom, icon, icon tint and badge colours all read accentColor, so changing it
     * changes each of them.
     */
    val primaryColor: Int get() = accentColor
    val customColor: Int get() = accentColor
    val useCustomColor: Boolean get() = hasAccentColor
    val textColor: Int get() = bodyTextColor
    val bodyColor: Int get() = bodyTextColor
    val titleColor: Int get() = titleTextColor
    val subtitleColor: Int get() = subtitleTextColor
    val labelColor: Int get() = labelTextColor
    val iconColor: Int get() = accentColor
    val iconTintColor: Int get() = accentColor
    val progressBarColor: Int get() = spinnerColor
    val badgeBackgroundColor: Int get() = accentColor
    /**
     * Toolbar colours follow the title text and background colours, not the accent.
     */
    val toolbarIconColor: Int get() = titleTextColor
    val toolbarBackgroundColor: Int get() = backgroundColor
    val showPoweredBy: Boolean get() = isDisplayedPoweredByMetamap
}
