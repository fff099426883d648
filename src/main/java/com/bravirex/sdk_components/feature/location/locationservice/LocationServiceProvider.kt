package com.bravirex.sdk_components.feature.location.locationservice

/**
 * Missing from the tree; written from its implementation (MetaMapLocationProvider) and callers.
 */
internal interface LocationServiceProvider {
    fun startLocationFetch(callback: LocationServiceCallback)
    fun stopLocationFetch()
}
