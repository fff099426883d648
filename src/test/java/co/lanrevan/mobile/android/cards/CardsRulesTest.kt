package co.lanrevan.mobile.android.cards

import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rules the card jobs rest on. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class CardsRulesTest : CardsTestSupport() {

    /** The statement asks for its file type before anything is sent. */
    @Test
    fun statementNeedsAFileType() {
        withCard()
        open(R.id.cardStatementFragment)
        pickToday(R.id.start_date_et)
        pickToday(R.id.end_date_et)
        tap(R.id.continue_transaction_btn)

        assertEquals(View.VISIBLE, view<View>(R.id.error_text).visibility)
        assertEquals(R.id.cardStatementFragment, destination())
        assertEquals(emptyList<Any>(), server.store.mailbox[email].orEmpty().filter { it.values.any { v -> "$v".startsWith("Card statement") } })
    }
}
