/*
 * Sends the result of a fine-location permission request to one of three callbacks. A denial is
 * split by whether a rationale should still be shown: if it should, handleDeny runs, and otherwise
 * handleNeverAskAgain runs. The fragment must be attached when the result arrives, because
 * requireActivity is called.
 */
package app.location

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class LocationPermissionCallback(
    private val fragment: Fragment,
    private val handleGranted: (String) -> Unit,
    private val handleDeny: (permission: String) -> Unit,
    private val handleNeverAskAgain: (permission: String) -> Unit
) : ActivityResultCallback<Boolean> {

    private val permission = android.Manifest.permission.ACCESS_FINE_LOCATION

    override fun onActivityResult(result: Boolean) {
        if (result) {
            handleGranted(permission)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {
                handleDeny(permission)
            } else {
                handleNeverAskAgain(permission)
            }
        }
    }
}
