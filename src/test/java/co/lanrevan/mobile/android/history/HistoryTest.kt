package co.lanrevan.mobile.android.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Activity tab (issue 14: job 72) through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HistoryTest : AppTestSupport() {

    private fun allText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }

    private fun rows(): List<String> {
        val list = view<RecyclerView>(R.id.conversion_history_rv)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { allText(list.getChildAt(it)) }
    }

    @Test
    fun browseTheTransactionsOfEveryBalance() {
        atHome("ada@example.com", "USD" to 100.0, "NGN" to 5000.0)
        val u = user("ada@example.com")
        val usd = server.store.openWallet(u, "USD")
        val ngn = server.store.openWallet(u, "NGN")
        server.store.record(u, usd, "deposit", "credit", "successful", "source_amount" to 40.0, "title" to "Card top-up",
            "created_at" to "2026-01-02T09:00:00.000Z")
        server.store.record(u, ngn, "withdraw", "debit", "successful", "source_amount" to 1500.0, "title" to "Rent",
            "created_at" to "2026-01-03T09:00:00.000Z")
        until("the balance") { text(R.id.balance_value).contains("100.00") }
        tap(R.id.see_all_transactions_btn)
        reach(R.id.history_home)
        // the tab loads every balance's transactions (no currency, type or dates), newest first
        until("both transactions") { rows().size == 2 }
        assertEquals(listOf("Rent", "Card top-up"), rows().map { r -> listOf("Rent", "Card top-up").first { r.contains(it) } })
    }

    @Test
    fun theTabAsksForAllTheTransactionsInOnePage() {
        atHome("ada@example.com", "USD" to 100.0)
        val u = user("ada@example.com")
        val usd = server.store.openWallet(u, "USD")
        // more than the server's default page of 20
        repeat(25) { server.store.record(u, usd, "deposit", "credit", "successful", "source_amount" to 1.0 + it, "title" to "Top-up $it") }
        until("the balance") { text(R.id.balance_value).contains("100.00") }
        tap(R.id.see_all_transactions_btn)
        reach(R.id.history_home)
        until("all 25 transactions") { rows().size == 25 }
    }
}
