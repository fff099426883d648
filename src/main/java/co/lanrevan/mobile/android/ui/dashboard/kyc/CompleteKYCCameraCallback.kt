/*
 * Handles two kinds of activity result for the KYC fragment, chosen by the mode it is built with.
 * In the permission mode, a grant creates a timestamp-named JPEG in the app's external pictures
 * folder. It then stores that file's FileProvider URI on the fragment and starts the fragment's
 * image-capture launcher. In the capture mode, success loads the stored URI as a document. The
 * capture result therefore depends on the permission path having set the URI first.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.os.Environment
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showAlert
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.io.File

/**
 * A mode equal to DEFAULT_INDEX (0) takes the permission branch, and any other value, such as 1,
 * takes the capture branch.
 */
class CompleteKYCCameraCallback(private val fragment: CompleteKYCFragment,mode: Int):ActivityResultCallback<Boolean> {
    companion object{
        private const val DEFAULT_INDEX = 0
    }
    private val mode: Int
    init {
        this.mode=mode
    }
    override fun onActivityResult(isGranted: Boolean) {

        when(mode){
            // Camera permission result: on grant, open the camera into a new picture file
            DEFAULT_INDEX -> {
                if (isGranted) {
                    val photoFile = File(
                        fragment.requireContext()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "${System.currentTimeMillis()}.jpg"
                    )
                    lateinit var photoUri: Uri
                    // getUriForFile throws IllegalArgumentException unless a provider with this
                    // authority, the package name plus ".provider", is set up to cover the
                    // pictures folder.
                    photoUri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "${fragment.requireContext().packageName}.provider",
                        photoFile
                    )
                    // This is kept on the fragment because the later capture result carries only a
                    // Boolean and no URI.
                    fragment.photoUri = photoUri
                    fragment.takeImageLauncher.launch(photoUri)
                } else {
                    showAlert(fragment.requireContext(),fragment.getString(R.string.permission_required),
                        fragment.getString(R.string.permissions_is_required_to_access_the_camera),
                        CompleteKYCFragmentShowCameraRationale(fragment,fragment.requireContext())
                    )
                }
            }
            // Picture-taking result
            else ->{
                if (isGranted) {
                    // If no URI was stored, nothing is loaded and no message is shown.
                    fragment.photoUri?.let { uri ->
                        fragment.loadDocument(uri)
                    }
                } else {
                    showFragmentErrorToast(fragment, "Camera cancelled!")
                }
            }
        }
    }
}
