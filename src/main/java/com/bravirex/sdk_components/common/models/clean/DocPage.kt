package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocPage<out T : Document>(
    val document: T,
    val page: Int
) : Parcelable {
    /**
     * Page numbers start at 1.
     */
    fun isFirstPage() = page == 1
}
