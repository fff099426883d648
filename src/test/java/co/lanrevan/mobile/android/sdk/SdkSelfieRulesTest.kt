/*
 * Checks the selfie and liveness failure paths: a refused photo, a camera that becomes ready,
 * denied permissions and a full device. Each test drives the flow to the screen in question and
 * then calls into it directly where CameraX cannot run, either through reflection or by setting
 * the recording state. ShadowFullStorage is applied only to the storage test, through that
 * method's own Config.
 */
package co.lanrevan.mobile.android.sdk

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.storage.StorageManager
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageManager
import java.io.File
import java.io.IOException
import java.util.UUID

/** The selfie and liveness rules: the server's refusal, a camera or microphone permission denied, no storage left. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkSelfieRulesTest : SdkSelfieSupport() {

    @Test
    fun `a selfie the server refuses sends the user back with the reason`() {
        startFlow(step("selfie-photo"))
        reach("SelfieHintFragment")
        // The photo is one flat colour whose red is 40 and below its green. The server refuses it
        // with the code "selfiePhoto.noFace".
        cameraTook(photo("wall.jpg") { _, _ -> Color.rgb(40, 60, 90) })
        reach("SelfiePreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("BaseErrorFragment")
        assertEquals("selfiePhoto.noFace", inputs().getValue("selfie-photo").getJSONObject("error").getString("code"))
        // From the error screen, going back returns the user to the selfie hint so they can take
        // the photo again.
        back()
        reach("SelfieHintFragment")
    }

    @Test
    fun `a camera that is ready keeps the selfie capture screen`() {
        startFlow(step("selfie-photo"))
        reach("SelfieHintFragment")
        sdkTap(R.id.btnActionPrimary)
        reach("SelfieCameraFragment")
        // CameraX can't bind here: the screen told, as after a bind, that its camera is ready
        sdkScreen()!!.javaClass.getDeclaredMethod("onCameraReady").apply { isAccessible = true }.invoke(sdkScreen())
        idle()
        // Being ready must not move the flow on: the capture screen is still the one shown.
        assertEquals("SelfieCameraFragment", screenName())
    }

    @Test
    fun `camera and microphone denied for the voice check opens the permission screen`() {
        startFlow(step("voice-video"))
        reach("VoiceLivenessHintFragment")
        sdkTap(R.id.btnActionPrimary)
        reach("VoiceLivenessFragment")
        val request = shadowOf(sdkActivity).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        // Every requested permission, the microphone included, is answered with PERMISSION_DENIED.
        sdkActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        reach("PermissionDenialInfoFragment")
    }

    @Test
    @Config(shadows = [ShadowFullStorage::class])
    fun `with no storage left the consent recording does not start and says so`() {
        startFlow(step("video-agreement").put("text", "I agree to open an account."))
        reach("TordaRexRationaleFragment")
        // Three taps get through the three rationale pages.
        repeat(3) { pageTap(R.id.btnActionPrimary) }
        reach("TordaRexCameraFragment")
        // the camera ready (CameraX can't bind here), the user taps record
        (sdkScreen() as VideoCameraFragment).mutableState.value = VideoCameraFragment.State.Preview
        idle()
        sdkTap(R.id.ivActionCapture)
        // With no bytes allocatable, the recording fails before it starts and shows the
        // out-of-space error.
        reach("BaseErrorFragment")
        // the heading after the error's code: "(other) Out of space ..."
        assertTrue(sdkText(R.id.tvErrorTitle).endsWith(sdkActivity.getString(R.string.metamap_label_out_of_space_error_title)))
    }
}

/** A device with no storage left: nothing can be allocated on its volume, and nothing freed. */
@Implements(StorageManager::class)
class ShadowFullStorage : ShadowStorageManager() {
    /**
     * Every path maps to the default volume, so any location the screen checks falls under the two
     * rules below.
     */
    @Implementation
    protected fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

    @Implementation
    protected fun getAllocatableBytes(storageUuid: UUID): Long = 0L

    /**
     * Any attempt to reserve space fails, whatever size is asked for.
     */
    @Implementation
    protected fun allocateBytes(storageUuid: UUID, bytes: Long): Unit = throw IOException("no space left to allocate $bytes bytes")
}
