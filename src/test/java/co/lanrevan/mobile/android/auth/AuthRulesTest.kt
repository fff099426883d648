/*
 * Drives the sign-up, login, PIN set-up, unlock and start-destination rules through the app's
 * screens. Each test reaches a screen with the shared launch, tap, type and session helpers, tries
 * an input the app should refuse, and checks three things: the error or toast shown, the
 * destination left unchanged, and the server store or session settings left as they were. The last
 * test reads the start destination after each change to the stored lock and PIN flags, so the
 * order of those writes sets which case each assertion covers.
 */
package co.lanrevan.mobile.android.auth

import co.lanrevan.mobile.android.ui.auth.SelectCountryFragment
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The checks the auth jobs rest on, through the real screens. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AuthRulesTest : AppTestSupport() {

    /**
     * Returns the error text of the TextInputLayout with this id, or null when no error is set, so
     * an assertEquals against a string resource also fails when no error shows at all.
     */
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /** Sign-up: an email ending ".con" is refused; the password must meet all five criteria. */
    @Test
    fun signUpRefusesConEmailsAndPasswordsMissingACriterion() {
        launch()
        tap(R.id.create_account_btn)
        reach(R.id.selectCountryFragment)
        // Waits for the fragment's countries to be non-null before the selector is opened, so the
        // picker has entries for pick("Kenya") to choose from.
        until("countries") { (screen() as SelectCountryFragment).countries != null }
        tap(R.id.select_country_view)
        pick("Kenya")
        tap(R.id.continue_btn)
        reach(R.id.basicInformationFragment)
        type(R.id.first_name_et, "Ada")
        type(R.id.last_name_et, "Obi")
        type(R.id.phone_et, "712345678")
        tap(R.id.select_gender_text)
        pick("Male")
        type(R.id.email_et, "ada@example.con")
        tap(R.id.continue_btn)
        // The refusal appears on the email layout and the form stays on the basic information
        // screen instead of moving on.
        assertEquals(activity.getString(R.string.con_emails_are_not_allowed), error(R.id.email_layout))
        assertEquals(R.id.basicInformationFragment, destination())

        // Only the ending changes from .con to .com, and the same form then continues, so the
        // ending alone caused the refusal.
        type(R.id.email_et, "ada@example.com")
        tap(R.id.continue_btn)
        reach(R.id.createPasswordFragment)
        // The password has lowercase letters, digits and a symbol but no uppercase letter, and
        // both fields match, so the refusal comes from the criteria rather than a mismatch.
        type(R.id.password_et, "secret123!")
        type(R.id.confirm_password_et, "secret123!")
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.password_must_pass_all_criteria), error(R.id.password_layout))
        assertEquals(R.id.createPasswordFragment, destination())
        // No user exists for the address after the refusal, so the blocked password step created
        // nothing on the server.
        assertNull(server.store.userByEmail("ada@example.com"))
    }

    /** Login: a password shorter than six characters is refused before anything is sent. */
    @Test
    fun loginRefusesPasswordsShorterThanSix() {
        signUp("ada@example.com")
        // The session count is taken before the attempt, so the final assertion can show that the
        // refused login opened no session.
        val sessions = server.store.sessions.size
        launch()
        // Sec12 is five characters, one short of the six the login requires.
        logIn("ada@example.com", "Sec12")
        assertEquals(activity.getString(R.string.pasword_six_characters), error(R.id.password_layout))
        assertEquals(R.id.loginFragment, destination())
        assertEquals(sessions, server.store.sessions.size)
    }

    /** PIN set-up: a confirmation that differs keeps the user on the confirm step. */
    @Test
    fun aDifferentConfirmPinIsRefused() {
        toPinSetUp("ada@example.com")
        // The first PIN is 2580, and the confirmation 2581 differs only in its last digit.
        keypad("2580")
        tap(R.id.continue_btn)
        reach(R.id.confirmPinSetupFragment)
        keypad("2581")
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.pin_does_not_match), toast())
        assertEquals(R.id.confirmPinSetupFragment, destination())
        // The PIN flag is still off, so the mismatch stored no PIN.
        assertFalse(session.isPinEnabled())
    }

    /** Unlock: a wrong PIN keeps the app locked. */
    @Test
    fun aWrongUnlockPinKeepsTheAppLocked() {
        // Starts from a session with PIN 2580 and the locked flag set, so launch lands on the PIN
        // unlock screen.
        pinSession("ada@example.com", "2580", locked = true)
        launch()
        // 1111 is not the stored 2580.
        keypad("1111")
        assertEquals(activity.getString(R.string.incorrect_pin), toast())
        assertEquals(R.id.verifyUserPinLoginFragment, destination())
        // The lock flag is read directly from settings with a default of false, so the assertion
        // fails whether the key was cleared or removed.
        assertTrue(session.settings.getBoolean(session.isLockedKey, false))
    }

    /** The start: PIN screen when locked, the dashboard when not, onboarding without a PIN. */
    @Test
    fun startDestinationFollowsThePinAndLockFlags() {
        pinSession("ada@example.com", "2580", locked = true)
        // launch() returns the activity, so this reads the start destination for the first start,
        // with both the PIN and lock flags set.
        assertEquals(R.id.verifyUserPinLoginFragment, launch().getStartDestination())
        // Only the lock flag is cleared here, and the PIN flag is still true, so the start moves
        // to the main navigation graph.
        session.settings.putBoolean(session.isLockedKey, false)
        assertEquals(R.id.mobile_navigation, activity.getStartDestination())
        // With the PIN flag now false as well, the start becomes onboarding.
        session.settings.putBoolean(session.pinEnabledKey, false)
        assertEquals(R.id.onboardingFragment, activity.getStartDestination())
    }
}
