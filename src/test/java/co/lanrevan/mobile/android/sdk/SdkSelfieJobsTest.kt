/*
 * Drives four single-step verification flows (a selfie photo, a video liveness check, a voice
 * liveness check and a consent video) from the first screen to the success screen. Each test
 * starts a flow, waits for the screens in order, and then waits until the server's record for the
 * step's input shows status 200. CameraX cannot run on this host, so SdkSelfieSupport gets past
 * the cameras in two ways. It navigates straight to the preview or upload screen with the
 * arguments those screens read, or it builds a CameraX Finalize event and sets it as the recording
 * screen's state.
 */
package co.lanrevan.mobile.android.sdk

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A selfie, a video liveness check, a voice liveness check and a video consent, uploaded to the SDK servers' stand-in. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkSelfieJobsTest : SdkSelfieSupport() {

    @Test
    fun `a selfie is previewed and uploaded, and the server holds it`() {
        startFlow(step("selfie-photo"))
        reach("SelfieHintFragment")
        // The preview opens on the given file, just as it would after a capture.
        cameraTook(photo("selfie.jpg", ::card))
        reach("SelfiePreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        // The status is polled rather than read once because the upload finishes on the server's
        // own threads.
        until("the selfie's answer") { inputs().getValue("selfie-photo").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }

    @Test
    fun `a recorded video liveness check is uploaded`() {
        startFlow(step("selfie-video"))
        reach("VideoLivenessHintFragment")
        // the camera screen asks for the camera, which the app declares; granted, CameraX finds no camera on this host
        sdkTap(R.id.btnActionPrimary)
        reach("VideoLivenessFragment")
        // Robolectric's activity shadow keeps the last permission request. The request is checked
        // against the manifest's declared permissions before it is granted.
        val request = shadowOf(sdkActivity).lastRequestedPermission
        val declared = sdkActivity.packageManager.getPackageInfo(sdkActivity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(request.requestedPermissions.all { it in declared })
        shadowOf(sdkActivity.application).grantPermissions(*request.requestedPermissions)
        // A new IntArray is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission comes back granted.
        sdkActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // With permission given but no camera hardware on the host, the screen gives up with the
        // hardware error.
        reach("BaseErrorFragment")
        // The title starts with the error's code, so only its ending is compared with the heading.
        assertTrue(sdkText(R.id.tvErrorTitle).endsWith(sdkActivity.getString(R.string.metamap_hardware_error_heading)))
        // The upload screen is opened directly with a recorded file, because the recording screen
        // never got past its error.
        recorded("SELFIE_VIDEO")
        until("the video's answer") { inputs().getValue("selfie-video").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }

    @Test
    fun `the voice check shows the server's digits and its recording is uploaded`() {
        startFlow(step("voice-video"))
        reach("VoiceLivenessHintFragment")
        // The store is read under its own lock because the server's threads write to it. single()
        // also checks that exactly one verification exists.
        val digits = synchronized(sdk.store) { sdk.store.verifications.values.single().voiceDigits }
        // The screen spaces out the dashes, so "1-2-3" is shown as "1 - 2 - 3".
        assertEquals(digits.replace("-", " - "), sdkText(R.id.tvLivenessNumbers))
        recorded("VOICE_LIVENESS")
        until("the voice video's answer") { inputs().getValue("voice-video").getInt("status") == 200 }
        reach("VerificationSuccessFragment")
    }

    @Test
    fun `the consent the flow sets is read aloud while recording, previewed and uploaded`() {
        val consent = "I, Ana Souza, agree to open an account with Lanrevan."
        startFlow(step("video-agreement").put("text", consent))
        reach("TordaRexRationaleFragment")
        // The rationale pager shows these three instructions in order. Tapping the primary button
        // on each page moves on to the next one.
        for (page in listOf(R.string.metamap_label_video_kyc_instruction_1, R.string.metamap_label_video_kyc_instruction_2,
                R.string.metamap_lable_video_kyc_instruction_3)) {
            assertEquals(sdkActivity.getString(page), pageText(R.id.ivMessageSubtitle))
            pageTap(R.id.btnActionPrimary)
        }
        reach("TordaRexCameraFragment")
        assertEquals(consent, sdkText(R.id.tvConsentMessage))
        // The Finalize event carries the file, and the recording screen then opens its preview
        // with it.
        val video = cameraRecorded()
        reach("TordaRexPreviewFragment")
        sdkTap(R.id.ivUpload)
        until("the consent video's answer") { inputs().getValue("video-agreement").getInt("status") == 200 }
        // The server files uploads by file name, here "video_agreement.mp4". The upload must match
        // the file's bytes exactly.
        assertArrayEquals(video.readBytes(), synchronized(sdk.store) { sdk.store.files.getValue(video.name) })
        reach("VerificationSuccessFragment")
    }
}

/** What the camera screens hand on where CameraX can't run here: a photo taken, a video recorded. */
abstract class SdkSelfieSupport : SdkDocumentFlowSupport() {
    /**
     * Navigation has to run on the activity's UI thread. idle() then lets the destination screen
     * be created before the next step looks for it.
     */
    private fun open(action: Int, args: Bundle) {
        sdkActivity.runOnUiThread { Navigation.findNavController(sdkActivity, R.id.nav_host_fragment).navigate(action, args) }
        idle()
    }

    /** The selfie camera's photo: the preview opens with it, as the camera screen opens it. */
    fun cameraTook(file: File) = open(R.id.toSelfiePreview, Bundle().apply { putString("ARG_PATH", file.path) })

    /** A recording screen's video: the upload opens with it, as the recording screens open it. */
    fun recorded(biometryType: String) {
        // Writes a 4096-byte file named after the biometry type, for example "SELFIE_VIDEO.mp4" in
        // the cache directory.
        val file = File(sdkActivity.cacheDir, "$biometryType.mp4").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        // These are the argument keys the upload screen reads: the video's path, the front lens, a
        // frame time of 0 and the biometry type.
        open(R.id.toVideoUpload, Bundle().apply {
            putString("ARG_VIDEO_PATH", file.path)
            putBoolean("ARG_FRONT_LENS", true)
            putInt("ARG_VIDEO_FRAME_TIME", 0)
            putString("ARG_BIOMETRY_TYPE", biometryType)
        })
    }

    /** The rationale page shown (the pager's current one), once it is. */
    private fun page(): View {
        // The pager can hold several page fragments at once. Only the page for its current item
        // counts, and only after its view is on screen.
        val pager = sdkView<ViewPager2>(R.id.view_pager)
        var shown: View? = null
        sdkUntil("rationale page ${pager.currentItem}") {
            // The page fragment is found by a tag built from the pager's current item, so item 2
            // gives "f2".
            shown = sdkScreen()!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view?.takeIf { it.isShown }
            shown != null
        }
        return shown!!
    }

    fun pageText(id: Int) = page().findViewById<android.widget.TextView>(id).text.toString()
    /**
     * idle() after the click lets the pager move to the next page, or the flow move to the next
     * screen, before the next lookup.
     */
    fun pageTap(id: Int) { page().findViewById<View>(id).performClick(); idle() }

    /**
     * The recording screen's camera finishing a video (CameraX's Finalize event, built as its
     * recorder builds it) with a file the test provides; the screen goes on with it.
     */
    fun cameraRecorded(): File {
        // The stats below are given this file's length, so the file is written first.
        val file = File(sdkActivity.cacheDir, "video_agreement.mp4").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        // The factories called here are not public. They are static, so they are invoked with a
        // null receiver after being made accessible.
        fun of(c: Class<*>, name: String, vararg types: Class<*>, args: Array<Any?>) =
            c.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(null, *args)
        // Audio stats are built with an active audio state and no error.
        val audio = of(AudioStats::class.java, "of", Int::class.java, Throwable::class.java, Double::class.java, Long::class.java,
            args = arrayOf(AudioStats.AUDIO_STATE_ACTIVE, null, 0.0, 0L))
        val stats = of(RecordingStats::class.java, "of", Long::class.java, Long::class.java, AudioStats::class.java,
            args = arrayOf(0L, file.length(), audio))
        // The results point at the file's Uri, which is where the screen will find the video.
        val results = of(OutputResults::class.java, "of", Uri::class.java, args = arrayOf(Uri.fromFile(file)))
        val event = of(VideoRecordEvent::class.java, "finalize", OutputOptions::class.java, RecordingStats::class.java, OutputResults::class.java,
            args = arrayOf(FileOutputOptions.Builder(file).build(), stats, results)) as VideoRecordEvent.Finalize
        (sdkScreen() as VideoCameraFragment).mutableState.value = VideoCameraFragment.State.Recorded(event)
        // idle() lets the screen react to the new state and open its preview before the caller
        // checks which screen is shown.
        idle()
        return file
    }
}
