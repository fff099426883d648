package co.lanrevan.mobile.android.kyc

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.more.MoreTestSupport
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import java.io.File
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The KYC jobs and their rules, through the real MainActivity, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class KycJobsTest : MoreTestSupport() {

    /** More → Verification opens the KYC entry for a user without KYC; "later" goes back home. */
    @Test
    fun verificationEntryOpensFromMore() {
        toMore("ada@example.com")
        tap(R.id.verification_btn)
        reach(R.id.completeKYCWelcomeFragment)
        tap(R.id.later_btn)
        reach(R.id.home_fragment)
    }

    /** A rejected verification result is shown once on Home. */
    @Test
    fun rejectedResultIsShownOnHome() {
        signUp("ada@example.com")
        user("ada@example.com").kyc["_oti"] = "rejected"
        atHomeSignedUp("ada@example.com", reachHome = false)
        until("the result sheet") { sheetShowing(R.id.close_btn, "Identity verification failed") }
    }

    /** Rule of the KYC entry: details sent to the provider show the "being reviewed" notice instead of opening. */
    @Test
    fun detailsUnderProviderReviewShowTheNotice() {
        signUp("ada@example.com")
        user("ada@example.com").apply {
            kycStatus = "submitted"
            kyc["submission_stage"] = "provider-details-submitted"
        }
        toMore("ada@example.com")
        tap(R.id.verification_btn)
        assertEquals("Your identity details are being reviewed", toast())
        assertEquals(R.id.more_home, destination())
    }

    /** The KYC entry → begin: the home-address form, once the server's countries are in. */
    private fun toAddressForm(email: String) {
        toMore(email)
        tap(R.id.verification_btn)
        reach(R.id.completeKYCWelcomeFragment)
        tap(R.id.begin_kyc_btn)
        reach(R.id.completeKYCFragment)
        until("the countries") { (screen() as CompleteKYCFragment).supportedCountries != null }
    }

    /** The image sheet's "choose a file", answered with a [bytes]-long file the picker hands back. */
    private fun attach(name: String, bytes: Int) {
        tap(R.id.utility_bill_et)
        until("the image sheet") { sheetShowing(R.id.gallery_option, "Choose a file") }
        navSheet().requireView().findViewById<View>(R.id.gallery_option).performClick()
        idle()
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Address, country and state from the server, birth date and proof of address go out in PUT /v3/kyc; then the PEP step. */
    @Test
    fun homeAddressIsSent() {
        toPepStep("ada@example.com")
        user("ada@example.com").kyc.let {
            assertEquals("12 Marina Road", it["address"])
            assertEquals("NG", it["address_country"])
            assertEquals("Lagos", it["state"])
            assertEquals("1990-05-17", it["date_of_birth"])
        }
    }

    /** Rules of the address step: no address stops the form with its error; birth dates under 18 can't be picked; a file over 3 MB is refused. */
    @Test
    fun addressFormChecks() {
        toAddressForm("ada@example.com")
        tap(R.id.next_btn)
        assertEquals(activity.getString(R.string.please_enter_a_valid_home_address), view<TextInputLayout>(R.id.home_address_layout).error)
        assertNull(user("ada@example.com").kyc["address"])

        tap(R.id.dob_et)
        val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        val max = Calendar.getInstance().apply { timeInMillis = (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate }
        assertEquals(latest.get(Calendar.YEAR), max.get(Calendar.YEAR))
        assertEquals(latest.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR))
        ShadowDatePickerDialog.getLatestDialog().dismiss()

        attach("big.pdf", 4 * 1024 * 1024)
        assertEquals(activity.getString(R.string.file_exceeds_max_size), view<TextInputLayout>(R.id.utility_bill_layout).error)
        assertTrue(text(R.id.utility_bill_et).isNotEmpty())
    }

    /** Both PEP questions answered ("no") go out in PUT /v3/kyc; then the identity step. */
    @Test
    fun pepAnswerIsSent() {
        toPepStep("ada@example.com")
        tap(R.id.pep_identify_no)
        tap(R.id.pep_family_no)
        tap(R.id.next_btn)
        reach(R.id.verifyIdentityFragment)
        assertEquals(false, user("ada@example.com").kyc["is_pep"])
    }

    /** Rule of the PEP step: a question left unanswered shows its error, and nothing is sent. */
    @Test
    fun unansweredPepQuestionShowsItsError() {
        toPepStep("ada@example.com")
        tap(R.id.pep_identify_yes)
        tap(R.id.next_btn)
        assertTrue(view<View>(R.id.pep_family_error).isShown)
        assertTrue(!view<View>(R.id.pep_identify_error).isShown)
        assertNull(user("ada@example.com").kyc["is_pep"])
    }

    /** Details already sent, the identity step starts the verification SDK; its OK opens "under review"; the provider's webhook moves the KYC entry on. Rule: no result data is a cancel. */
    @Test
    fun identityCheckStartsTheSdk() {
        signUp("ada@example.com")
        user("ada@example.com").apply {
            kycStatus = "submitted"
            kyc.putAll(mapOf("submission_stage" to "manual-details-submitted", "address" to "12 Marina Road", "state" to "Lagos", "is_pep" to false))
        }
        toMore("ada@example.com")
        tap(R.id.verification_btn)
        reach(R.id.completeKYCWelcomeFragment)
        tap(R.id.begin_kyc_btn)
        reach(R.id.verifyIdentityFragment)

        // the button takes a tap a second after the last one it took (a device has been up longer than that)
        val later = { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        later()
        tap(R.id.verify_button)
        var request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(activity.getString(R.string.verification_canceled), toast())
        assertEquals(R.id.verifyIdentityFragment, destination())

        later()
        tap(R.id.verify_button)
        request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("ARG_VERIFICATION_ID", "v-1"))
        reach(R.id.detailsUnderReviewFragment)

        // the provider's webhook: the verification completed, so the entry no longer offers the flow
        http("POST", "/v2/kyc/webhook", """{"eventName":"verification_completed","verification":"v-1","identityStatus":"verified",
            "metadata":{"userId":"${user("ada@example.com").id}"},"steps":[{"id":"selfie-photo","status":200}]}""")
        tap(R.id.back_to_home)
        reach(R.id.home_fragment)
        until("the profile") { session.getUser().kyc?.submissionStage == "provider-details-submitted" }
        more()
        tap(R.id.verification_btn)
        assertEquals("Your identity details are being reviewed", toast())
        assertEquals(R.id.more_home, destination())
    }

    /** The KYC entry and address step with a complete address: the PEP step. */
    private fun toPepStep(email: String) {
        toAddressForm(email)
        type(R.id.home_address_et, "12 Marina Road")
        tap(R.id.country_et)
        pick("Nigeria")
        until("the states") { (screen() as CompleteKYCFragment).states.isNotEmpty() }
        tap(R.id.state_et)
        pick("Lagos")
        type(R.id.city_et, "Ikeja")
        type(R.id.zip_code_et, "100001")
        tap(R.id.dob_et)
        (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, Calendar.MAY, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        attach("statement.pdf", 2048)
        tap(R.id.next_btn)
        reach(R.id.completePepKYCFragment)
    }

    private fun navSheet() = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        .fragments.last { it is androidx.fragment.app.DialogFragment }

    private fun sheetShowing(id: Int, text: String): Boolean {
        val fm = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        return fm.fragments.any { it is androidx.fragment.app.DialogFragment && it.view?.findViewById<android.view.View>(id) != null &&
            allText(it.requireView()).contains(text) }
    }
}
