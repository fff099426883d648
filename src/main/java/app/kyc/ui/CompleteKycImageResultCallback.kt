/*
 * Receives the Uri from an image-picking activity result. A Uri is stored in the fragment's
 * photoUri and then handed to loadDocument, while a null result shows an error toast and leaves
 * photoUri unchanged.
 */
package app.kyc.ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycBinding
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

class CompleteKycImageResultCallback(
    private val binding: FragmentCompleteKycBinding,
    private val fragment: CompleteKYCFragment,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result, when nothing was picked, goes to the error toast.
        val uri: Uri? = result
        fragment.apply {
            if (uri != null) {
                // photoUri is assigned before loadDocument runs, so anything reading it during
                // loading sees the new Uri.
                photoUri = uri
                loadDocument(uri)
            } else {
                showFragmentErrorToast("Error adding selection!")
            }
        }
    }
}
