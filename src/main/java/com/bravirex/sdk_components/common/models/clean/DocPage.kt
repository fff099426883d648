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

    /**
     * Written from its callers: a Brazilian national ID goes to the CPF entry before its upload,
     * until the CPF (or its skip) is set in its metadata.
     */
    val isUploadRequired: Boolean
        get() = !((document as? NationalId)?.country?.code == "BR" && (document as NationalId).metadata == null)
}
