package co.lanrevan.mobile.android.more

import android.view.View
import android.widget.EditText
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rules the More tab's screens check before they call the server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MoreRulesTest : MoreTestSupport() {

    private fun error(id: Int) = view<EditText>(id).error?.toString()

    @Test
    fun anEmptyNameIsNotSaved() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.l_edit)
        reach(R.id.editProfileFragment)
        type(R.id.et_last_name, "")
        tap(R.id.save_changes_btn)
        assertEquals("This field cannot be empty", error(R.id.et_last_name))
        assertEquals(R.id.editProfileFragment, destination())
        assertEquals("Obi", user("ada@example.com").lastName)
    }

    @Test
    fun aGreytagUnderFourCharactersIsNotSaved() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.create_btn)
        reach(R.id.createGreyTagFragment)
        type(R.id.username_et, "ada")
        assertEquals("Tag must be at least 4 characters", view<TextInputLayout>(R.id.username_layout).error?.toString())
        tap(R.id.create_btn)
        assertEquals(R.id.createGreyTagFragment, destination())
        assertEquals(null, user("ada@example.com").username)
    }

    @Test
    fun aWrongCurrentPinDoesNotOpenThePinChangeAndCanBeTriedAgain() {
        toMore("ada@example.com")
        tap(R.id.setup_pin_btn)
        reach(R.id.validateUserPinFragment)
        keypad("9999")
        tap(R.id.continue_btn)
        assertEquals("Incorrect PIN", toast())
        assertEquals(R.id.validateUserPinFragment, destination())
        // the right PIN can then be tried
        repeat(4) { tap(R.id.numbackspace) }
        keypad("1234")
        later()
        tap(R.id.continue_btn)
        reach(R.id.changePinFragment)
    }

    @Test
    fun eachCurrencyNeedsItsBeneficiaryFields() {
        atHome("ada@example.com", "USD" to 10.0, "EUR" to 10.0)
        toAddBeneficiaryFromMore()
        until("the form") { view<View>(R.id.continue_btn).isShown }
        until("the USD balance") { text(R.id.balance_view).contains("USD") }

        // USD, a person: first and last name, account number and SWIFT code
        tap(R.id.continue_btn)
        assertEquals("This field cannot be empty", error(R.id.first_name_input))
        type(R.id.first_name_input, "Ben")
        type(R.id.last_name_input, "Eze")
        tap(R.id.continue_btn)
        assertEquals("This field cannot be empty", error(R.id.account_number_input))
        type(R.id.account_number_input, "0123456789")
        tap(R.id.continue_btn)
        assertEquals("This field cannot be empty", error(R.id.swift_code_input))

        // EUR: an IBAN as well
        tap(R.id.balance_view)
        pick("Euro")
        until("the EUR balance") { text(R.id.balance_view).contains("EUR") }
        tap(R.id.continue_btn)
        assertEquals("This field cannot be empty", error(R.id.iban_input))

        assertEquals(R.id.add_or_edit_beneficiary, destination())
        assertTrue(server.store.beneficiaries.isEmpty())
    }

    @Test
    fun theDeleteFormNeedsAReasonAndAPasswordOfSix() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.delete_btn)
        reach(R.id.deleteFragment)
        tap(R.id.confirm_submission)
        tap(R.id.continue_delete_btn)
        reach(R.id.deleteConfirmationFragment)

        tap(R.id.continue_delete_btn)
        assertEquals("This field cannot be empty", text(R.id.reason_error))

        type(R.id.reason_value, "Moving abroad")
        type(R.id.password_et, "12345")
        later()
        tap(R.id.continue_delete_btn)
        assertEquals(View.GONE, view<View>(R.id.reason_error).visibility)
        assertEquals("Password must be at least 6 characters", text(R.id.password_error))
        assertEquals(R.id.deleteConfirmationFragment, destination())
        assertTrue(!user("ada@example.com").deleted)
    }
}
