/*
 * Dispatches clicks on the location verification screen by the action code passed in at
 * construction. Codes 0 to 3 request a location, open this app's system details page, or ask for
 * fine location permission. Any other code uploads a coordinate-free location record with
 * forcePass set, the same fallback the timeout screen uses.
 */
package location.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.bravirex.sdk_components.core.utils.LocationExtensions.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceName
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment

internal class VerifyLocationClickListener(
    private val fragment: VerifyLocationFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            BUTTON_ENABLE_GPS -> fragment.requestLocation()
            BUTTON_OPEN_SETTINGS -> fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // ACTION_APPLICATION_DETAILS_SETTINGS takes a "package:" URI naming this app,
                    // which tells the system whose details page to open.
                    data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                }
            )
            BUTTON_FOREGROUND -> with(fragment) {
                val context = requireContext()
                // The foreground path launches the request only when the permission is not yet
                // held, so tapping again after granting does nothing.
                if (!hasLocationPermission(context)) {
                    permissionLauncher.launch(
                        ACCESS_FINE_LOCATION
                    )
                }
            }
            BUTTON_BACKGROUND -> with(fragment) {
                // Unlike the foreground path, this launches the same fine location request with no
                // permission check first.
                permissionLauncher.launch(
                    ACCESS_FINE_LOCATION
                )
            }
            else -> fragment.viewModel.uploadLocation(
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

    companion object {
        private const val BUTTON_ENABLE_GPS = 0
        private const val BUTTON_OPEN_SETTINGS = 1
        private const val BUTTON_FOREGROUND = 2
        private const val BUTTON_BACKGROUND = 3
    }
}
