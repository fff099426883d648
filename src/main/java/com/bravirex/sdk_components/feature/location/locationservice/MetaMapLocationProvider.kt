/*
 * Gets the device location through Android's LocationManager and passes each fix to a callback
 * that is held only weakly, so this provider does not keep the caller alive. startLocationFetch
 * picks the best enabled provider at medium accuracy, reports the cached last fix at once and then
 * registers this object for live updates. onLocationChanged wraps each fix with the device name,
 * OS version and delivery time. stopLocationFetch unregisters and clears the callback. Failures
 * reach the callback when no enabled provider matches or the chosen provider is later disabled.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.bravirex.sdk_components.core.utils.LocationExtensions.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceName
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import java.lang.ref.WeakReference

internal class MetaMapLocationProvider(
    private val context: Application
) : LocationServiceProvider, LocationListenerCompat {

    private                var locationManager: LocationManager? = null

    /**
     * Once the referent is collected or cleared, every callback call below is skipped silently.
     */
    private var callbackRef: WeakReference<LocationServiceCallback>? = null

    @SuppressLint("MissingPermission")
    override fun startLocationFetch(callback: LocationServiceCallback) {
        callbackRef = WeakReference(callback)

        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_MEDIUM
        }

        // Passing true limits the choice to enabled providers; the result is null when none match,
        // which leads to the exception branch.
        val provider = locationManager?.getBestProvider(criteria, true)
        provider?.let {
            // A cached fix, if one exists, is reported before live updates, so the caller can get
            // a result without waiting.
            locationManager?.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            // Requests an update at most every 1000 ms or after 0.1 m of movement; this object is
            // the listener, which is what removeUpdates(this) later undoes.
            locationManager?.requestLocationUpdates(
                provider,
                1000,
                0.1f,
                this
            )
        } ?: run {
            callbackRef?.get()?.onLocationFetchException(LocationException())
        }
    }

    override fun stopLocationFetch() {
        locationManager?.removeUpdates(this)
        locationManager = null
        callbackRef?.clear()
    }

    override fun onLocationChanged(location: Location) {
        // This is the time the fix was delivered, not the fix's own time.
        val timestamp = System.currentTimeMillis()
        callbackRef?.get()?.onLocationChange(
            MetaMapLocationData(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracyInMeter = location.accuracy,
                browser = null,
                device = getDeviceName(),
                locationUpdateTime = timestamp,
                version = getAndroidVersionName()
            )
        )
    }

    override fun onProviderDisabled(provider: String) {
        callbackRef?.get()?.onLocationFetchException(LocationException())
    }
}
