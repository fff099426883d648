/*
 * Drives the SDK's document screens from start to finish in Robolectric, using helpers inherited
 * from SdkDocumentFlowSupport. Each test starts a flow with startFlow, then waits for screens by
 * fragment name with reach or until, and taps or types into the current screen's views. It then
 * reads the recorded inputs, or the store's files, to see what the server kept. The national-id
 * test goes from the country choice through file pick, preview and CPF entry to the back-side
 * hint. The residence test uploads one picked bill, and the e-sign test scrolls a two-page PDF,
 * signs by name and by touch, and checks the stored image.
 */
package co.lanrevan.mobile.android.sdk

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An identity document, its CPF, a proof of residence, the credit-check consent and an e-signature. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFaceDetector::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class],
    instrumentedPackages = ["com.google.firebase.messaging"])
/**
 * Native graphics mode makes Robolectric do real bitmap drawing instead of no-op drawing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkDocumentJobsTest : SdkDocumentFlowSupport() {


    /**
     * zip pairs the four boxes with the parts in order and stops at the shorter list, so fewer
     * than four parts leave the later boxes untouched.
     */
    private fun cpf(vararg parts: String) {
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).zip(parts).forEach { (id, part) -> sdkType(id, part) }
    }

    @Test
    fun `a Brazilian ID's front is picked from the files, its CPF typed, and the server holds the page`() {
        // With two countries offered, the flow opens on the country screen; toCpfEntry in
        // SdkDocumentRulesTest offers only BR and lands on the document hint directly.
        startFlow(step("document-photo", "national-id"), countries = listOf("BR", "GH"))
        reach("SelectCountryFragment")
        sdkTap(R.id.tvCountryName)
        reach("CountryPickFragment")
        sdkRow(R.id.rvCountries, "Brazil")
        reach("SelectCountryFragment")
        // the primary button shows its word
        assertTrue(sdkView<View>(R.id.btnActionPrimary).isShown)
        assertEquals("Continue", sdkText(R.id.btnActionPrimary))
        sdkTap(R.id.btnActionPrimary)
        reach("DocumentHintFragment")
        // The secondary action is the one followed by pickFile, so the picture comes from a file,
        // not from a capture.
        sdkTap(R.id.btnActionSecondary)
        pickFile(photo("front.jpg", ::card))
        reach("DocumentPreviewFragment")
        sdkTap(R.id.ivUploadCTA)
        reach("CpfEntryFragment")
        cpf("529", "982", "247", "25")
        // With all four boxes filled, the same button submits the CPF rather than skipping it.
        sdkTap(R.id.btnSkipSubmit)
        // the front page is in; the screen now asks for the back
        until("the back-side hint") { screenName() == "DocumentHintFragment" && sdkText(R.id.tvDocSide) == sdkActivity.getString(R.string.metamap_label_back_side) }
        val input = inputs().getValue("document-photo")
        assertEquals(200, input.getInt("status"))
        assertEquals("front", input.getJSONObject("data").getString("pageId"))
        assertEquals("BR", input.getJSONObject("data").getString("country"))
    }

    @Test
    fun `a utility bill is picked as proof of residence and uploaded`() {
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

    @Test
    fun `a document is read to its end, signed by name and by touch, and the server holds the signature`() {
        startFlow(eSignStep())
        reach("ESignHostFragment")
        // The list is measured only once its adapter holds both pages, because the height below
        // depends on the item count.
        until("the document's pages") { sdkView<RecyclerView>(R.id.rvPdf).adapter?.itemCount == 2 }
        // the list is sized from its measured width to hold both pages, each 1.4 times as tall as wide
        val rv = sdkView<RecyclerView>(R.id.rvPdf)
        val params = rv.layoutParams as ViewGroup.MarginLayoutParams
        assertTrue(rv.width > 0)
        // For example, a width of 1000 with 20 margins on each side gives (960 × 1.4 × 2).toInt()
        // = 2688.
        assertEquals(((rv.width - params.leftMargin - params.rightMargin) * 1.4f * rv.adapter!!.itemCount).toInt(), params.height)
        assertTrue(params.height > 0)
        // Scrolling to the end of the PDF is one of the two conditions the sign button waits for,
        // as SdkDocumentRulesTest shows.
        swipe(sdkView(R.id.rvPdf), -300f)
        sdkType(R.id.etName, "Ada Lovelace")
        sdkTap(R.id.btnSign)
        reach("ESignatureTouchSignFragment")
        // the pad's buttons show, each with its word
        assertEquals(listOf("Sign", "Save", "Upload"), listOf(R.id.btnSign, R.id.btnSave, R.id.uploadButton).filter { sdkView<View>(it).isShown }.map(::sdkText))
        // The name and read details are recorded when the first Sign tap happens, before any touch
        // signature exists.
        val signed = inputs().getValue("electronic-signature-with-full-name").getJSONObject("data")
        assertEquals("Ada Lovelace", signed.getString("fullName"))
        assertEquals("terms-of-service", signed.getJSONArray("readDetails").getJSONObject(0).getString("documentId"))
        // A short swipe across the pad draws the stroke that the second Sign tap uploads.
        swipe(sdkView(R.id.signatureViewNV), 60f)
        sdkTap(R.id.btnSign)
        reach("VerificationSuccessFragment")
        val input = inputs().getValue("electronic-signature-with-full-name")
        assertEquals(200, input.getInt("status"))
        // The store is read under its own lock, as every other store read in these tests is.
        val image = synchronized(sdk.store) { sdk.store.files.getValue(input.getJSONObject("data").getString("file")) }
        // copyOf(4) takes the first four bytes, zero-padding a shorter file so that the check
        // fails; they must match the start of the PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), image.copyOf(4))
    }
}
