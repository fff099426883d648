package co.lanrevan.mobile.android.auth

import co.lanrevan.mobile.android.ui.auth.SelectCountryFragment
import android.view.ViewGroup
import androidx.navigation.NavDirections
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.auth.VerifyEmailFragmentDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The auth jobs through the real MainActivity, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AuthJobsTest : AppTestSupport() {

    /** Onboarding "Create account": country, basic information, password, then the email code. */
    @Test
    fun signUpCreatesTheAccountAndAsksForTheEmailCode() {
        launch()
        tap(R.id.create_account_btn)
        reach(R.id.selectCountryFragment)
        until("countries") { (screen() as SelectCountryFragment).countries != null }
        tap(R.id.select_country_view)
        pick("Nigeria")
        tap(R.id.continue_btn)
        reach(R.id.basicInformationFragment)
        type(R.id.first_name_et, "Ada")
        type(R.id.last_name_et, "Obi")
        type(R.id.email_et, "ada@example.com")
        type(R.id.phone_et, "8031234567")
        tap(R.id.select_gender_text)
        pick("Female")
        tap(R.id.continue_btn)
        reach(R.id.createPasswordFragment)
        type(R.id.password_et, PASSWORD)
        type(R.id.confirm_password_et, PASSWORD)
        tap(R.id.continue_btn)
        reach(R.id.verifyEmailFragment)

        assertEquals("Enter the code we sent to ada@example.com", text(R.id.description))
        val ada = user("ada@example.com")
        assertEquals(listOf("Ada", "Obi", "+234", "8031234567", "NG", "F", false),
            listOf(ada.firstName, ada.lastName, ada.dialCode, ada.phone, ada.countryCode, ada.gender, ada.verified))
    }

    /** An unverified login lands on the email code (403); resend waits out its countdown. */
    @Test
    fun emailCodeVerifiesTheAccountAndResendWaitsForTheCountdown() {
        signUp("ada@example.com", verified = false)
        launch()
        logIn("ada@example.com")
        reach(R.id.verifyEmailFragment)
        tap(R.id.resend_text)
        assertFalse(view<android.view.View>(R.id.resend_text).isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(view<android.view.View>(R.id.resend_text).isEnabled)

        type(R.id.pin_et, code("ada@example.com"))
        reach(R.id.greyNeedFragment)
        assertTrue(user("ada@example.com").verified)
    }

    /** Back on the email code returns to the login screen, which stays. */
    @Test
    fun backFromTheEmailCodeReturnsToLogin() {
        signUp("ada@example.com", verified = false)
        launch()
        logIn("ada@example.com")
        reach(R.id.verifyEmailFragment)
        tap(R.id.back_btn)
        assertEquals(R.id.loginFragment, destination())
    }

    /** A verified user without an account purpose picks one, then goes on to the PIN. */
    @Test
    fun accountPurposeIsSavedAndLeadsToThePinSetUp() {
        signUp("ada@example.com")
        launch()
        logIn("ada@example.com")
        reach(R.id.greyNeedFragment)
        until("use cases") { view<ViewGroup>(R.id.choice_chips).childCount > 1 }
        val chip = view<ViewGroup>(R.id.choice_chips).getChildAt(1) as Chip
        chip.performClick()
        tap(R.id.submit_btn)
        reach(R.id.setupPinFragment)
        assertEquals(chip.text.toString(), user("ada@example.com").kyc["purpose"])
    }

    /** Back from the purpose step returns to the login screen, which stays. */
    @Test
    fun backFromThePurposeStepReturnsToLogin() {
        signUp("ada@example.com")
        launch()
        logIn("ada@example.com")
        reach(R.id.greyNeedFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.loginFragment, destination())
    }

    /** The older finish-setup step, opened with the email step's directions: the details reach the server. */
    @Test
    fun finishSetUpSendsTheDetailsAndLeadsToThePinSetUp() {
        signUp("ada@example.com")
        launch()
        logIn("ada@example.com")
        reach(R.id.greyNeedFragment)
        val directions: NavDirections = VerifyEmailFragmentDirections.actionVerifyEmailFragmentToRegisterFinishSetupFragment(false, false, "NG")
        activity.navController.navigate(R.id.registerFinishSetupFragment, directions.arguments)
        reach(R.id.registerFinishSetupFragment)
        until("the preset country") { text(R.id.country_et) == "Nigeria" }
        tap(R.id.nextBtn)
        assertEquals(activity.getString(R.string.please_fill_all_required_data), toast())

        tap(R.id.gender_et)
        pick("Female")
        tap(R.id.purpose_et)
        pick("Receive salaries")
        type(R.id.home_address_et, "12 Marina Road")
        type(R.id.city_et, "Lagos")
        type(R.id.state_et, "Lagos")
        type(R.id.dob_et, "1990-01-31")
        tap(R.id.nextBtn)
        reach(R.id.setupPinFragment)
        val ada = user("ada@example.com")
        assertEquals(listOf("12 Marina Road", "Lagos", "Lagos", "NG", "1990-01-31", "Receive salaries", "F"),
            listOf("address", "city", "state", "address_country", "date_of_birth", "purpose").map { ada.kyc[it] } + ada.gender)
    }

    /** Login asks for the second factor; the emailed code finishes it. */
    @Test
    fun loginWithTwoFactorCodeSignsInAndOpensThePinSetUp() {
        signUp("ada@example.com")
        user("ada@example.com").apply { mfaLogin = true; mfaType = "email"; kyc["purpose"] = "Receive salaries" }
        launch()
        logIn("ada@example.com")
        reach(R.id.otpConfirmationFragment)
        assertEquals(activity.getString(R.string.mfaEmailTitle), text(R.id.description))
        assertEquals("", session.getUserToken())

        type(R.id.pin_et, code("ada@example.com"))
        tap(R.id.login_btn)
        reach(R.id.setupPinFragment)
        assertTrue(server.store.sessions.containsKey(session.getUserToken()))
    }

    /** Login with the second factor, without an account purpose: Back from the purpose step returns to the code screen, which stays. */
    @Test
    fun backFromThePurposeStepAfterTheCodeReturnsToTheCodeScreen() {
        signUp("ada@example.com")
        user("ada@example.com").apply { mfaLogin = true; mfaType = "email" }
        launch()
        logIn("ada@example.com")
        reach(R.id.otpConfirmationFragment)
        type(R.id.pin_et, code("ada@example.com"))
        tap(R.id.login_btn)
        reach(R.id.greyNeedFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.otpConfirmationFragment, destination())
    }

    /** "Forgot password" mails a reset link. */
    @Test
    fun forgotPasswordMailsTheResetLink() {
        signUp("ada@example.com")
        launch()
        tap(R.id.login_btn)
        reach(R.id.loginFragment)
        tap(R.id.forgot_password_btn)
        reach(R.id.forgotPasswordFragment)
        type(R.id.email_et, "ada@example.com")
        tap(R.id.reset_password_btn)
        until("the reset mail") { http("GET", "/_stub/mailbox?to=ada@example.com").contains("Reset your password") }
        until("the toast") { toast() == "We sent password reset instructions to ada@example.com" }
    }

    /** Set up, confirm, and the PIN is stored and switched on. */
    @Test
    fun pinSetUpStoresThePinAndSwitchesItOn() {
        toPinSetUp("ada@example.com")
        keypad("2580")
        tap(R.id.continue_btn)
        reach(R.id.confirmPinSetupFragment)
        keypad("2580")
        tap(R.id.continue_btn)
        reach(R.id.pinSetupSuccessfulFragment)

        assertEquals("2580", session.settings.getString(session.userPinKey, ""))
        assertTrue(session.isPinEnabled())
    }

    /** A locked app opens on the PIN screen; the right PIN unlocks it. */
    @Test
    fun lockedAppOpensOnThePinAndTheRightPinUnlocksIt() {
        pinSession("ada@example.com", "2580", locked = true)
        launch()
        assertEquals(R.id.verifyUserPinLoginFragment, destination())
        keypad("2580")
        reach(R.id.home_fragment)
        assertFalse(session.settings.getBoolean(session.isLockedKey, true))
    }

    /** "Log out" on the PIN screen ends the session on the server and goes back to onboarding. */
    @Test
    fun logoutFromThePinScreenEndsTheSession() {
        pinSession("ada@example.com", "2580", locked = true)
        val token = session.getUserToken()
        launch()
        tap(R.id.logout_btn)
        reach(R.id.onboardingFragment)
        assertFalse(session.isPinEnabled())
        assertFalse(server.store.sessions.containsKey(token))
    }

    /** Log out from More: the tab's "Log out" does the same. */
    @Test
    fun logoutFromMoreEndsTheSession() {
        pinSession("ada@example.com", "2580", locked = false)
        val token = session.getUserToken()
        launch()
        reach(R.id.home_fragment)
        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.more_home
        reach(R.id.more_home)
        tap(R.id.logout_btn)
        reach(R.id.onboardingFragment)
        assertFalse(session.isPinEnabled())
        assertFalse(server.store.sessions.containsKey(token))
    }
}
