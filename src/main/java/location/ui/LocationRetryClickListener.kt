/*
 * Reacts to clicks on the location timeout error screen. Action 0 makes the fragment retry, and
 * any other action value uploads a location record without coordinates, with forcePass set.
 */
package location.ui

import android.view.View
import com.bravirex.sdk_components.core.utils.LocationExtensions.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceName
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment

internal class LocationRetryClickListener(
    private val fragment: LocationFetchTimeOutErrorFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            BUTTON_RETRY -> with(fragment) { handleRetryClick() }

            else -> with(fragment) {
                // Only the device name, the Android version and the current time in milliseconds
                // are filled in. Latitude, longitude, accuracy and browser stay null.
                viewModel.uploadLocation(
                    locationData = MetaMapLocationData(
                        latitude = null,
                        longitude = null,
                        accuracyInMeter = null,
                        browser = null,
                        device = getDeviceName(),
                        locationUpdateTime = System.currentTimeMillis(),
                        version = getAndroidVersionName()
                    ), forcePass = true
                )
            }
        }
    }

    companion object {
        private const val BUTTON_RETRY = 0
    }
}
