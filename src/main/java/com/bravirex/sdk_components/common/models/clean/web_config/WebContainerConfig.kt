package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A web step the flow adds: its input type, page, icon and texts, and where it goes. */
@Parcelize
data class WebContainerConfig(
    val type: String,
    val path: String,
    val iconPath: String,
    val translationPath: String,
    val order: Order,
) : Parcelable {
    enum class Order { BEFORE, AFTER }
}

/** An Android permission a web step needs. */
@Parcelize
data class Permission(val type: String, val permission: String) : Parcelable
