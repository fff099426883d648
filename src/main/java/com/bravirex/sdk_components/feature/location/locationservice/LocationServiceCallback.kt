package com.bravirex.sdk_components.feature.location.locationservice

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

/**
 * Missing from the tree; written from its callers: receives the location fixes and fetch errors.
 */
interface LocationServiceCallback {
    fun onLocationChange(locationData: MetaMapLocationData)
    fun onLocationFetchException(exception: Exception)
}
