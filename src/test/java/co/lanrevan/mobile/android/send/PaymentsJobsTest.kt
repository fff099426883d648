package co.lanrevan.mobile.android.send

import android.view.View
import android.widget.CheckBox
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Payments in the real MainActivity and navigation graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class PaymentsJobsTest : SendTestSupport() {

    /** A data plan (its fixed price fills the amount) for a phone number, approved with the mailed code. */
    @Test
    fun dataPlanIsBought() {
        home("NGN" to 5000.0)
        open(R.id.navigation_payments)
        tap(R.id.buy_data_layout)
        reach(R.id.buyDataFragment)
        until("the plans and balance") { text(R.id.amount_input) == "1000" && (screen() as BuyDataFragment).selectedBalance != null }
        type(R.id.phone_input, "08031234567")
        until("the quote") { (screen() as BuyDataFragment).fee != null }
        tap(R.id.continue_button)

        approve()
        reach(R.id.withdrawSuccessFragment)
        assertEquals(4000.0, balance("NGN"), 0.01)
        assertEquals("pr-mtn-1gb", (server.store.transactions.single { it["transaction_type"] == "data" }["recipient"] as Map<*, *>)["product_id"])
    }

    /** A prepaid meter is paid; the receipt shows the token the server issued. */
    @Test
    fun electricityBillShowsItsToken() {
        home("NGN" to 5000.0)
        open(R.id.payBillFragment)
        until("the billers and balance") { text(R.id.biller_name).isNotEmpty() && (screen() as PayBillFragment).walletBalance != null }
        type(R.id.meter_number_value, "45031234567")
        type(R.id.amount_value, "2000")
        until("the quote") { (screen() as PayBillFragment).feeId != null }
        tap(R.id.continue_btn)

        approve()
        reach(R.id.withdrawSuccessFragment)
        val tx = server.store.transactions.single { it["transaction_type"] == "bill" }
        assertEquals((tx["bill_pin"] as Map<*, *>)["pin"], text(R.id.token_tv))
        assertEquals(5000.0 - 2000.0 - (tx["fee"] as Double), balance("NGN"), 0.01)
    }

    /** A TV package with a fixed price fills the amount, which can't be changed. */
    @Test
    fun tvPackageFillsItsFixedPrice() {
        home("NGN" to 20000.0)
        open(R.id.payBillFragment)
        until("the billers") { text(R.id.biller_name).isNotEmpty() }
        tap(R.id.category_view)
        pick("Tv")
        until("the package's price") { text(R.id.amount_value) == "15700" }
        assertFalse(view<View>(R.id.amount_value).isEnabled)
    }

    /** A gift card for a recipient's email: its code is mailed to the recipient, the balance pays for it. */
    @Test
    fun giftCardIsSentToTheRecipient() {
        home("USD" to 100.0)
        open(R.id.giftCardFragment)
        until("the gift cards") { text(R.id.title_text) == "US" }
        giftCard()
        until("the balance") { (screen() as GiftCardDetailsFragment).selectedBalance != null }
        type(R.id.email_input, "obi@example.com")
        type(R.id.name_input, "Happy birthday")
        view<CheckBox>(R.id.save_check_box).isChecked = true
        until("the quote") { (screen() as GiftCardDetailsFragment).feeSummary != null }
        tap(R.id.submit_button)

        approve()
        reach(R.id.withdrawSuccessFragment)
        val tx = server.store.transactions.single { it["transaction_type"] == "gift_card" }
        assertEquals((tx["bill_pin"] as Map<*, *>)["pin"], code("obi@example.com"))
        // no fee: the summary shows none
        assertEquals(100.0 - 25.0, balance("USD"), 0.01)
    }
}
