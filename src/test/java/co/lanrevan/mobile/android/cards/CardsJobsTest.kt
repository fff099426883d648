package co.lanrevan.mobile.android.cards

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.model.BillingAddressData
import co.lanrevan.mobile.android.model.VirtualCardData
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A verified user at home with a USD balance and a virtual card on the stand-in server (cards tests). */
abstract class CardsTestSupport : AppTestSupport() {
    val email = "ada@example.com"

    fun withCard(): MutableMap<String, Any?> {
        signUp(email)
        user(email).kycStatus = "verified"
        atHome(email, "USD" to 100.0)
        http("POST", "/v2/issued-card", """{"card_type":"virtual","currency":"USD"}""", session.getUserToken())
        return server.store.issuedCards.single()
    }

    /** The card as the app holds it after reading it from the server. */
    @Suppress("UNCHECKED_CAST")
    fun cardData(card: Map<String, Any?>): VirtualCardData {
        val address = card["billing_address"] as Map<String, Any?>
        return VirtualCardData(id = card["id"] as String, status = card["status"] as String, balance = (card["balance"] as Double).toFloat(),
            name = card["name"] as String, cardNumber = card["card_number"] as String, maskedPan = card["masked_pan"] as String,
            expiry = card["expiry"] as String, cvv = card["cvv"] as String, currency = card["currency"] as String,
            billingAddress = BillingAddressData(address["street"] as String, address["city"] as String, address["state"] as String,
                address["country"] as String, address["zip_code"] as String))
    }

    fun open(id: Int, vararg args: Pair<String, Any?>) {
        activity.navController.navigate(id, bundleOf(*args))
        reach(id)
    }

    /** Taps a row of the bottom sheet that is showing. */
    fun tapInSheet(id: Int) {
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!
            .childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        sheet.dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    /** The Cards tab of the bottom bar, showing the card once it is read. */
    fun cardsTab(child: Int = 2) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.cards_hone
        reach(R.id.cards_hone)
        until("the cards tab's content") { view<ViewFlipper>(R.id.view_flipper).displayedChild == child }
    }

    /** Money on the card, as a top-up through the server leaves it. */
    fun topUp(card: Map<String, Any?>, amount: Double) =
        http("POST", "/v2/issued-card/deposit", """{"card_id":"${card["id"]}","amount":$amount,"source_currency":"USD"}""", session.getUserToken())

    fun usd() = server.store.wallet(user(email), "USD")!!.balance

    fun cardOptions(card: Map<String, Any?>) = open(R.id.virtualCardBottomSheetFragment, "cardId" to card["id"],
        "isActive" to true, "cardType" to "virtual", "maskedPan" to card["masked_pan"])
}

