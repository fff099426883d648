package com.bravirex.sdk_components.feature_data.location.domain.repo

/**
 * Missing from the tree; written from its callers: whether the location was uploaded during this
 * verification.
 */
internal class LocationUpdateRuntimeRepo {
    var locationUpdated: Boolean = false
}
