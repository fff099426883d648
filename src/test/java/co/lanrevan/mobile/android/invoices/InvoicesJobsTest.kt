package co.lanrevan.mobile.android.invoices

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomerOptionSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.Item
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Invoices and customers in the real MainActivity and graph, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class InvoicesJobsTest : InvoiceTestSupport() {

    /** The invoices tab lists the user's invoices, the customers tab their customers, each on screen. */
    @Test
    fun invoicesAndCustomersAreListed() {
        home()
        customer("Kemi Ade", "kemi@example.com")
        invoice(customer("Obi Stores", "obi@example.com"), "Website design")
        openInvoices()
        assertTrue(allText(row(screen().requireView(), R.id.invoice_recycler, "Website Design")).contains("Pending"))
        tab(1)
        row(screen().requireView(), R.id.customer_recycler, "obi@example.com")
        assertEquals(2, rows(screen().requireView(), R.id.customer_recycler).size)
    }

    /** A new customer from the customers tab is saved on the server. */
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

    /** A customer's "more" → edit opens the form filled in; the change is saved on the server. */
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

    /** A customer's "more" → delete: returns the confirmation sheet it opens. */
    private fun openCustomerDeletion(): GenericDeleteBottomSheetFragment {
        home()
        customer("Obi Stores", "obi@example.com")
        openInvoices()
        tab(1)
        row(customersTab().requireView(), R.id.customer_recycler, "obi@example.com").findViewById<View>(R.id.more).performClick()
        idle()
        sheet(CustomerOptionSheetFragment::class.java).requireView().findViewById<View>(R.id.ic_delete_customer_container).performClick()
        idle()
        return sheet(GenericDeleteBottomSheetFragment::class.java)
    }

    /** A customer's "more" → delete → the confirmation sheet → the server deletes them. */
    @Test
    fun customerIsDeletedAfterConfirming() {
        val confirm = openCustomerDeletion()
        assertEquals(null, server.store.customers.single()["deleted_at"])
        confirm.requireView().findViewById<android.view.View>(R.id.accept_delete_button).performClick()
        until("customer deleted") { server.store.customers.single()["deleted_at"] != null }
    }

    /** The delete confirmation open when the activity is recreated (as on a rotation) closes; the customer is kept. */
    @Test
    fun deleteConfirmationOpenOnRecreationCloses() {
        openCustomerDeletion()
        recreate()
        assertTrue(all(activity.supportFragmentManager).none { it is GenericDeleteBottomSheetFragment })
        assertEquals(null, server.store.customers.single()["deleted_at"])
    }

    /** A new invoice (customer and due date from their sheets, one line, a fixed discount, 5% tax) is created on the server with the form's discount and total. */
    @Test
    fun invoiceIsCreated() {
        home()
        customer("Obi Stores", "obi@example.com")
        openCreate()
        type(R.id.invoice_title_et, "Website design")
        pickCustomer("Obi Stores", from = R.id.customer_layout)
        until("the customer") { text(R.id.customer_email_et) == "obi@example.com" }
        pickDueDate(2027, 0, 31)
        assertEquals("31/01/27", text(R.id.due_date_et))
        line("Design", "4", "35.50")
        type(R.id.discount_type_et, "Fixed")
        type(R.id.discount_price_et, "12")
        type(R.id.tax_price_et, "5")
        // in the user's first balance with account details: the sign-up's naira
        assertEquals("₦ 137.1", text(R.id.total_value))
        tap(R.id.proceed_to_preview_btn)
        until("invoice saved") { server.store.invoices.isNotEmpty() }
        val saved = server.store.invoices.single()
        assertEquals("Website design", saved["title"])
        assertEquals(142.0, saved["sub_total"])
        assertEquals(12.0, saved["discount"])
        assertEquals(137.1, saved["total"])
        assertTrue(saved["due_date"].toString().startsWith("2027-01-31T"))
        assertNotNull(saved["customer_id"])
        reach(R.id.home_fragment)
    }

    /** A draft invoice opened from the list shows its line (under its heading, with its cost), total and, in dollars, the account's routing number but no empty IBAN; "Send invoice" sends it to the customer. */
    @Test
    fun draftInvoiceIsPreviewedAndSent() {
        openPreview("draft")
        assertEquals("Website Design", text(R.id.title))
        val cost = row(screen().requireView(), R.id.items_recycler, "Design").findViewById<TextView>(R.id.item_cost)
        val lines = view<RecyclerView>(R.id.items_recycler)
        assertEquals(1, lines.childCount)
        assertTrue(lines.top >= view<View>(R.id.items_desc).bottom)
        assertTrue(cost.text.contains("100.00") && cost.width > 0 && cost.right <= lines.width)
        assertTrue(text(R.id.total_amount_due).contains("100.00"))
        assertTrue(view<View>(R.id.routing_details).isShown && text(R.id.routing_details).isNotEmpty())
        assertTrue(!view<View>(R.id.iban).isShown && !view<View>(R.id.iban_details).isShown)
        assertEquals(activity.getString(R.string.send_invoice), text(R.id.mark_as_paid_or_send_invoice_btn))
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        until("invoice sent") { server.store.invoices.single()["status"] == "sent" }
        until("the answer") { toast() == activity.getString(R.string.invoice_sent_successfully) }
        assertTrue(http("GET", "/_stub/mailbox?to=obi@example.com").contains("Website design"))
    }

    /** An unsaved invoice's preview: "Send invoice" creates it on the server and sends it to the customer. */
    @Test
    fun unsavedInvoiceIsSentFromItsPreview() {
        home()
        val customerId = customer("Obi Stores", "obi@example.com")
        val wallet = openCreate().sharedInvoiceVM.selectedWallet
        ViewModelProvider(activity.navController.getBackStackEntry(R.id.invoice_nav_graph))[SharedInvoiceViewModel::class.java].apply {
            selectedWallet = wallet; this.customerId = customerId; customerName = "Obi Stores"; invoiceTitle = "Website design"
            items = listOf(Item(name = "Design", amount = 100.0, qty = 2, price = 50.0)); subTotal = 100.0; totalAmount = 100.0
        }
        activity.navController.navigate(Uri.parse("grey://co.lanrevan.mobile.android/preview_invoice?preview=true&virtualAccount={}"))
        reach(R.id.invoicePreviewFragment)
        assertEquals(activity.getString(R.string.send_invoice), text(R.id.mark_as_paid_or_send_invoice_btn))
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        until("invoice sent") { server.store.invoices.singleOrNull()?.get("status") == "sent" }
        assertTrue(http("GET", "/_stub/mailbox?to=obi@example.com").contains("Website design"))
    }

    /** A sent invoice's menu → delete removes it on the server and goes back to the invoices. */
    @Test
    fun sentInvoiceIsDeletedFromItsMenu() {
        openPreview("pending")
        assertEquals("Pending", text(R.id.status))
        menu(R.id.delete_invoice)
        until("invoice deleted") { server.store.invoices.single()["deleted_at"] != null }
        reach(R.id.invoiceFragment)
    }

    /** A sent invoice's menu → edit opens the create screen filled in; the new title is saved on the server. */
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
        assertEquals("2027-01-31T00:00:00Z", server.store.invoices.single()["due_date"])
        reach(R.id.invoicePreviewFragment)
    }

    /** A sent invoice's menu → duplicate saves a new invoice beside the original. */
    @Test
    fun sentInvoiceIsDuplicatedFromItsMenu() {
        openPreview("pending")
        menu(R.id.duplicate_invoice)
        reach(R.id.createOrEditInvoiceFragment)
        until("the invoice") { text(R.id.invoice_title_et) == "Website design" }
        tap(R.id.proceed_to_preview_btn)
        until("invoice saved") { server.store.invoices.size == 2 }
        assertEquals(listOf("pending", "draft"), server.store.invoices.map { it["status"] })
        assertTrue(server.store.invoices.all { it["title"] == "Website design" && it["due_date"] == "2027-01-31T00:00:00Z" })
    }

    /** A sent invoice's "Resend invoice" mails it again; "Mark invoice as paid" marks it paid on the server. */
    @Test
    fun sentInvoiceIsResentAndMarkedPaid() {
        openPreview("pending")
        tap(R.id.resend_or_save_as_draft_btn)
        until("invoice sent") { toast() == activity.getString(R.string.invoice_sent_successfully) }
        assertTrue(http("GET", "/_stub/mailbox?to=obi@example.com").contains("Website design"))
        tap(R.id.mark_as_paid_or_send_invoice_btn)
        until("invoice paid") { server.store.invoices.single()["status"] == "paid" }
        until("the answer") { toast() == activity.getString(R.string.invoice_marked_as_paid) }
    }
}
