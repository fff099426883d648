package co.lanrevan.mobile.android.invoices

import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rules the invoice and customer screens check before they call the server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class InvoicesRulesTest : InvoiceTestSupport() {

    private fun save(): String? { tap(R.id.proceed_to_preview_btn); return toast() }

    /** Create: title, then customer, then due date, then complete lines, each refused in that order; nothing is sent. */
    @Test
    fun createChecksRunInOrder() {
        home()
        customer("Obi Stores", "obi@example.com")
        openCreate()
        assertEquals("Enter valid Invoice title", save())
        type(R.id.invoice_title_et, "Website design")
        assertEquals("Select a customer", save())
        pickCustomer("Obi Stores")
        assertEquals("Select a due date", save())
        type(R.id.due_date_et, "2027-01-31T00:00:00Z")
        line("Design", "0", "50")
        assertEquals("Complete all invoice items with valid name, non-zero quantity and price to proceed", save())
        assertTrue(server.store.invoices.isEmpty())
    }

    /** Create: with no balance that takes invoices (KES only) no currency is chosen and the invoice is refused. */
    @Test
    fun createNeedsACurrency() {
        home("KES" to 5000.0)
        server.store.wallets.removeAll { it.currency == "NGN" }
        openCreate(balanceLoads = false)
        type(R.id.invoice_title_et, "Website design")
        assertEquals("Select a currency type", save())
    }

    /** Totals: a fixed discount is taken off as entered, a percentage tax is of the subtotal. */
    @Test
    fun totalsTakeFixedDiscountAndPercentageTax() {
        home()
        openCreate()
        line("Design", "4", "25")
        assertEquals("₦ 100.0", text(R.id.sub_total_value))
        type(R.id.discount_type_et, "Fixed")
        type(R.id.discount_price_et, "20")
        type(R.id.tax_price_et, "10")
        assertEquals("20.0", text(R.id.discount_amount_et))
        assertEquals("10.0", text(R.id.tax_amount_et))
        assertEquals("₦ 90.0", text(R.id.total_value))
    }

    /** Customer: a name and an email are required; nothing is sent without them. */
    @Test
    fun customerNeedsNameAndEmail() {
        home()
        openInvoices()
        tab(1)
        tap(R.id.create_new_customer_btn)
        reach(R.id.addOrEditCustomerFragment)
        type(R.id.name_input, "Kemi Ade")
        tap(R.id.save_btn)
        assertEquals("Please fill all required fields", toast())
        type(R.id.name_input, "")
        type(R.id.email_input, "kemi@example.com")
        tap(R.id.save_btn)
        assertEquals("Please fill all required fields", toast())
        assertTrue(server.store.customers.isEmpty())
    }

    /** Browse: a user without invoices sees the empty state. */
    @Test
    fun noInvoicesShowsTheEmptyState() {
        home()
        openInvoices()
        until("the empty state") { view<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }

    /** Preview without an invoice id: a draft's "Send invoice" and the menu's delete do nothing; the server keeps the invoice as it was. */
    @Test
    fun sendAndDeleteNeedAnInvoiceId() {
        openPreviewWithoutInvoiceId("draft")
        assertEquals(activity.getString(R.string.send_invoice), text(R.id.mark_as_paid_or_send_invoice_btn))
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        menu(R.id.delete_invoice)
        idle()
        assertEquals(R.id.invoicePreviewFragment, destination())
        val kept = server.store.invoices.single()
        assertEquals("draft", kept["status"])
        assertEquals(null, kept["deleted_at"])
    }

    /** Preview without an invoice id: a sent invoice's main button asks to restart the app. */
    @Test
    fun markingPaidWithoutAnInvoiceIdIsRefused() {
        openPreviewWithoutInvoiceId("pending")
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        assertEquals("internal error, kindly restart the app.", toast())
        assertEquals("pending", server.store.invoices.single()["status"])
    }
}
