/*
 * Click listener for SelfieCameraFragment, with kind 0 handling the capture button and any other
 * kind switching the lens facing. The capture path disables the clicked view before it logs the
 * click and takes the photo, so a disabled button delivers no more clicks. Nothing in this
 * listener enables the view again.
 */
package selfie.listeners

import android.view.View
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment

internal class SelfieCameraClickListener(
    val fragment: SelfieCameraFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                v.isEnabled = false
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        fragment.screenName,
                        "capturePhotoButton"
                    )
                )
                // takePhoto() runs only while the fragment is attached to an activity.
                if (fragment.activity != null) fragment.takePhoto()
            }
            else -> {
                // Switch between the two lens facings and reopen the camera
                fragment.lensFacing = if (fragment.lensFacing == 0) 1 else 0
                // This call runs after lensFacing is reassigned, so it sees the new value. Any
                // starting value other than 0, such as 1 or 2, becomes 0.
                fragment.checkPermissionAndOpenCamera()
            }
        }
    }
}
