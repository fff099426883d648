package co.lanrevan.mobile.android.sdk

import android.os.Bundle
import androidx.navigation.Navigation
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Jobs 86-88: a selfie, a video liveness check and a voice liveness check, uploaded to the SDK servers' stand-in. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkSelfieJobsTest : SdkSelfieSupport() {

    @Test
    fun `job 86 - a selfie is previewed and uploaded, and the server holds it`() {
        startFlow(step("selfie-photo"))
        reach("SelfieHintFragment")
        cameraTook(photo("selfie.jpg", ::card))
        reach("SelfiePreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        until("the selfie's answer") { inputs().getValue("selfie-photo").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }

    @Test
    fun `job 87 - a recorded video liveness check is uploaded`() {
        startFlow(step("selfie-video"))
        reach("VideoLivenessHintFragment")
        recorded("SELFIE_VIDEO")
        until("the video's answer") { inputs().getValue("selfie-video").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }

    @Test
    fun `job 88 - the voice check shows the server's digits and its recording is uploaded`() {
        startFlow(step("voice-video"))
        reach("VoiceLivenessHintFragment")
        val digits = synchronized(sdk.store) { sdk.store.verifications.values.single().voiceDigits }
        assertEquals(digits.replace("-", " - "), sdkText(R.id.tvLivenessNumbers))
        recorded("VOICE_LIVENESS")
        until("the voice video's answer") { inputs().getValue("voice-video").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }
}

/** What the camera screens hand on where CameraX can't run here: a photo taken, a video recorded. */
abstract class SdkSelfieSupport : SdkDocumentFlowSupport() {
    private fun open(action: Int, args: Bundle) {
        sdkActivity.runOnUiThread { Navigation.findNavController(sdkActivity, R.id.nav_host_fragment).navigate(action, args) }
        idle()
    }

    /** The selfie camera's photo: the preview opens with it, as the camera screen opens it. */
    fun cameraTook(file: File) = open(R.id.toSelfiePreview, Bundle().apply { putString("ARG_PATH", file.path) })

    /** A recording screen's video: the upload opens with it, as the recording screens open it. */
    fun recorded(biometryType: String) {
        val file = File(sdkActivity.cacheDir, "$biometryType.mp4").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        open(R.id.toVideoUpload, Bundle().apply {
            putString("ARG_VIDEO_PATH", file.path)
            putBoolean("ARG_FRONT_LENS", true)
            putInt("ARG_VIDEO_FRAME_TIME", 0)
            putString("ARG_BIOMETRY_TYPE", biometryType)
        })
    }
}
