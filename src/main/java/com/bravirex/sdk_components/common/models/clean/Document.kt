/*
 * Common contract for documents: identity, type, mutable country and region, and whether the
 * document has a back side.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

interface Document : Parcelable {

    val id: String

    val title: String?

    val type: String

    var country: Country?

    var region: String?

    val additionalData: Map<String, String>?

    fun hasBackSide(): Boolean
}
