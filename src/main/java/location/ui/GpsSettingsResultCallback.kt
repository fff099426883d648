/*
 * Receives an activity result, checks the GPS provider on the fragment's location manager, and
 * runs exactly one of the two handlers depending on whether it is enabled.
 */
package location.ui

import android.location.LocationManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment

internal class GpsSettingsResultCallback(
    private val fragment: LocationFetchTimeOutErrorFragment,
    private val gpsOnHandler: () -> Unit,
    private val gpsOffHandler: () -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A null location manager, or any exception from the provider check, is treated as GPS
        // off, so gpsOffHandler runs.
        val isOn = fragment.locationManager?.let { manager ->
            try {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ignored: Exception) {
                false
            }
        } ?: false

        if (isOn) {
            gpsOnHandler()
        } else {
            gpsOffHandler()
        }
    }
}
