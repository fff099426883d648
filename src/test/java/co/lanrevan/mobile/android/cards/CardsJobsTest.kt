package co.lanrevan.mobile.android.cards

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.model.BillingAddressData
import co.lanrevan.mobile.android.model.VirtualCardData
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

    fun cardOptions(card: Map<String, Any?>) = open(R.id.virtualCardBottomSheetFragment, "cardId" to card["id"],
        "isActive" to true, "cardType" to "virtual", "maskedPan" to card["masked_pan"])
}

/** The card jobs (notes/jobs.md 33-40) in the real MainActivity and navigation graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class CardsJobsTest : CardsTestSupport() {

    /** Job 35: the card's details show what the server issued; a copy button puts the number on the clipboard. */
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

    /** Job 39: from the card's options, a PDF statement for a period: the server mails it. */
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
