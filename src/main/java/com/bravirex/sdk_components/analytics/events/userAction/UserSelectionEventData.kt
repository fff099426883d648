/*
 * Serializable record of an item selection whose name is always "selected".
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

/**
 * Analytics object for making items.
 */
@Serializable
class UserSelectionEventData private constructor(val name: String, val newItem: String) {

    /**
     * The only public constructor, and it fixes the name.
     */
    constructor(newItem: String) : this("selected", newItem)
}
