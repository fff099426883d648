package co.lanrevan.mobile.android.invoices

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomerOptionSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Invoices and customers (notes/jobs.md 45, 46, 49, 50) in the real MainActivity and graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class InvoicesJobsTest : InvoiceTestSupport() {

    /** Job 45: the invoices tab lists the user's invoices, the customers tab their customers. */
    @Test
    fun invoicesAndCustomersAreListed() {
        home()
        invoice(customer("Obi Stores", "obi@example.com"), "Website design")
        openInvoices()
        assertTrue(allText(row(screen().requireView(), R.id.invoice_recycler, "Website Design")).contains("Pending"))
        tab(1)
        row(screen().requireView(), R.id.customer_recycler, "obi@example.com")
    }

    /** Job 49: a new customer from the customers tab is saved on the server. */
    @Test
    fun customerIsAdded() {
        home()
        openInvoices()
        tab(1)
        tap(R.id.create_new_customer_btn)
        reach(R.id.addOrEditCustomerFragment)
        type(R.id.name_input, "Kemi Ade")
        type(R.id.email_input, "kemi@example.com")
        tap(R.id.additional_info_toggle)
        type(R.id.city_input, "Lagos")
        tap(R.id.save_btn)
        reach(R.id.invoiceFragment)
        val saved = server.store.customers.single()
        assertEquals("Kemi Ade", saved["name"])
        assertEquals("Lagos", saved["city"])
    }

    /** Job 49: a customer's "more" → edit opens the form filled in; the change is saved on the server. */
    @Test
    fun customerIsEdited() {
        home()
        customer("Obi Stores", "obi@example.com")
        openInvoices()
        tab(1)
        row(customersTab().requireView(), R.id.customer_recycler, "obi@example.com").findViewById<android.view.View>(R.id.more).performClick()
        idle()
        sheet(CustomerOptionSheetFragment::class.java).requireView().findViewById<android.view.View>(R.id.edit_customer_container).performClick()
        reach(R.id.addOrEditCustomerFragment)
        until("the customer") { text(R.id.name_input) == "Obi Stores" }
        type(R.id.name_input, "Obi Stores Ltd")
        tap(R.id.save_btn)
        until("customer saved") { server.store.customers.single()["name"] == "Obi Stores Ltd" }
        assertEquals("obi@example.com", server.store.customers.single()["email"])
    }

    /** Job 50: a customer's "more" → delete → the confirmation sheet → the server deletes them. */
    @Test
    fun customerIsDeletedAfterConfirming() {
        home()
        customer("Obi Stores", "obi@example.com")
        openInvoices()
        tab(1)
        row(customersTab().requireView(), R.id.customer_recycler, "obi@example.com").findViewById<android.view.View>(R.id.more).performClick()
        idle()
        sheet(CustomerOptionSheetFragment::class.java).requireView().findViewById<android.view.View>(R.id.ic_delete_customer_container).performClick()
        idle()
        val confirm = sheet(GenericDeleteBottomSheetFragment::class.java)
        assertEquals(null, server.store.customers.single()["deleted_at"])
        confirm.requireView().findViewById<android.view.View>(R.id.accept_delete_button).performClick()
        until("customer deleted") { server.store.customers.single()["deleted_at"] != null }
    }

    /** Job 46: a new invoice (customer from the sheet, one line, 10% discount, 5% tax) is created on the server. */
    @Test
    fun invoiceIsCreated() {
        home()
        customer("Obi Stores", "obi@example.com")
        openCreate()
        type(R.id.invoice_title_et, "Website design")
        pickCustomer("Obi Stores")
        until("the customer") { text(R.id.customer_email_et) == "obi@example.com" }
        type(R.id.due_date_et, "2027-01-31T00:00:00Z")
        line("Design", "2", "50")
        type(R.id.discount_price_et, "10")
        type(R.id.tax_price_et, "5")
        // in the user's first balance with account details: the sign-up's naira
        assertEquals("₦ 95.0", text(R.id.total_value))
        tap(R.id.proceed_to_preview_btn)
        until("invoice saved") { server.store.invoices.isNotEmpty() }
        val saved = server.store.invoices.single()
        assertEquals("Website design", saved["title"])
        assertEquals(100.0, saved["sub_total"])
        assertNotNull(saved["customer_id"])
        reach(R.id.home_fragment)
    }

    /** Job 47: a draft invoice opened from the list shows its line and total; "Send invoice" sends it to the customer. */
    @Test
    fun draftInvoiceIsPreviewedAndSent() {
        openPreview("draft")
        assertEquals("Website Design", text(R.id.title))
        assertTrue(rows(screen().requireView(), R.id.items_recycler).single().contains("Design"))
        assertTrue(text(R.id.total_amount_due).contains("100.00"))
        assertEquals(activity.getString(R.string.send_invoice), text(R.id.mark_as_paid_or_send_invoice_btn))
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        until("invoice sent") { server.store.invoices.single()["status"] == "sent" }
        until("the answer") { toast() == activity.getString(R.string.invoice_sent_successfully) }
        assertTrue(http("GET", "/_stub/mailbox?to=obi@example.com").contains("Website design"))
    }

    /** Job 48: a sent invoice's menu → delete removes it on the server and goes back to the invoices. */
    @Test
    fun sentInvoiceIsDeletedFromItsMenu() {
        openPreview("pending")
        assertEquals("Pending", text(R.id.status))
        menu(R.id.delete_invoice)
        until("invoice deleted") { server.store.invoices.single()["deleted_at"] != null }
        reach(R.id.invoiceFragment)
    }

    /** Job 48: a sent invoice's menu → edit opens the create screen filled in; the new title is saved on the server. */
    @Test
    fun sentInvoiceIsEditedFromItsMenu() {
        openPreview("pending")
        menu(R.id.edit_invoice)
        reach(R.id.createOrEditInvoiceFragment)
        until("the invoice") { text(R.id.invoice_title_et) == "Website design" }
        type(R.id.invoice_title_et, "Website redesign")
        tap(R.id.proceed_to_preview_btn)
        until("invoice saved") { server.store.invoices.single()["title"] == "Website redesign" }
        assertEquals(100.0, server.store.invoices.single()["sub_total"])
        reach(R.id.invoicePreviewFragment)
    }
}
