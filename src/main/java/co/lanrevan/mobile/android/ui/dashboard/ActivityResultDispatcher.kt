/*
 * Takes results from activity-result launchers registered by several screens and hands each one to
 * logic for that screen, chosen by an integer kind fixed at construction. Each branch casts the
 * stored target to one fragment type and the result to the type its launcher produces. It then
 * acts on that fragment: saving a receipt, refreshing or navigating after identity verification,
 * filling upload fields, starting or binding the camera after permission requests, re-checking
 * GPS, or processing a captured selfie. The dispatcher keeps no state of its own, and everything
 * it reads or writes lives on the target fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard

import android.app.Activity
import android.location.LocationManager
import android.net.Uri
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsContainer
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.kyc.VerifyIdentityFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.VerifyTransactionFragment
import co.lanrevan.mobile.android.utils.saveReceipt
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.createImageFilePath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getImageFilePath
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import timber.log.Timber

// Routes an activity result to the screen that registered the launcher, selected by kind.
class ActivityResultDispatcher<O>(
    private val kind: Int,
    private val target: Any
) : ActivityResultCallback<O> {
    /**
     * The type of result depends on kind. It is a Boolean for 0, 3, 5 and 10, an ActivityResult
     * for 1 and 2, a Uri? for 4, 7 and 8, and a permission map for 6. Kind 9
     * ignores it. A kind that does not match the launcher's result or target type fails at the
     * cast.
     */
    override fun onActivityResult(result: O) {
        // A kind outside 0 to 10 matches no branch, so its result is dropped without any message.
        when (kind) {
            // Kind 0: a true result shows the success toast first and then starts saveReceipt. A
            // false result does nothing.
            0 -> {
                val fragment = target as WithdrawSuccessFragment
                if (result as Boolean) {
                    val message = fragment.getString(R.string.transaction_receipt_generated_successfully)
                    fragment.showSuccessToast(message)
                    // saveReceipt gets the fragment's lifecycleScope and the receipt URL and type
                    // stored on the fragment. The callback it receives is built by
                    // fragment.onReceiptSaved(fragment).
                    saveReceipt(
                        fragment.requireContext(),
                        fragment.lifecycleScope,
                        fragment.receiptUrl,
                        fragment.receiptType,
                        fragment.onReceiptSaved(fragment)
                    )
                }
            }
            // Kinds 1 and 2 follow one pattern. A missing data Intent counts as cancellation and
            // shows an error toast, even when resultCode is RESULT_OK. With data present,
            // RESULT_OK runs the success action, and any other code only logs the two extras.
            1 -> {
                val fragment = target as ReusableAccountDetailsFragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data == null) {
                    fragment.showFragmentErrorToast("Verification cancelled")
                } else if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The view model reloads the profile, and then the parent container refreshes.
                    // The cast requires this fragment to sit directly inside a
                    // ReusableAccountDetailsContainer, and otherwise throws ClassCastException.
                    fragment.accountViewModel.getUserProfile()
                    (fragment.parentFragment as ReusableAccountDetailsContainer).refreshContent()
                    // getStringExtra returns null for an absent extra, and string concatenation
                    // then prints the word null in the log.
                    Timber.d(
                        "SUCCESS | VerificationId: " + data.getStringExtra("ARG_VERIFICATION_ID") +
                            " IdentityId: " + data.getStringExtra("ARG_IDENTITY_ID")
                    )
                } else {
                    Timber.d(
                        "CANCELLED | VerificationId: " + data.getStringExtra("ARG_VERIFICATION_ID") +
                            " IdentityId: " + data.getStringExtra("ARG_IDENTITY_ID")
                    )
                }
            }
            2 -> {
                val fragment = target as VerifyIdentityFragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data == null) {
                    fragment.showFragmentErrorToast(fragment.getString(R.string.verification_canceled))
                } else if (activityResult.resultCode == Activity.RESULT_OK) {
                    // On success the user moves to the details-under-review screen. NavController
                    // throws if this action is not reachable from the current destination.
                    fragment.findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_verifyIdentityFragment_to_detailsUnderReviewFragment)
                    )
                    Timber.d(
                        "SUCCESS | VerificationId: " + data.getStringExtra("ARG_VERIFICATION_ID") +
                            " IdentityId: " + data.getStringExtra("ARG_IDENTITY_ID")
                    )
                } else {
                    Timber.d(
                        "CANCELLED | VerificationId: " + data.getStringExtra("ARG_VERIFICATION_ID") +
                            " IdentityId: " + data.getStringExtra("ARG_IDENTITY_ID")
                    )
                }
            }
            // Kind 3 passes the Boolean and the fragment, given explicitly, to a handler declared
            // on TransactionDetailsFragment.
            3 -> TransactionDetailsFragment.onStoragePermissionResult(
                target as TransactionDetailsFragment,
                result as Boolean
            )
            4 -> {
                val fragment = target as VerifyTransactionFragment
                val uri = result as Uri?
                if (uri != null) {
                    // inputField identifies the upload field that launched the picker. If it is
                    // null, the picked Uri is dropped without a message.
                    val currentView: TextView? = fragment.inputField
                    if (currentView != null) {
                        // The display name comes from the first row of the content resolver query.
                        // A null cursor leaves fileName null, and the field is then set to an
                        // empty string.
                        val fileName = fragment.requireActivity().contentResolver
                            .query(uri, null, null, null, null)
                            ?.use { cursor ->
                                val columnIndex = cursor.getColumnIndex("_display_name")
                                cursor.moveToFirst()
                                cursor.getString(columnIndex)
                            }
                        currentView.text = fileName ?: ""
                        val uris = fragment.selectedUris
                        // The first upload field holds the main file, the others fill the extra slots in order
                        when (currentView.id) {
                            // Example: a pick from upload_et_3 stores the Uri at selectedUris[1]
                            // and leaves selectedUri unchanged. An id not in this list still gets
                            // its text updated but stores no Uri.
                            R.id.upload_et_1 -> fragment.selectedUri = uri
                            // selectedUris needs at least four slots, because upload_et_5
                            // writes index 3.
                            R.id.upload_et_2 -> uris[0] = uri
                            R.id.upload_et_3 -> uris[1] = uri
                            R.id.upload_et_4 -> uris[2] = uri
                            R.id.upload_et_5 -> uris[3] = uri
                        }
                    }
                } else {
                    // A null Uri, for example when the picker is dismissed, shows the
                    // failed-to-add-file toast.
                    fragment.showFragmentErrorToast(fragment.getString(R.string.failed_to_add_file))
                }
            }
            5 -> {
                // Kind 5 handles the single CAMERA request. A grant starts the camera. A denial
                // that still allows a rationale is reported as a plain denial, and one that does
                // not is reported as permanent.
                val fragment = target as PhotoCameraFragment
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.startCamera()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(),
                        "android.permission.CAMERA"
                    )
                ) {
                    fragment.onPermissionDenied()
                } else {
                    fragment.onPermissionPermanentlyDenied("android.permission.CAMERA")
                }
            }
            6 -> {
                val fragment = target as VideoCameraFragment
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                // Gathers each refused permission in the map's iteration order.
                val missingPermissions = ArrayList<String>()
                for ((permission, granted) in permissions) {
                    if (!granted) {
                        missingPermissions.add(permission)
                    }
                }
                if (missingPermissions.isNotEmpty()) {
                    // The first refused permission without a rationale is the only one reported,
                    // and the method then returns. Example: CAMERA and RECORD_AUDIO are both
                    // refused and only RECORD_AUDIO lacks a rationale, so
                    // onPermissionPermanentlyDenied receives RECORD_AUDIO alone.
                    for (i in 0 until missingPermissions.size) {
                        val permission = missingPermissions[i]
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {
                            fragment.onPermissionPermanentlyDenied(permission)
                            return
                        }
                    }
                    // This runs only when every refused permission can still show a rationale, and
                    // all of them are passed in one call.
                    fragment.onPermissionDenied(*missingPermissions.toTypedArray())
                    return
                }
                // bindCaptureUseCase() runs when hasCameraPermission() is true and isRecordAudioEnabled
                // is false. In every other case it runs only if hasRecordAudioPermission() is also
                // true, otherwise it returns.
                if (!fragment.requireContext().hasCameraPermission() || fragment.isRecordAudioEnabled) {
                    if (!fragment.requireContext().hasRecordAudioPermission()) {
                        return
                    }
                }
                fragment.bindCaptureUseCase()
            }
            // Kinds 7 and 8 forward the picked Uri to the hint screen of each document flow, even
            // when it is null, so those fragments handle cancellation.
            7 -> (target as DocumentHintFragment).onContentPicked(result as Uri?)
            8 -> (target as ProofOfResidenceHintFragment).onContentPicked(
                result as Uri?
            )
            // Kind 9 never reads result. It only checks again whether GPS is on after the launched
            // activity returns.
            9 -> {
                val fragment = target as VerifyLocationFragment
                // A missing LocationManager or an exception from isProviderEnabled both count as
                // GPS off. In that case requestLocation() is not called and nothing else happens.
                val locationManager = fragment.locationManager
                val gpsEnabled = if (locationManager != null) {
                    try {
                        locationManager.isProviderEnabled("gps")
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
                if (gpsEnabled) {
                    fragment.requestLocation()
                }
            }
            10 -> {
                val fragment = target as SelfieCameraFragment
                val isSuccess = result as Boolean
                // Nothing happens when capture reports failure, when latestTmpUri is null, or when
                // the fragment is detached and context is null.
                if (isSuccess && fragment.latestTmpUri != null) {
                    val context = fragment.context
                    if (context != null) {
                        // The image is read back from the "temp" image file path and decoded by
                        // decodeScaledBitmap, with 600 passed as its first argument.
                        val tempPath = context.getImageFilePath("temp")
                        val transformation = decodeScaledBitmap(600, tempPath)
                        // On success the image is written to the path from createImageFilePath() and
                        // passed on as NATIVE_CAMERA. Any other outcome opens the error screen for
                        // MediaVerificationError.OTHER.
                        if (transformation is BitmapTransformation.Success) {
                            val outputPath = context.createImageFilePath()
                            transformation.bitmap.saveBitmapWithExif(tempPath, outputPath)
                            fragment.openSelfiePreview(outputPath, MediaSource.NATIVE_CAMERA)
                        } else {
                            val error = MediaVerificationError.OTHER
                            // The error screen is reached through the fragment's own navigation
                            // object, not through NavController.
                            val navigation = fragment.navigation
                            val data = error.toErrorScreenInputData(fragment.requireContext())
                            navigation.navigateTo(BaseErrorFragment.createDestination(data))
                        }
                    }
                }
            }
        }
    }
}
