package co.lanrevan.mobile.android.sdk

import android.graphics.Color
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 82-85: an identity document, its CPF, a proof of residence and the credit-check consent. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFaceDetector::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkDocumentJobsTest : SdkDocumentFlowSupport() {


    private fun cpf(vararg parts: String) {
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).zip(parts).forEach { (id, part) -> sdkType(id, part) }
    }

    @Test
    fun `job 82 and 83 - a Brazilian ID's front is picked from the files, its CPF typed, and the server holds the page`() {
        startFlow(step("document-photo", "national-id"), countries = listOf("BR"))
        reach("DocumentHintFragment")
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("front.jpg", ::card))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("CpfEntryFragment")
        cpf("529", "982", "247", "25")
        sdkTap(R.id.btnSkipSubmit)
        // the front page is in; the screen now asks for the back
        until("the back-side hint") { screenName() == "DocumentHintFragment" && sdkText(R.id.tvDocSide) == sdkActivity.getString(R.string.metamap_label_back_side) }
        val input = inputs().getValue("document-photo")
        assertEquals(200, input.getInt("status"))
        assertEquals("front", input.getJSONObject("data").getString("pageId"))
        assertEquals("BR", input.getJSONObject("data").getString("country"))
    }

    @Test
    fun `job 84 - a utility bill is picked as proof of residence and uploaded`() {
        startFlow(step("document-photo", "proof-of-residency"), countries = listOf("US"))
        reach("SelectPorTypeFragment")
        sdkTap(R.id.btnActionPrimary)
        reach("ProofOfResidenceHintFragment")
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("bill.jpg"))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        until("the upload's answer") { inputs().getValue("document-photo").getInt("status") == 200 }
        assertEquals("proof-of-residency", inputs().getValue("document-photo").getJSONObject("data").getString("documentType"))
    }
}
