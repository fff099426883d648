/*
 * Inflates the invoice preview layout and turns it into a FragmentInvoicePreviewBinding, or throws
 * as soon as the layout lacks a view the binding needs. The single invoke method inflates the
 * layout, attaches the root to the parent if asked, then checks a fixed list of ids in
 * alphabetical order of their names. Each check is nested inside the success branch of the one
 * before it. Found views go into local values that reach the binding constructor at the innermost
 * level. If any lookup returns null, control drops out of every nested block to one throw, which
 * names the id last stored in i.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.CustomErrorLayoutBinding
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding


/**
 * Function type with the shape of a binding's three-argument inflate: inflater, optional parent,
 * and whether to attach. Because InvoicePreviewBindingInflater implements it, the object can be
 * called directly, as InvoicePreviewBindingInflater(inflater, container, false), or passed
 * wherever a value of this type is expected. Any other function with the same parameter and return
 * types fits as well.
 */
internal typealias Inflate = (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicePreviewBinding

/**
 * A single shared instance. It holds no state, so one object serves every call. It is the
 * three-argument inflate of FragmentInvoicePreviewBinding (LayoutInflater, ViewGroup, boolean); the
 * binding's own inflate calls it.
 */
internal object InvoicePreviewBindingInflater : Inflate {
    /**
     * Returns a fully populated binding or throws; it never returns null. With parent null, the
     * root is inflated on its own and gets no layout params from a parent. With a parent and
     * attachToParent false, the parent only shapes the root's layout params. With true, the root
     * is also added as the parent's last child. Each call inflates a new view tree, so two calls
     * give two independent bindings.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicePreviewBinding {
        // attachToRoot is always false here, even when attachToParent is true, so inflate hands
        // back the layout's own root rather than the parent; the lookups and the binding need that
        // root. Passing parent still lets the inflater build layout params that suit the parent's
        // type. The next line does the attaching by hand.
        val root = inflater.inflate(R.layout.fragment_invoice_preview, parent, false)
        // Precondition: attachToParent true needs a non-null parent, or the !! throws
        // NullPointerException before any lookup runs. Attachment happens before the checks. If a
        // required view turns out to be missing, the root is therefore already inside parent when
        // the exception at the end is thrown.
        if (attachToParent) parent!!.addView(root)
        // Every required view is looked up in turn; i holds the id of the one that is missing.
        var i = R.id.account_code_details
        // ViewBindings.findChildViewById searches the views under root for the id and returns null
        // when none matches. The ids are checked in alphabetical order of their names, from
        // account_code_details to vat_value. That order decides which id is reported when more
        // than one is missing. For example, with both bank_name and vat_value absent, the chain
        // stops at bank_name and the message names bank_name.
        val accountCodeDetails = ViewBindings.findChildViewById<TextView>(root, i)
        if (accountCodeDetails != null) {
            // i is reassigned just before each lookup, never after it. At any failure it therefore
            // names the id whose lookup has just returned null. A new lookup added without first
            // assigning its id to i would report the previous id instead.
            i = R.id.account_name
            // account_name must exist, but its view is not kept. Only the non-null test matters,
            // and the binding gets no field for it. The same pattern recurs for labels, dividers,
            // guidelines, the barrier, groups and container layouts further down. Removing any of
            // those ids from the layout makes every inflation throw, even though no code can reach
            // the view through the binding.
            if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                i = R.id.account_name_details
                // Kept views are declared with val inside their own branch. Each is smart-cast to
                // non-null for the rest of the nesting and reaches the constructor as a non-null
                // value. Presence-only checks compare inline and keep nothing.
                val accountNameDetails = ViewBindings.findChildViewById<TextView>(root, i)
                if (accountNameDetails != null) {
                    i = R.id.account_number
                    val accountNumber = ViewBindings.findChildViewById<TextView>(root, i)
                    if (accountNumber != null) {
                        i = R.id.account_number_details
                        val accountNumberDetails = ViewBindings.findChildViewById<TextView>(root, i)
                        if (accountNumberDetails != null) {
                            i = R.id.account_type
                            // The account fields come in label-and-details pairs, such as
                            // account_type and account_type_details. Both halves of the number and
                            // type pairs are kept. For the name pair only account_name_details is
                            // kept. account_code_details has no account_code partner among the
                            // checked ids.
                            val accountType = ViewBindings.findChildViewById<TextView>(root, i)
                            if (accountType != null) {
                                i = R.id.account_type_details
                                val accountTypeDetails = ViewBindings.findChildViewById<TextView>(root, i)
                                if (accountTypeDetails != null) {
                                    i = R.id.amount_due
                                    val amountDue = ViewBindings.findChildViewById<TextView>(root, i)
                                    if (amountDue != null) {
                                        i = R.id.amount_due_label
                                        // amount_due is kept while its label, amount_due_label, is
                                        // only checked. A label that is required but not exposed
                                        // cannot have its text changed through the binding.
                                        if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                            i = R.id.back_btn
                                            // back_btn is the one id looked up as ImageButton. The
                                            // value is passed straight into the binding
                                            // constructor, so a different type requested here has
                                            // to be accepted by that constructor slot, or the code
                                            // no longer compiles.
                                            val backBtn = ViewBindings.findChildViewById<ImageButton>(root, i)
                                            if (backBtn != null) {
                                                i = R.id.bank_address
                                                val bankAddress = ViewBindings.findChildViewById<TextView>(root, i)
                                                if (bankAddress != null) {
                                                    i = R.id.bank_address_details
                                                    val bankAddressDetails = ViewBindings.findChildViewById<TextView>(root, i)
                                                    if (bankAddressDetails != null) {
                                                        i = R.id.bank_name
                                                        // Both halves of the bank_address and bank_name
                                                        // pairs are kept, unlike the account_name pair
                                                        // above. All four end up as separate binding fields.
                                                        val bankName = ViewBindings.findChildViewById<TextView>(root, i)
                                                        if (bankName != null) {
                                                            i = R.id.bank_name_details
                                                            val bankNameDetails = ViewBindings.findChildViewById<TextView>(root, i)
                                                            if (bankNameDetails != null) {
                                                                i = R.id.barrier4
                                                                // barrier4 is a ConstraintLayout Barrier, a helper
                                                                // that positions other views and draws nothing. It
                                                                // is still required here. Renaming it or dropping it
                                                                // from the layout turns every inflation of this
                                                                // screen into a NullPointerException naming
                                                                // barrier4.
                                                                if (ViewBindings.findChildViewById<Barrier>(root, i) != null) {
                                                                    i = R.id.constraintLayout
                                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, i) != null) {
                                                                        i = R.id.constraintLayout_items
                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(root, i) != null) {
                                                                            i = R.id.constraintLayout_note
                                                                            // The four container layouts, constraintLayout,
                                                                            // constraintLayout_items, constraintLayout_note and
                                                                            // constraintLayout_payment_details, are checked for
                                                                            // presence only. constraintLayout_note is requested
                                                                            // as LinearLayout, while the other three are
                                                                            // requested as ConstraintLayout.
                                                                            if (ViewBindings.findChildViewById<LinearLayout>(root, i) != null) {
                                                                                i = R.id.constraintLayout_payment_details
                                                                                if (ViewBindings.findChildViewById<ConstraintLayout>(root, i) != null) {
                                                                                    i = R.id.customer_details_email
                                                                                    val customerDetailsEmail = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                    if (customerDetailsEmail != null) {
                                                                                        i = R.id.customer_details_label
                                                                                        // customer_details_label sits between the two kept
                                                                                        // customer views only because of the alphabetical
                                                                                        // order. email comes before label, and label before
                                                                                        // name. An id inserted out of that order still
                                                                                        // works, but it changes which id is reported first
                                                                                        // when several are missing.
                                                                                        if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                            i = R.id.customer_details_name
                                                                                            val customerDetailsName = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                            if (customerDetailsName != null) {
                                                                                                i = R.id.discount
                                                                                                if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                    i = R.id.discount_percent
                                                                                                    // discount is checked and dropped, while
                                                                                                    // discount_percent and discount_value are kept.
                                                                                                    // Together with sub_total_value, vat_percent,
                                                                                                    // vat_value and total_amount_due, these make up the
                                                                                                    // amount fields the binding exposes.
                                                                                                    val discountPercent = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                    if (discountPercent != null) {
                                                                                                        i = R.id.discount_value
                                                                                                        val discountValue = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                        if (discountValue != null) {
                                                                                                            i = R.id.due
                                                                                                            // due is kept, while due_label and
                                                                                                            // due_issued_divider, which follow it in the order,
                                                                                                            // are only checked. Names that share a prefix sort
                                                                                                            // by the first differing character: due comes before
                                                                                                            // due_issued_divider, and that comes before
                                                                                                            // due_label.
                                                                                                            val due = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                            if (due != null) {
                                                                                                                i = R.id.due_issued_divider
                                                                                                                // due_issued_divider is requested as plain View, as
                                                                                                                // are item_subtotal_divider,
                                                                                                                // subtotal_discount_divider and vat_total_divider.
                                                                                                                // Every view class satisfies View, so for these four
                                                                                                                // only the id has to match.
                                                                                                                if (ViewBindings.findChildViewById<View>(root, i) != null) {
                                                                                                                    i = R.id.due_label
                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                        i = R.id.error_layout
                                                                                                                        // error_layout is fetched as a plain View because
                                                                                                                        // the binding does not take it directly. The next
                                                                                                                        // line wraps it in CustomErrorLayoutBinding, and
                                                                                                                        // only that wrapper is passed on.
                                                                                                                        val errorLayout = ViewBindings.findChildViewById<View>(root, i)
                                                                                                                        if (errorLayout != null) {
                                                                                                                            // Binding the included error layout here gives the
                                                                                                                            // outer binding a typed handle to the views inside
                                                                                                                            // it. An exception thrown by this bind leaves invoke
                                                                                                                            // at once, so it surfaces from this call rather than
                                                                                                                            // from the throw at the end. In that case i still
                                                                                                                            // names error_layout.
                                                                                                                            val errorLayoutBinding = CustomErrorLayoutBinding.bind(errorLayout)
                                                                                                                            // The cast requires the layout's root element to be
                                                                                                                            // a ViewFlipper; any other root makes it throw
                                                                                                                            // ClassCastException. The cast does not depend on
                                                                                                                            // the lookups around it. Moving it earlier would
                                                                                                                            // change only which exception appears when a missing
                                                                                                                            // id before this point and a wrong root occur
                                                                                                                            // together.
                                                                                                                            val viewFlipper = root as ViewFlipper
                                                                                                                            i = R.id.guideline_end
                                                                                                                            // The three Guideline helpers are required but never
                                                                                                                            // kept. They are checked as end, split, start
                                                                                                                            // because that is their alphabetical order, not
                                                                                                                            // their position on screen.
                                                                                                                            if (ViewBindings.findChildViewById<Guideline>(root, i) != null) {
                                                                                                                                i = R.id.guideline_split
                                                                                                                                if (ViewBindings.findChildViewById<Guideline>(root, i) != null) {
                                                                                                                                    i = R.id.guideline_start
                                                                                                                                    if (ViewBindings.findChildViewById<Guideline>(root, i) != null) {
                                                                                                                                        i = R.id.iban
                                                                                                                                        val iban = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                        if (iban != null) {
                                                                                                                                            i = R.id.iban_details
                                                                                                                                            // iban and iban_details are both kept. As with the
                                                                                                                                            // bank and routing pairs, the binding gets one field
                                                                                                                                            // for the label view and one for the value view.
                                                                                                                                            val ibanDetails = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                            if (ibanDetails != null) {
                                                                                                                                                i = R.id.invoice_logo
                                                                                                                                                // invoice_logo is one of two ImageView lookups. It
                                                                                                                                                // is only checked for presence, while the other,
                                                                                                                                                // more, is kept. An image cannot be set on the logo
                                                                                                                                                // through the binding.
                                                                                                                                                if (ViewBindings.findChildViewById<ImageView>(root, i) != null) {
                                                                                                                                                    i = R.id.invoice_number
                                                                                                                                                    val invoiceNumber = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                    if (invoiceNumber != null) {
                                                                                                                                                        i = R.id.issue_date
                                                                                                                                                        // invoice_number and issue_date are kept, while
                                                                                                                                                        // issue_date_label, checked next, is not.
                                                                                                                                                        val issueDate = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                        if (issueDate != null) {
                                                                                                                                                            i = R.id.issue_date_label
                                                                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                i = R.id.item_subtotal_divider
                                                                                                                                                                if (ViewBindings.findChildViewById<View>(root, i) != null) {
                                                                                                                                                                    i = R.id.items_desc
                                                                                                                                                                    // item_subtotal_divider is checked before items_desc
                                                                                                                                                                    // and items_recycler because after item the
                                                                                                                                                                    // character _ sorts before s. items_desc is then
                                                                                                                                                                    // required but not kept.
                                                                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                        i = R.id.items_recycler
                                                                                                                                                                        // items_recycler is the only RecyclerView in the
                                                                                                                                                                        // chain. Nothing here configures it, so it reaches
                                                                                                                                                                        // the binding exactly as the layout inflated it.
                                                                                                                                                                        val itemsRecycler = ViewBindings.findChildViewById<RecyclerView>(root, i)
                                                                                                                                                                        if (itemsRecycler != null) {
                                                                                                                                                                            i = R.id.loading_layout
                                                                                                                                                                            val loadingLayout = ViewBindings.findChildViewById<View>(root, i)
                                                                                                                                                                            if (loadingLayout != null) {
                                                                                                                                                                                LoadingLayoutBinding.bind(loadingLayout)
                                                                                                                                                                                i = R.id.mark_as_paid_or_send_invoice_btn
                                                                                                                                                                                // mark_as_paid_or_send_invoice_btn is requested as
                                                                                                                                                                                // Button, while resend_or_save_as_draft_btn further
                                                                                                                                                                                // down is requested as TextView. Each value reaches
                                                                                                                                                                                // the binding with exactly the type requested here.
                                                                                                                                                                                val markAsPaidOrSendInvoiceBtn = ViewBindings.findChildViewById<Button>(root, i)
                                                                                                                                                                                if (markAsPaidOrSendInvoiceBtn != null) {
                                                                                                                                                                                    i = R.id.more
                                                                                                                                                                                    val more = ViewBindings.findChildViewById<ImageView>(root, i)
                                                                                                                                                                                    if (more != null) {
                                                                                                                                                                                        i = R.id.non_ngn_group
                                                                                                                                                                                        // non_ngn_group and note_group are ConstraintLayout
                                                                                                                                                                                        // Group helpers, which drive the visibility of the
                                                                                                                                                                                        // views they reference. Only note_group is kept, so
                                                                                                                                                                                        // non_ngn_group's visibility cannot be changed
                                                                                                                                                                                        // through the binding.
                                                                                                                                                                                        if (ViewBindings.findChildViewById<Group>(root, i) != null) {
                                                                                                                                                                                            i = R.id.note
                                                                                                                                                                                            val note = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                            if (note != null) {
                                                                                                                                                                                                i = R.id.note_desc
                                                                                                                                                                                                // note is kept, note_desc is only checked, and
                                                                                                                                                                                                // note_group is kept. The order follows the names,
                                                                                                                                                                                                // with note before note_desc and note_desc before
                                                                                                                                                                                                // note_group, not the way the three views relate on
                                                                                                                                                                                                // screen.
                                                                                                                                                                                                if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                                                    i = R.id.note_group
                                                                                                                                                                                                    val noteGroup = ViewBindings.findChildViewById<Group>(root, i)
                                                                                                                                                                                                    if (noteGroup != null) {
                                                                                                                                                                                                        i = R.id.payment_disclaimer
                                                                                                                                                                                                        // payment_disclaimer is required but not kept. Its
                                                                                                                                                                                                        // text comes only from the layout and cannot be
                                                                                                                                                                                                        // changed through the binding.
                                                                                                                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                                                            i = R.id.resend_or_save_as_draft_btn
                                                                                                                                                                                                            val resendOrSaveAsDraftBtn = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                            if (resendOrSaveAsDraftBtn != null) {
                                                                                                                                                                                                                i = R.id.routing
                                                                                                                                                                                                                val routing = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                if (routing != null) {
                                                                                                                                                                                                                    i = R.id.routing_details
                                                                                                                                                                                                                    // routing and routing_details are both kept.
                                                                                                                                                                                                                    // swift_code, checked a few steps later, has no
                                                                                                                                                                                                                    // details partner among the checked ids.
                                                                                                                                                                                                                    val routingDetails = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                    if (routingDetails != null) {
                                                                                                                                                                                                                        i = R.id.status
                                                                                                                                                                                                                        val status = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                        if (status != null) {
                                                                                                                                                                                                                            i = R.id.sub_total
                                                                                                                                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                                                                                i = R.id.sub_total_value
                                                                                                                                                                                                                                // Three similar names sort as sub_total,
                                                                                                                                                                                                                                // sub_total_value, subtotal_discount_divider. After
                                                                                                                                                                                                                                // sub, the character _ sorts before t, which puts
                                                                                                                                                                                                                                // both sub_total ids before subtotal. Of the three,
                                                                                                                                                                                                                                // only sub_total_value is kept.
                                                                                                                                                                                                                                val subTotalValue = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                if (subTotalValue != null) {
                                                                                                                                                                                                                                    i = R.id.subtotal_discount_divider
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById<View>(root, i) != null) {
                                                                                                                                                                                                                                        i = R.id.swift_code
                                                                                                                                                                                                                                        val swiftCode = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                        if (swiftCode != null) {
                                                                                                                                                                                                                                            i = R.id.title
                                                                                                                                                                                                                                            // title is kept and checked near the end only
                                                                                                                                                                                                                                            // because of its name. The order reflects spelling,
                                                                                                                                                                                                                                            // not importance or position in the layout.
                                                                                                                                                                                                                                            val title = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                            if (title != null) {
                                                                                                                                                                                                                                                i = R.id.total
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                                                                                                    i = R.id.total_amount_due
                                                                                                                                                                                                                                                    // total is checked before total_amount_due because a
                                                                                                                                                                                                                                                    // name that is a prefix of another sorts first. Only
                                                                                                                                                                                                                                                    // total_amount_due is kept.
                                                                                                                                                                                                                                                    val totalAmountDue = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                                    if (totalAmountDue != null) {
                                                                                                                                                                                                                                                        i = R.id.vat
                                                                                                                                                                                                                                                        // vat, vat_percent, vat_total_divider and vat_value
                                                                                                                                                                                                                                                        // close the chain. vat_value is the last id, so
                                                                                                                                                                                                                                                        // reaching its non-null branch means all 64 checked
                                                                                                                                                                                                                                                        // ids were found. Of those, 36 are kept as views, 26
                                                                                                                                                                                                                                                        // are checked for presence only, and error_layout
                                                                                                                                                                                                                                                        // and loading_layout are bound to their own
                                                                                                                                                                                                                                                        // bindings.
                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, i) != null) {
                                                                                                                                                                                                                                                            i = R.id.vat_percent
                                                                                                                                                                                                                                                            val vatPercent = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                                            if (vatPercent != null) {
                                                                                                                                                                                                                                                                i = R.id.vat_total_divider
                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById<View>(root, i) != null) {
                                                                                                                                                                                                                                                                    i = R.id.vat_value
                                                                                                                                                                                                                                                                    val vatValue = ViewBindings.findChildViewById<TextView>(root, i)
                                                                                                                                                                                                                                                                    if (vatValue != null) {
                                                                                                                                                                                                                                                                        // Arguments are positional and must match the
                                                                                                                                                                                                                                                                        // binding constructor's parameter order exactly. The
                                                                                                                                                                                                                                                                        // root comes first, then the kept views and the
                                                                                                                                                                                                                                                                        // error binding, with viewFlipper passed a second
                                                                                                                                                                                                                                                                        // time right after errorLayoutBinding. Many
                                                                                                                                                                                                                                                                        // neighbouring slots share the TextView type, so
                                                                                                                                                                                                                                                                        // swapping two of them still compiles but wires the
                                                                                                                                                                                                                                                                        // wrong views.
                                                                                                                                                                                                                                                                        return FragmentInvoicePreviewBinding(
                                                                                                                                                                                                                                                                            viewFlipper,
                                                                                                                                                                                                                                                                            accountCodeDetails, accountNameDetails, accountNumber, accountNumberDetails, accountType,
                                                                                                                                                                                                                                                                            accountTypeDetails, amountDue, backBtn, bankAddress, bankAddressDetails,
                                                                                                                                                                                                                                                                            bankName, bankNameDetails, customerDetailsEmail, customerDetailsName, discountPercent,
                                                                                                                                                                                                                                                                            discountValue, due, errorLayoutBinding, viewFlipper,
                                                                                                                                                                                                                                                                            iban, ibanDetails, invoiceNumber, issueDate, itemsRecycler,
                                                                                                                                                                                                                                                                            markAsPaidOrSendInvoiceBtn, more, note, noteGroup, resendOrSaveAsDraftBtn,
                                                                                                                                                                                                                                                                            routing, routingDetails, status, subTotalValue, swiftCode,
                                                                                                                                                                                                                                                                            title, totalAmountDue, vatPercent, vatValue
                                                                                                                                                                                                                                                                        )
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null, and i then holds that
        // lookup's id. getResourceName gives the full form, package name, then :id/, then the
        // entry, for example ending in :id/bank_name when bank_name is missing. The
        // NullPointerException is thrown on purpose here and does not come from dereferencing
        // anything.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(i)}")
    }
}
