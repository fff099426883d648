/*
 * Checks the refusals and the state-dependent labels around virtual cards, using
 * CardsTestSupport's withCard, cardsTab, tapInSheet and open helpers. Each test reaches a card
 * screen, tries an action the rules should stop, and checks what the user sees: a toast, an inline
 * error, a label or an unchanged destination. It also checks the server store, so a refusal that
 * still reached the server fails. Some tests change the store directly before the screen reads it,
 * such as a card's status or the list of sessions.
 */
package co.lanrevan.mobile.android.cards

import android.view.View
import android.widget.ViewFlipper
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rules the card jobs rest on. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class CardsRulesTest : CardsTestSupport() {

    /** Without a verified identity, "create" only asks for the verification. */
    @Test
    fun createNeedsAVerifiedIdentity() {
        // Unlike withCard, this leaves kycStatus unset, so the user is not verified when create is
        // tapped.
        signUp(email)
        atHome(email, "USD" to 100.0)
        // child = 1 waits for the flipper's create state, because this user has no card.
        cardsTab(child = 1)
        tap(R.id.create_virtual_card_btn)

        assertEquals("Please verify your identity to continue", toast())
        // The toast is the only response, and the tab stays on cards_hone without opening the
        // creation screen.
        assertEquals(R.id.cards_hone, destination())
    }

    /** The create button follows the consent box. */
    @Test
    fun createWaitsForTheConsent() {
        signUp(email)
        user(email).kycStatus = "verified"
        atHome(email, "USD" to 100.0)
        cardsTab(child = 1)
        tap(R.id.create_virtual_card_btn)
        reach(R.id.confirmVirtualCardCreationFragment)
        // The fee must be on screen before the button state is read; otherwise the disabled check
        // could pass only because the content is still loading.
        until("the fee") { view<ViewFlipper>(R.id.view_flipper).displayedChild == 1 }

        // The button starts disabled. Ticking the box and then unticking it shows that the button
        // follows the box in both directions.
        assertFalse(view<View>(R.id.create_virtual_card_btn).isEnabled)
        tap(R.id.confirm_submission)
        assertTrue(view<View>(R.id.create_virtual_card_btn).isEnabled)
        tap(R.id.confirm_submission)
        assertFalse(view<View>(R.id.create_virtual_card_btn).isEnabled)
        // No card was issued, because the button was never pressed while it was enabled.
        assertEquals(0, server.store.issuedCards.size)
    }

    /** A frozen card offers "unfreeze" (tab and confirmation) and takes no money. */
    @Test
    fun aFrozenCardIsUnfrozenNotToppedUp() {
        val card = withCard()
        // The map returned by withCard is the store's own entry, so setting its status here makes
        // the tab read a frozen card.
        card["status"] = "frozen"
        cardsTab()

        assertEquals("Unfreeze card", text(R.id.freeze_card_title))
        tap(R.id.add_money_view)
        // Add money is refused with a toast, and the destination stays on the cards tab.
        assertEquals("Unfreeze your card to use it", toast())
        assertEquals(R.id.cards_hone, destination())

        tap(R.id.freeze_card_view)
        reach(R.id.confirmFreezeVirtualCardFragment)
        // For a frozen card, the confirmation screen's title and button use the unfreeze wording.
        assertEquals(listOf("Unfreeze virtual card", "Yes, unfreeze"), listOf(text(R.id.title), text(R.id.continue_btn)))
    }

    /** An active card offers "freeze". */
    @Test
    fun anActiveCardIsFrozen() {
        withCard()
        cardsTab()

        assertEquals("Freeze card", text(R.id.freeze_card_title))
        tap(R.id.freeze_card_view)
        reach(R.id.confirmFreezeVirtualCardFragment)
        // For an active card, the same confirmation screen uses the freeze wording.
        assertEquals(listOf("Freeze virtual card", "Yes, freeze"), listOf(text(R.id.title), text(R.id.continue_btn)))
    }

    /** A top-up above the balance is refused before anything is sent. */
    @Test
    fun topUpAboveTheBalance() {
        val card = withCard()
        cardsTab()
        tap(R.id.add_money_view)
        reach(R.id.topupCardFragment)
        until("the balances") { view<ViewFlipper>(R.id.content_flipper).displayedChild == 1 }
        // 500 is more than the 100 USD that withCard put on the balance before the card was
        // issued.
        type(R.id.card_input, "500")
        // The test waits for the quote to enable submit, so the tap reaches the balance check
        // rather than landing on a disabled button.
        until("the fee quote") { view<View>(R.id.submit_button).isEnabled }
        tap(R.id.submit_button)

        assertEquals("Insufficient balance", toast())
        // The card balance is still 0.0, so the refused top-up sent no deposit.
        assertEquals(0.0, card["balance"])
    }

    /** Withdraw with the amount cleared asks for it. */
    @Test
    fun withdrawNeedsAnAmount() {
        val card = withCard()
        topUp(card, 50.0)
        cardsTab()
        tap(R.id.card_control_view)
        tapInSheet(R.id.withdraw_funds_group)
        reach(R.id.withdrawCardFragment)
        until("the card") { view<ViewFlipper>(R.id.flipper).displayedChild == 1 }
        // The field reads cents, so 1000 means 10.00. Entering it first gets a fee quote, which
        // enables continue.
        type(R.id.amount_value, "1000")
        until("the fee quote") { view<View>(R.id.continue_btn).isEnabled }
        // Clearing the field after the quote leaves continue enabled, so the tap reaches the
        // empty-amount check.
        type(R.id.amount_value, "")
        tap(R.id.continue_btn)

        assertEquals(View.VISIBLE, view<View>(R.id.amount_error).visibility)
        assertEquals("This field cannot be empty", text(R.id.amount_error))
        // All 50.0 of the top-up is still on the card, so nothing was withdrawn.
        assertEquals(50.0, card["balance"])
    }

    /** The statement asks for its file type before anything is sent. */
    @Test
    fun statementNeedsAFileType() {
        withCard()
        open(R.id.cardStatementFragment)
        pickToday(R.id.start_date_et)
        pickToday(R.id.end_date_et)
        // The dates are picked but no file type is tapped, which is the only thing missing.
        tap(R.id.continue_transaction_btn)

        assertEquals(View.VISIBLE, view<View>(R.id.error_text).visibility)
        assertEquals(R.id.cardStatementFragment, destination())
        // Only mail starting "Card statement" is counted, so other mail in the box cannot break
        // the assertion.
        assertEquals(emptyList<Any>(), server.store.mailbox[email].orEmpty().filter { it.values.any { v -> "$v".startsWith("Card statement") } })
    }

    /** A statement refused because the session ended says so and takes the loading cover off the screen. */
    @Test
    fun statementRefusedForAnEndedSession() {
        withCard()
        open(R.id.cardStatementFragment)
        pickToday(R.id.start_date_et)
        pickToday(R.id.end_date_et)
        tap(R.id.pdf_type)
        // The loading view is captured before the tap, so its visibility afterwards is read from
        // the same view instance.
        val loading = view<View>(R.id.loading_layout)
        server.store.sessions.clear() // the server ended the session
        tap(R.id.continue_transaction_btn)

        // The refusal arrives asynchronously, so the test waits for the toast text rather than
        // reading it once.
        until("the refusal") { toast() == "Token Expired!" }
        // The loading cover must be GONE, not just INVISIBLE, once the refusal shows.
        assertEquals(View.GONE, loading.visibility)
    }
}
