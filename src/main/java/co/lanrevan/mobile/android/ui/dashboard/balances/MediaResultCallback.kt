/*
 * Routes one of three kinds of activity result back to its fragment, picked by the mode fixed at
 * construction. A granted camera permission creates a new jpg file in the app's external pictures
 * folder. Its FileProvider Uri is stored on the fragment, and the fragment's photo launcher is
 * started with it. The later capture result reads that stored Uri, so it must be set before the
 * capture finishes. A picked content Uri skips the camera path and is stored and handed over
 * directly.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showAlert
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.io.File

class MediaResultCallback(
    private val fragment: FreelancerOrEmployeeFragment,
    private val mode :Int
    ):ActivityResultCallback<Any?> {
    // mode 0: camera permission result, 1: photo capture result, otherwise: picked content Uri
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 expect a Boolean result, and any other type throws
                // ClassCastException here.
                if (result as Boolean) {
                    val context = fragment.requireContext()
                    // The name comes from the current millisecond count, so each capture gets its
                    // own file in the app-specific pictures folder.
                    val file = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        System.currentTimeMillis().toString() + ".jpg"
                    )
                    // FileProvider throws IllegalArgumentException unless a provider with this
                    // package-name-plus-".provider" authority is declared and covers this path.
                    val fileUri = FileProvider.getUriForFile(
                        context, context.packageName + ".provider", file)

                    // This is stored before launching because the mode 1 callback finds the
                    // captured image only through this field.
                    fragment.fileUri = fileUri

                    fragment.takeImageLauncher.launch(fileUri)
                } else {

                    val context = fragment.requireContext()

                    context.showAlert(
                        fragment.getString(R.string.permission_required),
                        fragment.getString(R.string.permissions_is_required_to_access_the_camera),
                        OpenAppSettingsAction(fragment, context)
                    )
                }
            }
            1 -> {
                if (result as Boolean) {
                    // A successful capture with a null stored Uri does nothing.
                    fragment.fileUri?.let { fragment.handleFileSelected(it) }
                }
                else fragment.run {
                    showFragmentErrorToast("Camera cancelled!")
                }
            }
            else -> {

                result?.let {
                    // A picked Uri overwrites any earlier camera Uri.
                    fragment.fileUri = result as Uri

                    fragment.handleFileSelected(result)

                } ?: fragment.run {
                    // A null result means nothing was picked.
                    showFragmentErrorToast("Error adding selection!")
                }

            }
        }
    }
}
