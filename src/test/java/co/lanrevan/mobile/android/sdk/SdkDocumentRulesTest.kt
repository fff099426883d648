/*
 * Checks the limits that the SDK's document and e-signature screens enforce, using the same flow
 * helpers as SdkDocumentJobsTest. Two private helpers start a fresh flow and bring it to the
 * residence hint or to CPF entry. From there the tests feed a non-image file, photos the server
 * rejects, partial and empty CPFs, an unticked consent and incomplete signing. They assert on
 * button states, error screens and the status of the recorded input, where 0 is read as nothing
 * accepted. The last test recreates the activity to show that the e-sign screen keeps its place
 * among several documents.
 */
package co.lanrevan.mobile.android.sdk

import android.graphics.Color
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The rules the document screens and the server's checks rest on. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFaceDetector::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class],
    instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkDocumentRulesTest : SdkDocumentFlowSupport() {


    /**
     * Each call starts a new flow, so the rejected-photo loop calls it only once and afterwards
     * returns to the hint with back().
     */
    private fun toProofOfResidenceHint() {
        startFlow(step("document-photo", "proof-of-residency"), countries = listOf("US"))
        reach("SelectPorTypeFragment")
        sdkTap(R.id.btnActionPrimary)
        reach("ProofOfResidenceHintFragment")
    }

    /**
     * Offering only BR skips the country screen, so the flow opens on the document hint.
     */
    private fun toCpfEntry() {
        startFlow(step("document-photo", "national-id"), countries = listOf("BR"))
        reach("DocumentHintFragment")
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("front.jpg", ::card))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("CpfEntryFragment")
    }

    @Test
    fun `a file that is no image is refused before any upload`() {
        toProofOfResidenceHint()
        sdkTap(R.id.btnActionSecondary)
        // A plain text file in the cache directory stands where an image is expected.
        pickFile(File(sdkActivity.cacheDir, "notes.txt").apply { writeText("not a picture") })
        until("the error screen") { screenName() == "BaseErrorFragment" }
        assertTrue(sdkText(R.id.tvErrorTitle).isNotEmpty())
        // Status 0 shows the server never accepted the step.
        assertEquals(0, inputs().getValue("document-photo").getInt("status"))
    }

    @Test
    fun `the server's blurry, glare and cut-off answers send the user back to take the photo again`() {
        // Each triple holds a file name, a function giving the colour at (x, y), and the error
        // code expected back; the cut image is a checkerboard of 6-pixel squares, for example (7,
        // 0) gives 1 + 0 = 1, odd, so grey, while (0..5, 0..5) gives 0, so black.
        for ((name, draw, code) in listOf(
            Triple("blurry.jpg", { _: Int, _: Int -> Color.rgb(128, 128, 128) }, "documentPhoto.blurryText"),
            Triple("glare.jpg", { _: Int, _: Int -> Color.WHITE }, "documentPhoto.screenPhoto"),
            Triple("cut.jpg", { x: Int, y: Int -> if ((x / 6 + y / 6) % 2 == 0) Color.BLACK else Color.rgb(110, 110, 110) }, "documentPhoto.croppedDocument"),
        )) {
            // Only the first pass starts a flow; the later passes begin on the hint screen that
            // the previous pass's back() reached.
            if (name == "blurry.jpg") toProofOfResidenceHint()
            sdkTap(R.id.btnActionSecondary)
            pickFile(photo(name, draw))
            reach("DocumentPreviewFragment")
            sdkTap(R.id.ivUploadCTA)
            until("the error screen for $name") { screenName() == "BaseErrorFragment" }
            // The code is read from the recorded input's error object, so each image is matched to
            // the server's own answer.
            assertEquals(code, inputs().getValue("document-photo").getJSONObject("error").getString("code"))
            // Back from the error screen must land on the residence hint, which the next pass
            // needs in order to pick again.
            back()
            reach("ProofOfResidenceHintFragment")
        }
    }

    @Test
    fun `the CPF button waits for a whole CPF, and an empty one asks before skipping`() {
        toCpfEntry()
        // Only "529" and "98" are typed, so the CPF is incomplete.
        listOf(R.id.et1, R.id.et2).zip(listOf("529", "98")).forEach { (id, part) -> sdkType(id, part) }
        assertFalse(sdkView<android.view.View>(R.id.btnSkipSubmit).isEnabled)
        // Clearing both boxes leaves the CPF wholly empty, and an empty CPF turns the button back
        // on as a skip.
        listOf(R.id.et2, R.id.et1).forEach { sdkType(it, "") }
        assertTrue(sdkView<android.view.View>(R.id.btnSkipSubmit).isEnabled)
        sdkTap(R.id.btnSkipSubmit)
        // Skipping with an empty CPF opens a dialog first; its own btnSkipSubmit confirms the
        // skip.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btnSkipSubmit).performClick()
        until("the upload without a CPF") { inputs().getValue("document-photo").getInt("status") == 200 }
    }

    @Test
    fun `the credit-check consent is sent only once its box is ticked`() {
        // The consent step names BR and national-id, and the brazilianCreditCheck pattern below
        // turns on the credit check for this flow.
        val consent = JSONObject().put("id", "additional-consents")
            .put("consents", JSONArray().put(JSONObject().put("country", "BR").put("documents", JSONArray().put("national-id"))))
        startFlow(step("document-photo", "national-id"), consent, countries = listOf("BR"),
            patterns = JSONObject().put("brazilianCreditCheck", true))
        reach("DocumentHintFragment")
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("front.jpg", ::card))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("CpfEntryFragment")
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).zip(listOf("529", "982", "247", "25")).forEach { (id, part) -> sdkType(id, part) }
        sdkTap(R.id.btnSkipSubmit)
        until("the back-side hint") { screenName() == "DocumentHintFragment" && sdkText(R.id.tvDocSide) == sdkActivity.getString(R.string.metamap_label_back_side) }
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("back.jpg", ::card))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        // The consent screen comes only after both sides have been uploaded.
        reach("DocumentConsentFragment")
        assertFalse(sdkView<android.view.View>(R.id.btnActionPrimary).isEnabled)
        // The box is set directly rather than tapped, and idle() lets the resulting updates run
        // before the button is checked.
        sdkView<android.widget.CheckBox>(R.id.cbUserConsent).isChecked = true
        idle()
        // the primary button shows its word
        assertTrue(sdkView<View>(R.id.btnActionPrimary).isShown)
        assertEquals("Continue", sdkText(R.id.btnActionPrimary))
        sdkTap(R.id.btnActionPrimary)
        until("the consent's answer") { inputs().getValue("additional-consents").getInt("status") == 200 }
    }

    /** Signing needs a name (letters only) and the document read to its end. */
    @Test
    fun `the sign button stays off until the name is filled and the document is read to its end`() {
        startFlow(eSignStep())
        reach("ESignHostFragment")
        until("the document's pages") { sdkView<RecyclerView>(R.id.rvPdf).adapter?.itemCount == 2 }
        // btnSign is looked up once and kept, so every later assertion reads the same view's
        // state.
        val sign = sdkView<View>(R.id.btnSign)
        assertFalse(sign.isEnabled)
        sdkType(R.id.etName, "Ada Lovelace")
        assertFalse("named, not read", sign.isEnabled)
        swipe(sdkView(R.id.rvPdf), -300f)
        assertTrue(sign.isEnabled)
        // once on, the sign button no longer shows the faded fill of its disabled start (alpha 160)
        val tint = sign.backgroundTintList!!
        // The tint is resolved for the button's current drawable state, so this checks the colour
        // it actually shows, not just its default.
        assertNotEquals(160, Color.alpha(tint.getColorForState(sign.drawableState, tint.defaultColor)))
        sdkType(R.id.etName, "")
        assertFalse("read, not named", sign.isEnabled)
        // A digit in the name fails the letters-only rule, which both disables the button and
        // shows the error text.
        sdkType(R.id.etName, "Ada 2")
        assertFalse("not a name", sign.isEnabled)
        assertEquals(View.VISIBLE, sdkView<View>(R.id.tvError).visibility)
        sdkTap(R.id.btnSign)
        // The tap on the disabled button sends nothing, so the input's status is still 0.
        assertEquals(0, inputs().getValue("electronic-signature-with-full-name").getInt("status"))
    }

    /** Turned on the second of two documents, the screen keeps it, and back returns to the first. */
    @Test
    fun `after the screen turns on the second document, back returns to the first`() {
        // A second document is added to both order and list, so the title counts "(1/2)" and
        // "(2/2)".
        startFlow(eSignStep().apply { getJSONObject("electronicSignature").run {
            getJSONArray("order").put("privacy-policy")
            getJSONArray("list").put(JSONObject().put("id", "privacy-policy").put("url", "esign/privacy-policy.pdf"))
        } })
        reach("ESignHostFragment")
        until("the first document's pages") { sdkView<RecyclerView>(R.id.rvPdf).adapter?.itemCount == 2 }
        swipe(sdkView(R.id.rvPdf), -300f)
        sdkTap(R.id.btnNext)
        until("the second document") { sdkText(R.id.tvTitle).endsWith("(2/2)") }
        // recreate() rebuilds the activity as after a configuration change, so the title check
        // tests that the position survives it.
        sdkActivity.recreate()
        reach("ESignHostFragment")
        assertTrue(sdkText(R.id.tvTitle).endsWith("(2/2)"))
        // Back moves to the previous document instead of leaving the e-sign screen.
        back()
        until("the first document") { sdkText(R.id.tvTitle).endsWith("(1/2)") }
    }
}
