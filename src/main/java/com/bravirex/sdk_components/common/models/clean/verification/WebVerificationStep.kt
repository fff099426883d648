package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.web_config.Permission
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A step shown as a web page: [path] is its page, [iconPath] and [translationPath] its icon and
 * texts; [permission] is the Android permission the page needs, if any.
 */
@Parcelize
data class WebVerificationStep(
    val type: String,
    val path: String,
    val iconPath: String,
    val translationPath: String,
    val permission: Permission? = null,
    override var completed: Boolean = false,
) : VerificationStep(type) {
    val iconURI: String get() = iconPath
    val translationURI: String get() = translationPath

    /** The step's texts in the chosen language, once fetched. */
    @IgnoredOnParcel
    var translation: String? = null
}
