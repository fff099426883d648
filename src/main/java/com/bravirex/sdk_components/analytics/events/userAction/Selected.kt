/*
 * Wraps a selected item as an upload state whose event data is a UserSelectionEventData record.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.serializer

/**
 * Analytics object for making items.
 */
internal class Selected(val newItem: String) :
        ComplexUploadState<UserSelectionEventData>(serializer<UserSelectionEventData>()) {

    /**
     * Passes newItem through unchanged; the record adds the fixed name "selected".
     */
    override fun toEventData() = UserSelectionEventData(this.newItem)
}
