package app.kyc.ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycBinding
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

class CompleteKycImageResultCallback(
    private val binding: FragmentCompleteKycBinding,
    private val fragment: CompleteKYCFragment,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // A null result, when nothing was picked, goes to the error toast. A non-null value that
        // is not a Uri throws ClassCastException.
        val uri: Uri? = result as Uri?
        fragment.apply {
            if (uri != null) {
                photoUri = uri
                loadDocument(uri)
            } else {
                showFragmentErrorToast("Error adding selection!")
            }
        }
    }
}
