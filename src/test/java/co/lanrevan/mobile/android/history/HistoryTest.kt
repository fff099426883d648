package co.lanrevan.mobile.android.history

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.bottomsheet.ExpenseCategoriesBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.SelectReceiptDownloadMethodBottomSheetFragment
import co.lanrevan.mobile.android.dialogs.CancelTransactionDialog
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import co.lanrevan.mobile.android.utils.storagePermission
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream

/** The Activity tab, transaction details and spending insights through the real MainActivity and the stand-in server. */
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

    private fun sheet(): View = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<FilterTransactionsBottomSheetFragment>().single().requireView()

    @Test
    fun filterByTypeOnlyOnceTheFilterChanged() {
        atHome("ada@example.com", "USD" to 100.0)
        val u = user("ada@example.com")
        val usd = server.store.openWallet(u, "USD")
        server.store.record(u, usd, "deposit", "credit", "successful", "source_amount" to 40.0, "title" to "Card top-up",
            "created_at" to "2026-01-02T09:00:00.000Z")
        server.store.record(u, usd, "withdraw", "debit", "successful", "source_amount" to 15.0, "title" to "Rent",
            "created_at" to "2026-01-03T09:00:00.000Z")
        until("the balance") { text(R.id.balance_value).contains("100.00") }
        tap(R.id.see_all_transactions_btn)
        reach(R.id.history_home)
        until("both transactions") { rows().size == 2 }
        tap(R.id.select_filter_card)
        reach(R.id.globalFilterDialogFragment)
        val apply = sheet().findViewById<View>(R.id.apply_button)
        // Apply stays disabled until the filter state changes
        assertFalse(apply.isEnabled)
        // the picked dates show in the From and To fields, under the type heading
        mapOf(R.id.from_layout to 1, R.id.to_layout to 31).forEach { (field, day) ->
            sheet().findViewById<View>(field).performClick()
            val picker = org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
            picker.updateDate(2026, 0, day)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        assertEquals(listOf("01/01/26", "01/31/26"), listOf(R.id.from_date, R.id.to_date).map { sheet().findViewById<TextView>(it).text.toString() })
        assertTrue(allText(sheet()).contains(activity.getString(R.string.transaction_type)))
        // the binding's type label and date text are their own views, not the date fields
        host().childFragmentManager.fragments.filterIsInstance<FilterTransactionsBottomSheetFragment>().single().binding!!.apply {
            assertEquals(listOf(activity.getString(R.string.transaction_type), ""), listOf(typeLabel.text.toString(), dateText.text.toString()))
        }
        val chips = sheet().findViewById<ViewGroup>(R.id.transaction_chip_group)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.single { it.text == "Withdrawal" }.performClick()
        idle()
        assertTrue(apply.isEnabled)
        apply.performClick()
        idle()
        // the server answers the type filter: only the withdrawal is listed
        until("only the withdrawal") { rows().size == 1 && rows()[0].contains("Rent") }
    }

    // ---- transaction details ------------------------------------------------------

    private fun row(list: RecyclerView, title: String): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { allText(it).contains(title) }
    }

    /** From home: the Activity tab, then the row titled [title] opens its details. */
    private fun openDetails(title: String) {
        until("the balance") { text(R.id.balance_value).contains("100.00") }
        tap(R.id.see_all_transactions_btn)
        reach(R.id.history_home)
        until("the row $title") { rows().any { it.contains(title) } }
        row(view(R.id.conversion_history_rv), title).performClick(); idle()
        reach(R.id.transactionDetailsFragment)
    }

    private fun withdrawal(title: String) = server.store.record(user("ada@example.com"), server.store.openWallet(user("ada@example.com"), "USD"),
        "withdraw", "debit", "completed", "source_amount" to 40.0, "fee" to 1.5, "title" to title, "payment_channel_name" to "bank_transfer",
        "destination_currency" to "EUR", "destination_amount" to 46.4, "rate" to 1.16,
        "recipient" to linkedMapOf("account" to "0123456789", "account_name" to "Ada Obi", "bank_name" to "Stand-in Bank"))

    /** A row opens its details: amounts, fee, rate, recipient and reference, which copies. */
    @Test
    fun openATransactionsDetailsAndCopyItsReference() {
        atHome("ada@example.com", "USD" to 100.0)
        val tx = withdrawal("Rent")
        openDetails("Rent")
        assertEquals("Completed", text(R.id.status_value))
        assertTrue(text(R.id.amount_tendered_value).contains("40.00"))
        assertTrue(text(R.id.amount_received_value).contains("46.40"))
        assertTrue(text(R.id.fees_value).contains("1.50"))
        // the server's rate as it sent it, not the float's binary value
        assertTrue(text(R.id.rate_value).endsWith("1.16"))
        assertEquals("Stand-in Bank", text(R.id.receiver_value))
        assertEquals("0123456789", text(R.id.account_number_value))
        assertEquals(tx["reference"], text(R.id.reference_value))
        tap(R.id.copy_reference)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(tx["reference"], clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.reference_copied), toast())
    }

    /** A completed transaction's receipt, as a PDF and as an image (decoded as on a device), is fetched and saved to Downloads. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun downloadAReceiptAsPdf() {
        atHome("ada@example.com", "USD" to 100.0)
        withdrawal("Rent")
        shadowOf(activity.application).grantPermissions(storagePermission)
        openDetails("Rent")
        tap(R.id.download_transaction_receipt)
        reach(R.id.selectReceiptTypeBottomSheetFragment)
        over<SelectReceiptDownloadMethodBottomSheetFragment>().findViewById<View>(R.id.pdf_btn).performClick(); idle()
        reach(R.id.transactionDetailsFragment)
        until("the receipt in Downloads") {
            savedReceipts().any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".pdf") }
        }
        tap(R.id.download_transaction_receipt)
        reach(R.id.selectReceiptTypeBottomSheetFragment)
        over<SelectReceiptDownloadMethodBottomSheetFragment>().findViewById<View>(R.id.image_btn).performClick(); idle()
        until("the image in Downloads") {
            savedReceipts().any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png") }
        }
    }

    /** Opens a pending 40 USD bank top-up and taps its cancel; returns the server's record of it. */
    private fun tapCancelOnAPendingDeposit(): MutableMap<String, Any?> {
        val u = user("ada@example.com")
        val tx = server.store.record(u, server.store.openWallet(u, "USD"), "deposit", "credit", "pending", "source_amount" to 40.0,
            "destination_amount" to 40.0, "title" to "Bank top-up", "payment_channel_name" to "bank_transfer")
        openDetails("Bank top-up")
        tap(R.id.cancel_transaction)
        return tx
    }

    /** Cancelling a pending deposit asks first; confirmed, the server cancels it. */
    @Test
    fun cancelAPendingDepositAfterConfirming() {
        atHome("ada@example.com", "USD" to 100.0)
        val tx = tapCancelOnAPendingDeposit()
        over<CancelTransactionDialog>().findViewById<View>(R.id.go_back).performClick(); idle()
        assertEquals("pending", tx["status"])
        tap(R.id.cancel_transaction)
        over<CancelTransactionDialog>().findViewById<View>(R.id.cencel_transaction_btn).performClick(); idle()
        until("the transaction cancelled") { tx["status"] == "cancelled" }
        until("back on the list") { destination() == R.id.history_home }
        assertEquals(activity.getString(R.string.transaction_cancelled), toast())
    }

    /** A confirmation open when the activity is recreated (as on a rotation) closes; the transaction stays pending. */
    @Test
    fun aConfirmationOpenOnRecreationCloses() {
        atHome("ada@example.com", "USD" to 100.0)
        val tx = tapCancelOnAPendingDeposit()
        over<CancelTransactionDialog>()
        recreate()
        assertTrue((host().childFragmentManager.fragments + screen().childFragmentManager.fragments).none { it is CancelTransactionDialog })
        assertEquals("pending", tx["status"])
    }

    /** Repeating a completed bank withdrawal asks to confirm; confirmed with the mailed code, the server makes a new withdrawal. */
    @Test
    fun repeatAWithdrawalMakesANewOne() {
        atHome("ada@example.com", "USD" to 100.0)
        user("ada@example.com").apply { mfaLogin = true; mfaWithdrawal = true; mfaType = "email" }
        withdrawal("Rent")
        openDetails("Rent")
        tap(R.id.repeat_transaction_btn)
        val dialog = over<CancelTransactionDialog>()
        assertEquals(activity.getString(R.string.confirm_transaction), dialog.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.description).text.contains("40.00"))
        dialog.findViewById<View>(R.id.cencel_transaction_btn).performClick(); idle()
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.withdrawConfirmTwofaFragment)
        type(R.id.pin_et, code("ada@example.com"))
        tap(R.id.authorize_btn)
        until("a new withdrawal") { server.store.transactions.count { it["transaction_type"] == "withdraw" } == 2 }
        assertEquals("0123456789", server.store.transactions.last()["destination"])
    }

    /** A withdrawal is tagged with a category from the sheet; the server holds it. */
    @Test
    fun tagAWithdrawalWithACategory() {
        atHome("ada@example.com", "USD" to 100.0)
        val tx = withdrawal("Rent")
        openDetails("Rent")
        until("the category row") { view<View>(R.id.category_container).isShown }
        tap(R.id.category_container)
        reach(R.id.categoryBottomSheetFragment)
        row(over<ExpenseCategoriesBottomSheetFragment>().findViewById(R.id.balances_rv), "Food").performClick(); idle()
        reach(R.id.transactionDetailsFragment)
        until("the category saved") { tx["category"] == "food" }
        assertEquals("Food", text(R.id.category_name))
    }

    private fun pickFile(uri: Uri) {
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri)); idle()
    }

    private fun toVerification(): MutableMap<String, Any?> {
        atHome("ada@example.com", "USD" to 100.0)
        val u = user("ada@example.com")
        val tx = server.store.record(u, server.store.openWallet(u, "USD"), "deposit", "credit", "completed", "source_amount" to 900.0,
            "title" to "Wire in", "payment_channel_name" to "bank_transfer", "supporting_details_requested" to true)
        openDetails("Wire in")
        until("the verify button") { view<View>(R.id.verify_transaction).isShown }
        tap(R.id.verify_transaction)
        reach(R.id.verifyTransactionFragment)
        type(R.id.purpose_et, "Salary")
        type(R.id.relationship_et, "Employer")
        tap(R.id.upload_et_1)
        return tx
    }

    /** A deposit is verified with its purpose, the relationship and a document. */
    @Test
    fun verifyADepositWithADocument() {
        val tx = toVerification()
        val file = Uri.parse("content://stand-in.documents/payslip.pdf")
        shadowOf(activity.contentResolver).registerInputStream(file, ByteArrayInputStream("%PDF-1.4 payslip".toByteArray()))
        pickFile(file)
        tap(R.id.submit)
        until("the documents on the server") { tx["supporting_details_payload"] != null }
        @Suppress("UNCHECKED_CAST") val details = tx["supporting_details_payload"] as Map<String, Any?>
        assertEquals("Salary", details["purpose"])
        assertEquals("Employer", details["relationship"])
        assertTrue((details["document"] as String).startsWith("data:"))
        until("back on the details") { destination() == R.id.transactionDetailsFragment }
        assertEquals(activity.getString(R.string.document_submitted_successfully), toast())
    }

    // ---- spending insights ------------------------------------------------------------

    private fun layoutScreen() {
        val root = screen().requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920); idle()
    }

    /** A verified user (the quick actions need it) on the home tab with a USD balance. */
    private fun verifiedAtHome() {
        pinSession("ada@example.com", "1234", locked = false)
        user("ada@example.com").kycStatus = "verified"
        server.store.openWallet(user("ada@example.com"), "USD").balance = 100.0
        launch()
        reach(R.id.home_fragment)
    }

    private fun toInsights() {
        until("the balance") { text(R.id.balance_value).contains("100.00") }
        until("the profile") { (screen() as HomeFragment).isKycVerified }
        val actions = view<RecyclerView>(R.id.quick_action_rv)
        actions.measure(0, 0); actions.layout(0, 0, 1080, 2000)
        actions.getChildAt(2).performClick(); idle()
        reach(R.id.manageExpenseFragment)
        until("the balances tab") { layoutScreen(); screen().requireView().findViewById<View?>(R.id.expense_recycler) != null }
    }

    private fun spend(category: String, amount: Double) = server.store.record(user("ada@example.com"), server.store.openWallet(user("ada@example.com"), "USD"),
        "withdraw", "debit", "completed", "source_amount" to amount, "title" to "Spent on $category", "category" to category)

    /** The balances tab shows this period's spending by category; a category opens its transactions. */
    @Test
    fun seeSpendingByCategory() {
        verifiedAtHome()
        spend("food", 30.0); spend("food", 5.0); spend("transfers", 20.0)
        toInsights()
        until("two categories") { layoutScreen(); rowsOf(R.id.expense_recycler).size == 2 }
        assertTrue(text(R.id.balance_value).contains("55.00"))
        row(view(R.id.expense_recycler), "Food").performClick(); idle()
        reach(R.id.expenseCategoryDetailsFragment)
        until("the food transactions") { rowsOf(R.id.conversion_history_rv).size == 2 }
        assertTrue(text(R.id.balance_value).contains("35.00"))
    }

    private fun rowsOf(id: Int): List<String> {
        val list = screen().requireView().findViewById<RecyclerView>(id) ?: return emptyList()
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { allText(list.getChildAt(it)) }
    }

    // ---- rules -------------------------------------------------------------------------------

    /** Receipt rule: with the storage permission refused, the receipt is not saved. */
    @Test
    fun aReceiptIsNotSavedWithoutTheStoragePermission() {
        atHome("ada@example.com", "USD" to 100.0)
        withdrawal("Rent")
        openDetails("Rent")
        tap(R.id.download_transaction_receipt)
        reach(R.id.selectReceiptTypeBottomSheetFragment)
        over<SelectReceiptDownloadMethodBottomSheetFragment>().findViewById<View>(R.id.pdf_btn).performClick(); idle()
        until("the permission asked") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storagePermission, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)); idle()
        Thread.sleep(500); idle()
        assertTrue(savedReceipts().isEmpty())
    }

    /** Deposit verification rule: a document that can't be read is not sent. */
    @Test
    fun anUnreadableDocumentIsNotSent() {
        val tx = toVerification()
        pickFile(Uri.parse("content://stand-in.documents/unreadable.pdf"))
        tap(R.id.submit)
        assertEquals(activity.getString(R.string.failed_to_add_file), toast())
        assertNull(tx["supporting_details_payload"])
        assertEquals(R.id.verifyTransactionFragment, destination())
    }

    /** Spending insights rule: an outflow without a category is listed but opens nothing. */
    @Test
    fun anOutflowWithoutACategoryOpensNothing() {
        verifiedAtHome()
        spend("", 12.0)
        toInsights()
        until("the outflow") { layoutScreen(); rowsOf(R.id.expense_recycler).size == 1 }
        view<RecyclerView>(R.id.expense_recycler).getChildAt(0).performClick(); idle()
        assertEquals(R.id.manageExpenseFragment, destination())
    }
}
