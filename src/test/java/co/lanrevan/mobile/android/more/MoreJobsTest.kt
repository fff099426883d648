package co.lanrevan.mobile.android.more

import android.net.Uri
import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ShortDynamicLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.Totp

/** The More tab's jobs through the real MainActivity, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MoreJobsTest : MoreTestSupport() {

    /** More → Profile shows the names, email and phone number from the server. */
    @Test
    fun profileShowsTheUsersDetails() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        until("the profile") { text(R.id.first_name_value) == "Ada" }
        assertEquals("Obi", text(R.id.last_name_value))
        assertEquals("ada@example.com", text(R.id.email))
        assertEquals("Obi Ada", text(R.id.full_name))
        assertEquals(user("ada@example.com").phone, text(R.id.phone_number_value))
    }

    /** Profile → edit: the new first name is saved on the server and shown on the profile. */
    @Test
    fun firstNameIsEdited() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.f_edit)
        reach(R.id.editProfileFragment)
        type(R.id.et_first_name, "Adaeze")
        tap(R.id.save_changes_btn)
        reach(R.id.profileDetailsFragment)
        until("the new name") { text(R.id.first_name_value) == "Adaeze" }
        assertEquals("Adaeze", user("ada@example.com").firstName)
    }

    /** Profile → create greytag: the name is checked, saved and the success sheet opens. */
    @Test
    fun greytagIsCreated() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.create_btn)
        reach(R.id.createGreyTagFragment)
        type(R.id.username_et, "AdaObi")
        tap(R.id.create_btn)
        reach(R.id.greyTagSuccessBottomSheetFragment)
        assertEquals("adaobi", user("ada@example.com").username)
    }

    /** More → PIN: the current PIN, then a new one twice, ends on the success screen with the new PIN kept. */
    @Test
    fun pinIsChanged() {
        toMore("ada@example.com")
        tap(R.id.setup_pin_btn)
        reach(R.id.validateUserPinFragment)
        keypad("1234")
        tap(R.id.continue_btn)
        reach(R.id.changePinFragment)
        keypad("5678")
        tap(R.id.continue_btn)
        reach(R.id.confirmChangedPinFragment)
        keypad("5678")
        tap(R.id.continue_btn)
        reach(R.id.successfullyChangePinFragment)
        assertEquals("5678", session.settings.getString(session.userPinKey, ""))
    }

    /** More → Notifications: a switch turned off is saved on the server. */
    @Test
    fun notificationPreferenceIsSaved() {
        toMore("ada@example.com")
        tap(R.id.notification_btn)
        reach(R.id.notificationFragment)
        val push = view<android.widget.CompoundButton>(R.id.transaction_push_switch)
        until("the settings") { push.isChecked }
        push.isChecked = false
        tap(R.id.save_changes_btn)
        until("the saved setting") { user("ada@example.com").notifications["transaction"]?.get("push_notification") == false }
    }

    /** 2FA with the authenticator app: the secret is shown, its code turns 2FA on. */
    @Test
    fun authenticatorAppTurnsTwoFactorOn() {
        toMore("ada@example.com")
        tap(R.id.twofa_btn)
        reach(R.id.twoFaFragment)
        until("the settings") { view<View>(R.id.setup_btn).visibility == View.VISIBLE }
        tap(R.id.setup_btn)
        reach(R.id.selectTwoFaMethodFragment)
        tap(R.id.totp_card)
        reach(R.id.enableTwoFaFragment)
        until("the secret") { text(R.id.code).isNotEmpty() }
        val secret = text(R.id.code)
        tap(R.id.continue_btn)
        reach(R.id.enterTokenTwoFaFragment)
        type(R.id.pin_et, Totp.code(secret))
        reach(R.id.successTwoFaFragment)

        assertEquals("Two-factor authentication is on.", text(R.id.desc))
        val ada = user("ada@example.com")
        assertTrue(ada.mfaLogin)
        assertEquals("totp", ada.mfaType)
    }

    /** The devices' sessions are listed, each row whole; another device is signed out after the confirmation. */
    @Test
    fun anotherDeviceIsSignedOut() {
        signUp("ada@example.com")
        listOf("web-1" to "Chrome on Mac", "web-2" to "Safari on iPad").forEach { (id, name) ->
            http("POST", "/v3/logins", """{"email":"ada@example.com","password":"$PASSWORD","device":{"unique_id":"$id","name":"$name"}}""")
        }
        toMore("ada@example.com")
        tap(R.id.session_btn)
        reach(R.id.sessionsFragment)
        until("every device on screen") { rowsShown(R.id.sessions_recycler).size == user("ada@example.com").devices.size }
        val row = row(R.id.sessions_recycler, "Chrome on Mac")
        assertTrue(allText(row).contains("Signed in via the web"))
        row.findViewById<View>(R.id.delete_container).performClick()
        sheetTap(R.id.accept_delete_button)
        until("the device is gone") { user("ada@example.com").devices.none { it["unique_id"] == "web-1" } }
    }

    /**
     * More → Contact support opens the support library's messenger. Intercom.initialize
     * fills the library's static client once per class loader and ignores later calls, so in a
     * sandbox shared with earlier tests the client keeps the first test's Application and starts
     * its messenger there, out of this test's sight. Intercom's package instrumented here gives
     * this test a sandbox (class loader) of its own, where App.onCreate's initialize takes hold.
     */
    @Test
    @Config(instrumentedPackages = ["io.intercom.android.sdk"])
    fun supportMessengerOpens() {
        toMore("ada@example.com")
        tap(R.id.contact_support_btn)
        until("the messenger") {
            org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()?.component?.className ==
                io.intercom.android.sdk.m5.IntercomRootActivity::class.java.name
        }
    }

    /** More → Limits → the withdrawal and deposit limits the server holds for an unverified user. */
    @Test
    fun limitsAreShown() {
        atHome("ada@example.com", "USD" to 10.0)
        more()
        tap(R.id.limit_btn)
        reach(R.id.transactionLimitsFragment)
        tap(R.id.withdraw_limit_layout)
        reach(R.id.withdrawLimitsFragment)
        until("the withdrawal limits") { text(R.id.daily_withdraw_limit_title) == dailyLimit("withdraw") }
        tap(R.id.back_btn)
        reach(R.id.transactionLimitsFragment)
        tap(R.id.deposit_limit_layout)
        reach(R.id.depositLimitsFragment)
        until("the deposit limits") { text(R.id.daily_withdraw_limit_title) == dailyLimit("deposit") }
        tap(R.id.back_btn)
        reach(R.id.transactionLimitsFragment)
    }

    /** The first daily [type] limit the server lists for the user, as the limits screens word it. */
    private fun dailyLimit(type: String): String {
        val limits = org.json.JSONObject(http("GET", "/v2/transaction/limit", token = session.getUserToken())).getJSONArray("limits")
        val limit = (0 until limits.length()).map { limits.getJSONObject(it) }.first { it.getString("transaction_type") == type }
        return activity.getString(R.string.daily_limit,
            co.lanrevan.mobile.android.utils.extension.formatMoney(limit.getDouble("daily_limit").toFloat(), limit.getString("currency")))
    }

    /** Saved cards and the beneficiaries of the selected currency are listed, each row whole; one is deleted after confirmation. */
    @Test
    fun beneficiaryIsListedAndDeleted() {
        atHome("ada@example.com", "USD" to 10.0)
        listOf("Ben Eze" to "0123456789", "Ngozi Eze" to "0123456780").forEach { (name, number) ->
            http("POST", "/v2/beneficiary", """{"currency":"USD","account_number":"$number","account_name":"$name",
                "bank_name":"Chase","recipient_type":"business"}""", session.getUserToken())
        }
        listOf("4242", "1881").forEach { server.store.bankCards += stubs.server.rec("id" to it, "brand" to "visa", "last4" to it,
            "currency" to "USD", "description" to "visa ending $it", "_owner" to user("ada@example.com").id) }
        more()
        tap(R.id.saved_card_btn)
        reach(R.id.navigation_accounts)
        until("both cards on screen") { rowsShown(R.id.saved_cards_recycler_view).size == 2 }
        until("both beneficiaries on screen") { rowsShown(R.id.beneficiaries_recycler_view).size == 2 }
        assertTrue(rowsShown(R.id.beneficiaries_recycler_view).all { it.height < 200 * activity.resources.displayMetrics.density &&
            it.findViewById<View>(R.id.account_name_tv).width > 0 })
        assertTrue(rowsShown(R.id.saved_cards_recycler_view).all { it.findViewById<View>(R.id.card_number_tv).width > 0 })
        val row = row(R.id.beneficiaries_recycler_view, "Ben Eze")
        row.findViewById<View>(R.id.options_btn).performClick()
        sheetTap(R.id.delete_beneficiaries_title)
        sheetTap(R.id.accept_delete_button)
        until("the beneficiary is gone") { server.store.beneficiaries.size == 1 }
        until("the other one on screen") { rowsShown(R.id.beneficiaries_recycler_view).size == 1 }
    }

    /** Saved cards → Add beneficiary: a USD account of a person is saved; a company is asked its name in USD, not in NGN. */
    @Test
    fun beneficiaryIsAdded() {
        atHome("ada@example.com", "USD" to 10.0, "NGN" to 1000.0)
        toAddBeneficiaryFromMore()
        until("the form") { view<View>(R.id.continue_btn).isShown }
        until("the USD balance") { text(R.id.balance_view).contains("USD") }
        type(R.id.first_name_input, "Ben")
        type(R.id.last_name_input, "Eze")
        type(R.id.account_number_input, "0123456789")
        type(R.id.swift_code_input, "CHASUS33")
        tap(R.id.continue_btn)
        reach(R.id.navigation_accounts)
        val saved = server.store.beneficiaries.single()
        assertEquals("0123456789", saved["account_number"])
        assertEquals("USD", saved["currency"])
        // listed now: the "Add beneficiary" under the list opens the form again
        row(R.id.beneficiaries_recycler_view, "0123456789")
        toAddBeneficiary()
        // a company's USD account asks for its name; a naira account (named by its bank) does not
        until("the form again") { view<View>(R.id.continue_btn).isShown && text(R.id.balance_view).contains("USD") }
        tap(R.id.recipient_type_view)
        pick("Corporate")
        assertTrue(view<View>(R.id.business_name_input).isShown)
        tap(R.id.balance_view)
        pick("Nigerian Naira")
        until("the NGN balance") { text(R.id.balance_view).contains("NGN") }
        assertFalse(view<View>(R.id.business_name_input).isShown)
    }

    /** A company's USD account is saved under the company's name. */
    @Test
    fun companyBeneficiaryIsSavedUnderItsName() {
        atHome("ada@example.com", "USD" to 10.0)
        toAddBeneficiaryFromMore()
        until("the form") { view<View>(R.id.continue_btn).isShown && text(R.id.balance_view).contains("USD") }
        tap(R.id.recipient_type_view)
        pick("Corporate")
        type(R.id.business_name_input, "Acme Ltd")
        type(R.id.account_number_input, "0123456789")
        type(R.id.swift_code_input, "CHASUS33")
        tap(R.id.continue_btn)
        reach(R.id.navigation_accounts)
        assertEquals("Acme Ltd", server.store.beneficiaries.single()["account_name"])
    }

    /** A KES mobile-money beneficiary added while the business type is still selected is saved under the typed first and last names. */
    @Test
    fun kesMobileMoneyBeneficiaryKeepsItsNamesUnderTheBusinessType() {
        atHome("ada@example.com", "USD" to 10.0, "KES" to 10.0)
        toAddBeneficiaryFromMore()
        until("the form") { view<View>(R.id.continue_btn).isShown && text(R.id.balance_view).contains("USD") }
        // the type is picked in USD: a KES form hides the picker and shows only the first and last name
        tap(R.id.recipient_type_view)
        pick("Corporate")
        tap(R.id.balance_view)
        pick("Kenyan Shilling")
        until("KES mobile money") { text(R.id.withdrawal_method_view) == "Mobile Money" }
        type(R.id.first_name_input, "Wanjiru")
        type(R.id.last_name_input, "Kamau")
        type(R.id.phone_number_input, "712345678")
        tap(R.id.continue_btn)
        reach(R.id.navigation_accounts)
        val saved = server.store.beneficiaries.single()
        assertEquals("Wanjiru" to "Kamau", saved["first_name"] to saved["last_name"])
    }

    /** More → Language lists the app's languages; Swahili picked becomes the app's language. */
    @Test
    fun languageIsChanged() {
        toMore("ada@example.com")
        tap(R.id.language_btn)
        reach(R.id.selectLocaleFragment)
        row(R.id.locale_recycler, "Swahili").performClick()
        idle()
        try {
            assertEquals("sw", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales()[0]?.language)
        } finally {
            androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
        }
    }

    /** The referred friends who signed up show in the list, each row whole. */
    @Test
    fun referralsListTheReferredFriend() {
        signUp("ada@example.com")
        val code = user("ada@example.com").referralCode
        listOf("Bola" to "8039999999", "Tunde" to "8038888888").forEach { (name, phone) ->
            val email = "${name.lowercase()}@example.com"
            http("POST", "/v3/users", """{"first_name":"$name","last_name":"Ade","phone_number":"$phone","dial_code":"+234",
                "email":"$email","password":"$PASSWORD","country_code":"NG","gender":"F","referral_code":"$code"}""")
            http("POST", "/v3/email-verifications", """{"email":"$email","code":"${code(email)}"}""")
        }
        toMore("ada@example.com")
        tap(R.id.referral_btn)
        reach(R.id.referralFragment)
        assertTrue(allText(row(R.id.referral_recycler, "Bola Ade")).contains("+ $"))
        until("both friends on screen") { rowsShown(R.id.referral_recycler).size == 2 }
        assertEquals(code, text(R.id.referral_code))
    }

    /** Share, then back before the short link is built: the late link opens nothing and the app keeps running. */
    @Test
    @Config(shadows = [ShadowShortLink::class], instrumentedPackages = ["com.google.firebase.dynamiclinks"])
    fun referralLinkBuiltAfterLeavingIsDropped() {
        toMore("ada@example.com")
        tap(R.id.referral_btn)
        reach(R.id.referralFragment)
        tap(R.id.share_link_btn)
        tap(R.id.back_btn)
        reach(R.id.more_home)
        ShadowShortLink.pending!!.setResult(object : ShortDynamicLink {
            override fun getShortLink(): Uri = Uri.parse("https://links.example/ada")
            override fun getPreviewLink(): Uri? = null
            override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
        })
        idle()
        assertEquals(R.id.more_home, destination())
    }

    /** Delete the account: warning, consent, reason and password, then logged out. */
    @Test
    fun accountIsDeletedAndTheUserLoggedOut() {
        toMore("ada@example.com")
        tap(R.id.profile_btn)
        reach(R.id.profileDetailsFragment)
        tap(R.id.delete_btn)
        reach(R.id.deleteFragment)
        until("the notice") { text(R.id.description).isNotEmpty() }
        tap(R.id.confirm_submission)
        tap(R.id.continue_delete_btn)
        reach(R.id.deleteConfirmationFragment)
        type(R.id.reason_value, "Moving abroad")
        type(R.id.password_et, PASSWORD)
        tap(R.id.continue_delete_btn)
        reach(R.id.onboardingFragment)
        assertTrue(server.store.users.first { it.email == "ada@example.com" }.deleted)
    }
}

/** The short link comes when the test says (building it needs Firebase's server). */
@Implements(DynamicLink.Builder::class)
class ShadowShortLink {
    companion object { var pending: TaskCompletionSource<ShortDynamicLink>? = null }

    @Implementation
    fun buildShortDynamicLink(): Task<ShortDynamicLink> = TaskCompletionSource<ShortDynamicLink>().also { pending = it }.task
}
