/*
 * Holds one location reading with its accuracy, browser, device, update time and version, and
 * compares readings by value. Equality and hash code both cover every constructor property plus
 * the fixed platform, so two readings match only when all of them match. toString prints the same
 * fields, labelling latitude and longitude as lat and long.
 */
package com.bravirex.sdk_components.feature.location

class MetaMapLocationData(
    val latitude: Double?,
    val longitude: Double?,
    val accuracyInMeter: Float?,
    val browser: String?,
    val device: String,
    val locationUpdateTime: Long,
    val version: String
) {
    /**
     * Platform is the same constant for every instance, so it never makes two readings differ, yet
     * it still takes part in equality, hashing and the text form.
     */
    val platform = "android"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaMapLocationData) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (accuracyInMeter != other.accuracyInMeter) return false
        if (browser != other.browser) return false
        if (device != other.device) return false
        if (locationUpdateTime != other.locationUpdateTime) return false
        if (platform != other.platform) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later step multiplies the running value by 31 and adds the
        // next field's hash, in the same order that equals compares the fields.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (accuracyInMeter?.hashCode() ?: 0)
        result = 31 * result + (browser?.hashCode() ?: 0)
        result = 31 * result + device.hashCode()
        result = 31 * result + locationUpdateTime.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaMapLocationData(lat=$latitude, long=$longitude, accuracyInMeter=$accuracyInMeter, browser=$browser, device=$device, locationUpdateTime=$locationUpdateTime, platform=$platform, version=$version)"
    }
}
