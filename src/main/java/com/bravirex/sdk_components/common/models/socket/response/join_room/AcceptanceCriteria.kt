/*
 * Carries four Boolean flags decoded with kotlinx.serialization; none has a default, so a payload
 * missing any flag fails to decode.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class AcceptanceCriteria(
    val isDocumentsRequired: Boolean,
    val isFaceMatchRequired: Boolean,
    val isFullNameRequired: Boolean,
    val isTouchSignRequired: Boolean
)
