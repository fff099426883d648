/*
 * Exercises the form that collects job or freelance details before an account is issued. openForm
 * navigates straight to the form with isEmployee, currency USD and a null sub-currency type, while
 * the main test reaches it from the need list. Every test waits until the occupations, platform
 * ids and income bands have all loaded, because the pickers offer nothing before that. Results are
 * checked against the user's kyc map in the server's store and the USD wallet's account status,
 * and the rule tests cover the consent box, required-field errors and the contract size limit.
 */
package co.lanrevan.mobile.android.home

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.ui.dashboard.balances.FreelancerOrEmployeeFragment
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job or freelance details for an account and the form's rules, through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class FreelancerOrEmployeeTest : AppTestSupport() {

    /**
     * Casts the current screen and throws ClassCastException on any other destination, so use it
     * only after reach.
     */
    private fun form() = screen() as FreelancerOrEmployeeFragment
    /**
     * The safe cast makes the check false rather than a crash while another screen is still
     * current; all three lists must be non-empty.
     */
    private fun listsLoaded() = (screen() as? FreelancerOrEmployeeFragment)
        ?.run { occupations.isNotEmpty() && platformIds.isNotEmpty() && incomeBands.isNotEmpty() } == true

    /** A verified user at home; the lists the form's pickers show have arrived. */
    private fun openForm(isEmployee: Boolean) {
        atHome(EMAIL, "USD" to 10.0)
        user(EMAIL).kycStatus = "verified"
        // sub_currency_type is put into the bundle as an explicit null, so the key is present with
        // no value.
        activity.navController.navigate(R.id.freelancerOrEmployeeFragment,
            bundleOf("isEmployee" to isEmployee, "currency" to "USD", "sub_currency_type" to null))
        reach(R.id.freelancerOrEmployeeFragment)
        until("the lists") { listsLoaded() }
    }

    /**
     * Returns null when the layout shows no error, which is how the tests tell that a field's
     * error was cleared.
     */
    private fun error(layout: Int) = view<TextInputLayout>(layout).error?.toString()
    private fun string(id: Int) = activity.getString(id)

    @Test
    fun giveFreelanceDetailsForAnAccount() {
        atHome(EMAIL, "USD" to 10.0)
        user(EMAIL).kycStatus = "verified"
        // Enters at the need list with the same currency arguments that openForm passes to the
        // form.
        activity.navController.navigate(R.id.VANeedFragment, bundleOf("currency" to "USD", "sub_currency_type" to null))
        reach(R.id.VANeedFragment)
        // The freelancer row leads to the form in freelance mode, where the employer field is
        // hidden.
        row(R.id.need_recycler, string(R.string.freelancer_title))
        reach(R.id.freelancerOrEmployeeFragment)
        until("the lists") { listsLoaded() }
        assertFalse(view<View>(R.id.employer_layout).isShown)
        // Each picker opens by tapping its field and closes by picking an entry by its label.
        tap(R.id.occupation_et)
        pick("Software developer")
        tap(R.id.platform_selection_et)
        pick("Upwork")
        type(R.id.linkedin_et, "https://www.upwork.com/freelancers/ada")
        tap(R.id.band_et)
        pick("$1,000 - $5,000")
        assertEquals("Software developer", text(R.id.occupation_et))
        // Ticking the consent box is what enables submit; the rule test below shows the button
        // disabled until then.
        tap(R.id.confirm_authenticity)
        tap(R.id.submitBtn)
        reach(R.id.accountReadyFragment)
        // kyc is the server's stored map for the user, filled by the submission.
        val kyc = user(EMAIL).kyc
        assertEquals("freelancer", kyc["use_case"])
        assertEquals("Software developer", kyc["occupation"])
        assertEquals("Technology", kyc["industry"])
        assertEquals("Upwork", kyc["freelance_platform"])
        assertEquals("https://www.upwork.com/freelancers/ada", kyc["linkedin_url"])
        assertEquals("$1,000 - $5,000", kyc["income_band"])
        val usd = server.store.walletsOf(user(EMAIL)).first { it.currency == "USD" }
        // A successful submission leaves the USD wallet with an account whose status is approved.
        assertEquals("approved", usd.virtualAccount?.get("status"))
    }

    // ---- the rules ----------------------------------------------------------------------------

    @Test
    fun theFormWaitsForTheConsentBoxAndItsRequiredFields() {
        openForm(isEmployee = true)
        assertFalse(view<View>(R.id.submitBtn).isEnabled)
        tap(R.id.confirm_authenticity)
        assertTrue(view<View>(R.id.submitBtn).isEnabled)
        // With consent given but every field empty, submit puts an error on each required layout.
        tap(R.id.submitBtn)
        assertEquals(string(R.string.please_enter_your_occupation), error(R.id.occupation_layout))
        assertEquals(string(R.string.please_enter_your_employers_name), error(R.id.employer_layout))
        // An empty link field gets the invalid-URL message, so empty and malformed input share one
        // error.
        assertEquals(string(R.string.please_enter_a_valid_url), error(R.id.linkedin_layout))
        assertEquals(string(R.string.select_an_income_band), error(R.id.band_layout))
        // filling a field clears its error
        type(R.id.employer_et, "Acme Ltd")
        assertNull(error(R.id.employer_layout))
        // Submitting with the other fields still empty keeps the form current, and nothing reaches
        // the kyc map.
        tap(R.id.submitBtn)
        assertEquals(R.id.freelancerOrEmployeeFragment, destination())
        assertNull(user(EMAIL).kyc["use_case"])
        // A second tap unticks the box and disables submit again.
        tap(R.id.confirm_authenticity)
        assertFalse(view<View>(R.id.submitBtn).isEnabled)
    }

    @Test
    fun aContractOverThreeMegabytesIsRefused() {
        openForm(isEmployee = true)
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "contract.pdf")
        // parentFile is the external pictures directory; mkdirs creates it if missing and does
        // nothing if it is present.
        file.parentFile!!.mkdirs()
        // 3 * 1024 * 1024 + 1 = 3,145,729 zero bytes, one byte past three megabytes counted in
        // 1024s.
        file.writeBytes(ByteArray(3 * 1024 * 1024 + 1))
        // The file is offered through the app's FileProvider under packageName + ".provider", so
        // the form reads it by content URI like a picked file.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        tap(R.id.contract_et)
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        // The upload options open as a dialog fragment in the nav host's child manager. The
        // condition waits until one has a view before its gallery option is clicked.
        until("the upload options") { host.fragments.any { it is DialogFragment && it.view != null } }
        host.fragments.first { it is DialogFragment }.requireView().findViewById<View>(R.id.gallery_option).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The gallery option starts an ACTION_GET_CONTENT picker for a result; receiveResult
        // answers that same intent with RESULT_OK and the file's URI as data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        until("the size check") { error(R.id.contract_layout) != null }
        assertEquals(string(R.string.file_exceeds_max_size), error(R.id.contract_layout))
        assertEquals("contract.pdf", text(R.id.contract_et))
        // The name still shows after the refusal, but filePath stays empty, so the oversized file
        // is not kept.
        assertEquals("", form().filePath)
    }

    private companion object {
        const val EMAIL = "ada@example.com"
    }
}
