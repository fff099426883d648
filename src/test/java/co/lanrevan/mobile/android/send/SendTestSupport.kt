package co.lanrevan.mobile.android.send

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.model.BillProductApp
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A verified user at home with balances on the stand-in server (send money, swap, rates and payments tests). */
abstract class SendTestSupport : AppTestSupport() {
    val email = "ada@example.com"

    /** A KYC-verified user with these balances at home; with [twoFa] the withdrawal code goes to the mailbox. */
    fun home(vararg balances: Pair<String, Double>, twoFa: Boolean = true) {
        signUp(email)
        user(email).kycStatus = "verified"
        atHome(email, *balances)
        if (twoFa) user(email).apply { mfaLogin = true; mfaWithdrawal = true; mfaType = "email" }
    }

    fun balance(currency: String, of: String = email) = server.store.wallets.first { it.ownerId == user(of).id && it.currency == currency }.balance

    /** Home's "Withdraw" quick action, once home knows the user's KYC and the selected balance. */
    fun sendMoney() {
        until("the balances") { (screen() as HomeFragment).let { it.isKycVerified && it.selectedWallet != null } }
        (screen() as HomeFragment).binding.bodySection.overlayContainer.performClick()
        idle()
        reach(R.id.selectWithdrawFragment)
    }

    /**
     * Home → "Withdraw" → new recipient: a USD bank account of Ada Obi, [amount] once quoted, then "Continue";
     * with [mobileMoney] (network to phone) the destination type "Mobile Money", that network and phone.
     * The inputs are found by their hints, as a user finds them.
     */
    fun newRecipient(amount: String, iban: String? = null, to: String? = null, recipientType: String? = null,
                     mobileMoney: Pair<String, String>? = null) {
        sendMoney()
        tap(R.id.withdraw_new_beneficiary)
        reach(R.id.withdrawFragment)
        // with the methods comes a first quote of nothing, which the server refuses
        until("the payout methods") { (screen() as WithdrawFragment).depositMethod != null && toast() != null }
        to?.let {
            tap(R.id.separator)
            pick(it)
            until("the destination") { (screen() as WithdrawFragment).destinationBalance?.walletType == it }
        }
        recipientType?.let {
            tap(R.id.expiry_divider)
            pick(it)
        }
        mobileMoney?.let { (network, phone) ->
            tap(R.id.bottom_divider)
            pick("Mobile Money")
            until("the networks") { (screen() as WithdrawFragment).networkTypes?.isNotEmpty() == true }
            tap(R.id.footer_divider)
            pick(network)
            until("the network") { text(R.id.footer_text) == network }
            type(input("Phone number"), phone)
            assertFalse("a mobile-money form asks for no IBAN", view<View>(input("IBAN")).isShown)
        }
        type(input("Amount to send"), amount)
        val quoted = { (screen() as WithdrawFragment).reference.isNotEmpty() && view<View>(R.id.action_button).isEnabled }
        // a late refusal of an earlier quote of nothing can take this quote's place (LiveData hands on
        // only the last value posted), as a user would see: typing the amount again asks again
        for (attempt in 1..3) {
            if (quoted()) break
            Thread.sleep(2000); idle()
            if (!quoted()) type(input("Amount to send"), amount)
        }
        until("the quote", quoted)
        // the user fills the inputs the form shows for this currency and recipient
        val fill = { id: Int, text: String -> if (view<View>(id).isShown) type(id, text) }
        fill(input("First name"), "Ada")
        fill(input("Last name"), "Obi")
        fill(input("Account number"), "0123456789")
        fill(input("Sort code"), "026009593")
        fill(R.id.reference_input, "Ada Obi")
        fill(input("SWIFT code"), "021000021")
        fill(input("Remarks"), "Rent")
        iban?.let {
            type(input("IBAN"), it)
            // the account check runs once typing stops
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        until("the continue button") { view<View>(R.id.action_button).isEnabled }
        // at a phone's size, scrolled to the form's top, the inputs shown lie one under another in the order they are
        // filled, "Continue" below them
        val form = listOf("Amount to send", "Phone number", "Account number", "Account name", "IBAN", "Sort code").map { input(it) } +
            R.id.reference_input + listOf("First name", "Last name", "Business name", "SWIFT code", "Remarks").map { input(it) }
        (view<View>(R.id.action_button).parent.parent as View).scrollTo(0, 0)
        assertApart(*form.filter { view<View>(it).isShown }.toIntArray(), R.id.action_button)
        view<View>(R.id.action_button).performClick()
        idle()
    }

    /** The send form's input whose hint reads [hint], as a user tells them apart. */
    fun input(hint: String): Int {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(screen().requireView()).single { it is EditText && it.hint?.toString() == hint }.id
    }

    fun open(id: Int, vararg args: Pair<String, Any?>) {
        activity.navController.navigate(id, bundleOf(*args))
        reach(id)
    }

    /** On the summary: "Continue", then the mailed 6-digit code on the approval screen; back on the summary the payment goes out. */
    fun approve() {
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.withdrawConfirmTwofaFragment)
        assertApart(R.id.back_btn, R.id.pin_info_txt, R.id.pin_et, R.id.authorize_btn)
        assertEquals("Confirm transaction", text(R.id.authorize_btn))
        type(R.id.pin_et, code(email))
        tap(R.id.authorize_btn)
    }

    /** Remote flags are read when a screen's view model is made; the app's defaults arrive asynchronously. */
    fun flagsOn(vararg keys: String) =
        until("the remote defaults") { keys.all { FirebaseRemoteConfig.getInstance().getValue(it).asBoolean() } }

    /** The server's gift card (a fixed USD 25 product), as the gift card list hands it to its details screen. */
    fun giftCard() = open(R.id.giftCardDetailsFragment, "billOperator" to BillOperatorApp(operatorId = "op-amazon",
        operatorName = "Amazon gift card", service = "gift_card", country = "US", products = arrayListOf(BillProductApp(
            productId = "pr-amazon-25", productName = "USD 25", operatorId = "op-amazon", amountType = "fixed",
            amount = 25f, minAmount = 25f, maxAmount = 25f, currency = "USD"))))

    /** The text of every view in the window (snackbars included). */
    fun windowText(): String = allText(activity.window.decorView)
    private fun allText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }
}
