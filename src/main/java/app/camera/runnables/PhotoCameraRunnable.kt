/*
 * Runs one of three camera-fragment steps chosen by action: 0 stores the display id into owner.z
 * and then opens the camera after its permission check, 1 starts a white flash, and any other
 * value ends it.
 */
package app.camera.runnables

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment

class PhotoCameraRunnable(
    val owner: PhotoCameraFragment,
    val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> PhotoCameraFragment.apply {
                owner.z = owner.h().display.displayId
                owner.checkPermissionAndOpenCamera()
            }
            // flashes the view white, then clears the foreground shortly after
            1 -> PhotoCameraFragment.apply {
                owner.view?.foreground = ColorDrawable(Color.WHITE)
                // The new runnable's action 2 falls into the else branch, which removes the white
                // foreground.
                owner.view?.postDelayed(
                    PhotoCameraRunnable(owner, 2),
                    50L
                )
            }
            else -> PhotoCameraFragment.apply {
                owner.view?.foreground = null
            }
        }
    }
}
