package co.lanrevan.mobile.android.sdk

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The selfie and liveness rules: the server's refusal, and a camera or microphone permission denied. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkSelfieRulesTest : SdkSelfieSupport() {

    @Test
    fun `a selfie the server refuses sends the user back with the reason`() {
        startFlow(step("selfie-photo"))
        reach("SelfieHintFragment")
        cameraTook(photo("wall.jpg") { _, _ -> Color.rgb(40, 60, 90) })
        reach("SelfiePreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("BaseErrorFragment")
        assertEquals("selfiePhoto.noFace", inputs().getValue("selfie-photo").getJSONObject("error").getString("code"))
        back()
        reach("SelfieHintFragment")
    }

    @Test
    fun `camera and microphone denied for the voice check opens the permission screen`() {
        startFlow(step("voice-video"))
        reach("VoiceLivenessHintFragment")
        sdkTap(R.id.btnActionPrimary)
        reach("VoiceLivenessFragment")
        val request = shadowOf(sdkActivity).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        sdkActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        reach("PermissionDenialInfoFragment")
    }
}
