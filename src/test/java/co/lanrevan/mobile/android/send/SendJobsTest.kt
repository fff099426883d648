package co.lanrevan.mobile.android.send

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.bottomsheet.SelectReceiptDownloadMethodBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.WithdrawSuccessFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragment
import co.lanrevan.mobile.android.utils.storagePermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Send money, approval, receipts and rates in the real MainActivity and navigation graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SendJobsTest : SendTestSupport() {

    /** Home "Withdraw" offers the three ways to send, the username one included (remote flag on). */
    @Test
    fun homeWithdrawOffersTheWaysToSend() {
        home("USD" to 100.0)
        flagsOn("showGreyTagSection")
        sendMoney()

        listOf(R.id.grey_tag_layout, R.id.withdraw_saved_beneficiary, R.id.withdraw_new_beneficiary)
            .forEach { assertEquals(View.VISIBLE, view<View>(it).visibility) }
        tap(R.id.withdraw_new_beneficiary)
        reach(R.id.withdrawFragment)
    }

    /**
     * Airtime through the summary and the mailed 2FA code; the server takes the money, the receipt shows
     * the reference and a rating card, and saves the server's PDF receipt (nothing when its sheet is closed with no pick);
     * the category picked there reaches the server on Done, which returns home with no second payment.
     */
    @Test
    fun airtimeIsApprovedWithTheMailedCode() {
        home("NGN" to 5000.0)
        open(R.id.navigation_payments)
        tap(R.id.buy_airtime_layout)
        reach(R.id.buyAirtimeFragment)
        until("the operators and balance") { text(R.id.network_name) == "MTN Nigeria" && (screen() as BuyAirtimeFragment).selectedBalance != null }
        type(R.id.phone_value, "08031234567")
        // the number is checked once typing stops (before the screen is left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(R.id.amount_value, "1000")
        until("the quote") { (screen() as BuyAirtimeFragment).transactionFee.isNotEmpty() }
        tap(R.id.continue_btn)

        approve()
        reach(R.id.withdrawSuccessFragment)
        assertEquals(4000.0, balance("NGN"), 0.01)
        val tx = server.store.transactions.single { it["transaction_type"] == "airtime" }
        assertEquals("08031234567", tx["destination"])
        tap(R.id.reference_view)
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(tx["reference"], clip.primaryClip!!.getItemAt(0).text.toString())
        until("the category row and its categories") {
            view<View>(R.id.category_container).isShown && (screen() as WithdrawSuccessFragment).expenseCategories.isNotEmpty()
        }
        assertApart(R.id.title, R.id.withdraw_amount, R.id.date_time_value, R.id.payment_reference_tv, R.id.category_container,
            R.id.rating_card, R.id.download_transaction_receipt_btn, R.id.done_btn)
        assertEquals("Done", text(R.id.done_btn))
        // "Download receipt": the sheet closed with no pick asks for nothing; PDF saves the server's receipt, the screen stays
        shadowOf(activity.application).grantPermissions(storagePermission)
        tap(R.id.download_transaction_receipt_btn)
        reach(R.id.selectReceiptTypeBottomSheetFragment)
        over<SelectReceiptDownloadMethodBottomSheetFragment>()
        ShadowDialog.getLatestDialog().cancel(); idle()
        reach(R.id.withdrawSuccessFragment)
        Thread.sleep(1000); idle()
        assertTrue(savedReceipts().isEmpty())
        tap(R.id.download_transaction_receipt_btn)
        reach(R.id.selectReceiptTypeBottomSheetFragment)
        over<SelectReceiptDownloadMethodBottomSheetFragment>().findViewById<View>(R.id.pdf_btn).performClick(); idle()
        until("the receipt in Downloads") {
            savedReceipts().any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".pdf") }
        }
        assertEquals(R.id.withdrawSuccessFragment, destination())
        tap(R.id.category_container)
        pick("Food")
        tap(R.id.done_btn)
        reach(R.id.home_fragment)
        until("the category saved") { tx["category"] == "food" }
        assertEquals(1, server.store.transactions.count { it["transaction_type"] == "airtime" })
    }

    /** More → "Our rates" lists the USD rates from the server, both ways; the currency picker lists the balances and shows another's. */
    @Test
    fun ratesListTheServersRates() {
        home("USD" to 100.0)
        open(R.id.ratesFragment)
        until("the rates") { text(R.id.select_currency_text).contains("USD") }
        assertTrue(text(R.id.rates_time_text).isNotEmpty())
        // on a phone: back, the currency picker and the time one under another, the list below them
        assertApart(R.id.back_btn, R.id.select_currency_layout, R.id.rates_time_text, R.id.rates_recycler)
        assertEquals("1534.5", rateRow("USD -> NGN").findViewById<TextView>(R.id.rate_value).text.toString())
        assertEquals("NGN -> USD", rateRow("USD -> NGN").findViewById<TextView>(R.id.reverse_rate_name).text.toString())

        tap(R.id.select_currency_layout)
        pick("Nigerian Naira")
        until("the naira rates") { text(R.id.select_currency_text).contains("NGN") }
        assertEquals("0.000639", rateRow("NGN -> USD").findViewById<TextView>(R.id.rate_value).text.toString())
    }

    /** The rates list's row titled [name], once laid out. */
    private fun rateRow(name: String): View {
        val list = view<RecyclerView>(R.id.rates_recycler)
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 5000); (0 until list.childCount).map { list.getChildAt(it) } }
        until("the row $name") { rows().any { it.findViewById<TextView>(R.id.rate_name).text.toString() == name } }
        return rows().first { it.findViewById<TextView>(R.id.rate_name).text.toString() == name }
    }

    /** A new bank recipient in USD (a person, picked): the quote, the summary, the mailed code; the server pays out amount and fee. */
    @Test
    fun newBankRecipientIsPaid() {
        home("USD" to 100.0)
        newRecipient("50", recipientType = "Individual")

        approve()
        reach(R.id.withdrawSuccessFragment)
        val tx = server.store.transactions.single { it["transaction_type"] == "withdraw" }
        assertEquals("0123456789", tx["destination"])
        assertEquals(100.0 - 50.0 - (tx["fee"] as Double), balance("USD"), 0.01)
    }

    /** A new mobile-money recipient in KES, destination type and network picked; the server pays the phone on that network. */
    @Test
    fun newMobileMoneyRecipientIsPaid() {
        home("KES" to 5000.0)
        // home shows the sign-up's naira balance first: switch to the shillings, as the send form starts from home's balance
        until("both balances") { (screen() as HomeFragment).walletBalances.size == 2 && view<View>(R.id.currency_container).isShown }
        tap(R.id.currency_container)
        pick("Kenyan Shilling")
        until("the shilling balance") { text(R.id.currency_name) == "Kenyan Shilling" }
        newRecipient("1000", to = "Kenyan Shilling", mobileMoney = "airtel" to "0712345678")

        approve()
        reach(R.id.withdrawSuccessFragment)
        val tx = server.store.transactions.single { it["transaction_type"] == "withdraw" }
        assertEquals("0712345678", tx["destination"])
        assertEquals("AIRTEL", (tx["recipient"] as Map<*, *>)["network"])
        assertEquals(5000.0 - 1000.0 - (tx["fee"] as Double), balance("KES"), 0.01)
    }
}
