/*
 * Contract for a screen that checks camera permission and then opens the camera.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

interface CameraPermissionFragment {
    fun checkPermissionAndOpenCamera()
}
