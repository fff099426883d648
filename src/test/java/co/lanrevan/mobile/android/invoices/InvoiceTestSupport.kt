package co.lanrevan.mobile.android.invoices

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.SelectCustomerBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.SelectDateBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CreateOrEditInvoiceFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomersFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** A user at home with a USD balance, the invoices screen (Payments → "Create invoice") and its lists. */
abstract class InvoiceTestSupport : AppTestSupport() {
    val email = "ada@example.com"
    private val token get() = session.getUserToken()

    fun home(vararg balances: Pair<String, Double> = arrayOf("USD" to 100.0)) = atHome(email, *balances)

    /** A customer of the signed-in user, made on the server; its id. */
    fun customer(name: String, mail: String): String =
        Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v2/invoice/customer", """{"name":"$name","email":"$mail"}""", token))!!.groupValues[1]

    fun invoice(customerId: String, title: String, status: String = "pending") = http("POST", "/v2/invoice", """{"currency":"USD","customer_id":"$customerId",
        "due_date":"2027-01-31T00:00:00Z","title":"$title","status":"$status","items":[{"name":"Design","price":50,"quantity":2}]}""", token)

    /** The user's USD account details (the preview shows them as where to pay). */
    fun accountDetails() {
        user(email).kycStatus = "verified"
        http("POST", "/v3/virtual-account", """{"currency":"USD"}""", token)
    }

    /** An invoice of [status] to Obi Stores, opened from the invoices list: its preview, once shown. */
    fun openPreview(status: String) {
        home()
        accountDetails()
        invoice(customer("Obi Stores", "obi@example.com"), "Website design", status)
        openInvoices()
        row(screen().requireView(), R.id.invoice_recycler, "Website Design").performClick()
        reach(R.id.invoicePreviewFragment)
        until("the invoice") { view<ViewFlipper>(R.id.flipper).displayedChild == 1 }
    }

    /** The preview through its in-app link as the invoices list writes it, but without the invoice id. */
    fun openPreviewWithoutInvoiceId(status: String) {
        home()
        accountDetails()
        invoice(customer("Obi Stores", "obi@example.com"), "Website design", status)
        val i = server.store.invoices.single()
        activity.navController.navigate(Uri.parse("grey://co.lanrevan.mobile.android/preview_invoice?preview=false&id=${user(email).id}" +
            "&payment_link=${i["payment_link"]}&customer_id=${i["customer_id"]}&virtualAccount={}"))
        reach(R.id.invoicePreviewFragment)
        until("the invoice") { view<ViewFlipper>(R.id.flipper).displayedChild == 1 }
    }

    /** The preview's "more" menu, then its item [id]. */
    fun menu(id: Int) {
        tap(R.id.more)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        idle()
    }

    fun openInvoices() {
        activity.navController.navigate(R.id.navigation_payments)
        reach(R.id.navigation_payments)
        tap(R.id.create_invoice_layout)
        reach(R.id.invoiceFragment)
    }

    /** The create-invoice screen (the /create_invoice link), once its balances have loaded. */
    fun openCreate(balanceLoads: Boolean = true): CreateOrEditInvoiceFragment {
        activity.navController.navigate(Uri.parse("grey://co.lanrevan.mobile.android/create_invoice"))
        reach(R.id.createOrEditInvoiceFragment)
        val create = screen() as CreateOrEditInvoiceFragment
        until("the balances") { !create.binding.loadingLayout.root.isShown && (!balanceLoads || create.sharedInvoiceVM.selectedWallet != null) }
        return create
    }

    /** The customer sheet from the customer field (or [from]), then the row of [name]. */
    fun pickCustomer(name: String, from: Int = R.id.customer_et) {
        until("the customers") { screen().requireView().findViewById<View>(R.id.customer_et).hasOnClickListeners() }
        tap(from)
        reach(R.id.selectCustomerBottomSheetFragment)
        row(sheet(SelectCustomerBottomSheetFragment::class.java).requireView(), R.id.list, name).performClick()
        idle()
        reach(R.id.createOrEditInvoiceFragment)
    }

    /** The date sheet from the due-date field: [day] of [month] (0-based) [year], saved. */
    fun pickDueDate(year: Int, month: Int, day: Int) {
        tap(R.id.due_date_et)
        reach(R.id.selectDateBottomSheetFragment)
        val picker = sheet(SelectDateBottomSheetFragment::class.java).requireView()
        picker.findViewById<DatePicker>(R.id.date_picker).updateDate(year, month, day)
        picker.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        reach(R.id.createOrEditInvoiceFragment)
    }

    /** Fills the first invoice line. */
    fun line(text: String, qty: String, price: String) {
        val line = row(screen().requireView(), R.id.items_recycler, "Item 1")
        line.findViewById<EditText>(R.id.invoice_title_et).setText(text)
        line.findViewById<EditText>(R.id.invoice_qty_et).setText(qty)
        line.findViewById<EditText>(R.id.invoice_price_et).setText(price)
        idle()
    }

    fun tab(position: Int) {
        view<TabLayout>(R.id.invoicing_tab).getTabAt(position)!!.select()
        idle()
        until("tab $position") { view<ViewPager2>(R.id.invoicing_viewpager).currentItem == position }
    }

    /** The texts of the rows [list] shows, as the screen lays them out. */
    fun rows(root: View, list: Int): List<String> {
        val rv = root.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until rv.childCount).map { allText(rv.getChildAt(it)) }
    }

    fun row(root: View, list: Int, text: String): View {
        until("row $text") { rows(root, list).any { it.contains(text) } }
        val rv = root.findViewById<RecyclerView>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { allText(it).contains(text) }
    }

    fun customersTab(): Fragment = screen().childFragmentManager.fragments.first { it is CustomersFragment }

    /** Every fragment under [fm], nested ones included. */
    fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The sheet of [type] open over the screen or one of its tabs. */
    fun <T : DialogFragment> sheet(type: Class<T>): T {
        var found: T? = null
        until("${type.simpleName}") {
            found = all(activity.supportFragmentManager).filterIsInstance(type).firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    fun allText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }
}
