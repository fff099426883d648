package com.bravirex.sdk_components.feature.location.locationservice

/**
 * Missing from the tree; written from its caller (MetaMapLocationProvider): no location provider
 * is enabled, or the one in use was turned off.
 */
class LocationException : Exception()
