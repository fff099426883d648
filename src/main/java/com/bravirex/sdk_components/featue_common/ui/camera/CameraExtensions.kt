/*
 * Chooses which lens facing to open, preferring the requested one and falling back to the opposite
 * lens when the device lacks it.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

fun resolveLensFacing(provider: ProcessCameraProvider, lensFacing: Int): Int {
    // Example: asked for LENS_FACING_BACK on a device with only a front camera, this returns
    // LENS_FACING_FRONT; with neither camera it returns -1. Any input other than front or back
    // throws IllegalStateException.
    return when (lensFacing) {
        CameraSelector.LENS_FACING_BACK -> {
            if (provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
                CameraSelector.LENS_FACING_BACK
            else if (provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA))
                CameraSelector.LENS_FACING_FRONT
            else -1
        }

        CameraSelector.LENS_FACING_FRONT -> {
            if (provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA))
                CameraSelector.LENS_FACING_FRONT
            else if (provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
                CameraSelector.LENS_FACING_BACK
            else -1
        }
        else -> throw IllegalStateException("Camera lens facing cannot have other value than ${CameraSelector.LENS_FACING_FRONT} or ${CameraSelector.LENS_FACING_BACK}")

    }
}