/** The card jobs in the real MainActivity and navigation graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class CardsJobsTest : CardsTestSupport() {

    /** The Cards tab shows the card the server holds and its transactions; the number copies. */
    @Test
    fun cardAndItsTransactionsShowOnTheCardsTab() {
        val card = withCard()
        topUp(card, 20.0)
        cardsTab()

        assertEquals(listOf(card["name"], card["masked_pan"]), listOf(text(R.id.card_name_value), text(R.id.card_number_value)))
        assertEquals(true, text(R.id.card_balance_value).contains("20"))
        val list = view<RecyclerView>(R.id.conversion_history_rv)
        until("the card's transactions") { list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.childCount == 1 }
        tap(R.id.copy_card_number)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(card["card_number"], clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Card number copied", toast())
    }

    /** With no card, "create" shows the fee; after the consent the server issues the card and takes the fee. */
    @Test
    fun cardIsCreated() {
        signUp(email)
        user(email).kycStatus = "verified"
        atHome(email, "USD" to 100.0)
        cardsTab(child = 1)
        tap(R.id.create_virtual_card_btn)
        reach(R.id.confirmVirtualCardCreationFragment)
        until("the fee") { view<ViewFlipper>(R.id.view_flipper).displayedChild == 1 }
        tap(R.id.confirm_submission)
        tap(R.id.create_virtual_card_btn)

        reach(R.id.virtualCardCreatedFragment)
        assertEquals(1, server.store.issuedCards.count { it["_owner"] == user(email).id })
        assertEquals(97.0, usd(), 0.001)
        tap(R.id.navigate_to_card_btn)
        reach(R.id.cards_hone)
    }

    /** The card's freeze control freezes the card on the server, and unfreezes it again. */
    @Test
    fun cardIsFrozenAndUnfrozen() {
        val card = withCard()
        cardsTab()
        tap(R.id.freeze_card_view)
        reach(R.id.confirmFreezeVirtualCardFragment)
        tap(R.id.continue_btn)
        until("the card frozen") { card["status"] == "frozen" }
        reach(R.id.cards_hone)

        until("the unfreeze control") { text(R.id.freeze_card_title) == "Unfreeze card" }
        tap(R.id.freeze_card_view)
        reach(R.id.confirmFreezeVirtualCardFragment)
        tap(R.id.continue_btn)
        until("the card active") { card["status"] == "active" }
    }

    /** "Add money" quotes the fee, then moves the amount from the USD balance to the card. */
    @Test
    fun moneyIsAddedToTheCard() {
        val card = withCard()
        cardsTab()
        tap(R.id.add_money_view)
        reach(R.id.topupCardFragment)
        until("the balances") { view<ViewFlipper>(R.id.content_flipper).displayedChild == 1 }
        type(R.id.card_input, "20")
        until("the fee quote") { view<View>(R.id.submit_button).isEnabled }
        tap(R.id.submit_button)

        until("the card topped up") { card["balance"] == 20.0 }
        assertEquals(true, usd() < 97.0 - 20.0 + 0.001)
        until("the screen closed") { destination() == R.id.cards_hone }
    }

    /** From the card's options, withdraw moves money from the card to the USD balance. */
    @Test
    fun moneyIsWithdrawnToTheBalance() {
        val card = withCard()
        topUp(card, 50.0)
        cardsTab()
        tap(R.id.card_control_view)
        tapInSheet(R.id.withdraw_funds_group)
        reach(R.id.withdrawCardFragment)
        until("the card") { view<ViewFlipper>(R.id.flipper).displayedChild == 1 }
        val before = usd()
        type(R.id.amount_value, "1000") // the field reads cents: 10.00
        until("the fee quote") { view<View>(R.id.continue_btn).isEnabled }
        tap(R.id.continue_btn)

        until("the money on the balance") { usd() == before + 10.0 }
        assertEquals(true, (card["balance"] as Double) < 40.0 + 0.001)
        until("the screen closed") { destination() == R.id.cards_hone }
    }

    /** From the card's options, delete and confirm: the server ends the card; the tab offers a new one. */
    @Test
    fun cardIsDeleted() {
        val card = withCard()
        cardsTab()
        tap(R.id.card_control_view)
        tapInSheet(R.id.delete_beneficiary_group)
        reach(R.id.confirmDeleteVirtualCardFragment)
        tap(R.id.continue_btn)

        reach(R.id.virtualCardDeletedFragment)
        assertEquals("terminated", card["status"])
        tap(R.id.navigate_to_card_btn)
        reach(R.id.cards_hone)
        until("the create state") { view<ViewFlipper>(R.id.view_flipper).displayedChild == 1 }
    }

    /** The card's details show what the server issued; a copy button puts the number on the clipboard. */
    @Test
    fun cardDetailsShowTheCardAndCopyItsNumber() {
        val card = withCard()
        open(R.id.virtualCardDetailsFragment, "virtualCardData" to cardData(card))

        assertEquals(listOf(card["name"], card["card_number"], card["cvv"], card["expiry"], "19801"),
            listOf(text(R.id.card_name_value), text(R.id.card_number_value), text(R.id.cvv_value), text(R.id.expiry_date_value), text(R.id.zip_code_value)))
        tap(R.id.card_numbe_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(card["card_number"], clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Card number copied", toast())
    }

    /** From the card's options, a PDF statement for a period: the server mails it. */
    @Test
    fun cardStatementIsMailed() {
        val card = withCard()
        cardOptions(card)
        tapInSheet(R.id.card_statement_group)
        reach(R.id.cardStatementFragment)
        pickToday(R.id.start_date_et)
        pickToday(R.id.end_date_et)
        tap(R.id.pdf_type)
        tap(R.id.continue_transaction_btn)

        until("the statement mailed") { server.store.mailbox[email].orEmpty().any { it.values.any { v -> "$v".startsWith("Card statement (pdf)") } } }
        until("the screen closed") { destination() != R.id.cardStatementFragment }
    }
}

/** Taps a date field and accepts the date picker on today's date. */
fun AppTestSupport.pickToday(id: Int) {
    tap(id)
    val picker = org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}
