/*
 * Inflates the create-or-edit invoice layout and turns it into a
 * FragmentCreateOrEditInvoiceBinding, failing at once if the layout lacks any expected view. The
 * singleton's invoke inflates without attaching, adds the root to the parent only on request, then
 * runs 59 lookups by id from that root. The lookups go in alphabetical id order, each nested
 * inside the success of the one before. Twenty-four of the found views, plus the root cast to
 * FrameLayout, go to the binding constructor; the other thirty-five ids are only checked for
 * presence. The local i always holds the id of the lookup in progress, so the first null drops out
 * of the nesting and that id is reported by resource name.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCreateOrEditInvoiceBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.hdodenhof.circleimageview.CircleImageView


/**
 * The three-argument inflate of FragmentCreateOrEditInvoiceBinding (LayoutInflater, ViewGroup,
 * boolean); the binding's own inflate calls it.
 */
internal object CreateOrEditInvoiceBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCreateOrEditInvoiceBinding> {
    /**
     * Returns a binding whose fields point into one freshly inflated view tree, so every call
     * builds new views and two calls never share them. When attachToRoot is true, viewGroup must
     * be non-null, because the attach step dereferences it with !! and that throws
     * NullPointerException on null. If the layout is missing any of the 59 checked ids, the call
     * ends with a NullPointerException naming the first missing id in alphabetical order, and no
     * binding is returned.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreateOrEditInvoiceBinding {
        // Passing viewGroup with false lets LayoutInflater build the root's layout params from the
        // parent without adding the root to it; with viewGroup null, the root gets no
        // parent-derived params. Attaching is left to the next step, so inflate returns the
        // inflated root itself rather than the parent. That root is what the lookups search and
        // what becomes the binding's root.
        val root = layoutInflater.inflate(
            R.layout.fragment_create_or_edit_invoice,
            viewGroup,
            false
        )
        // Attaching happens before any lookup, so if a later check fails the root stays added to
        // viewGroup while the exception propagates out. Example: attachToRoot true with viewGroup
        // null throws NullPointerException on this line, before any id is checked and without the
        // missing-view message.
        if (attachToRoot) viewGroup!!.addView(root)

        // i holds the id of the view being checked, reported if it turns out to be missing
        var i = R.id.additional_note
        // First of the 59 checks, all of which search from root rather than from a previously
        // found view. The nesting has no else branches, so a null at any depth skips everything
        // inside it and falls straight to the report after the last closing brace. additional_note
        // is only tested for presence and never passed on.
        if (ViewBindings.findChildViewById<TextView>(root, R.id.additional_note) != null) {
            // Assigning i before the lookup, not after, is what makes the report name the view
            // that actually failed. Had it come after, a null for additional_note_et would be
            // reported as additional_note, which was found.
            i = R.id.additional_note_et
            // Kept: additional_note_et becomes the second constructor argument, right after the
            // root. Nine lookups in this method keep a TextInputEditText; each sits at a fixed
            // position in the argument list.
            val editText = (ViewBindings.findChildViewById<TextInputEditText>(root, R.id.additional_note_et))
            if (editText != null) {
                i = R.id.additional_note_layout
                // additional_note_layout is looked up and then dropped, yet removing it from the
                // layout would still make every call throw. This holds for each check whose result
                // is not stored in a val.
                if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.additional_note_layout)) != null) {
                    i = R.id.additional_toggle
                    // additional_toggle is requested as a plain TextView and kept as the third
                    // constructor argument.
                    val textView2 = ViewBindings.findChildViewById<TextView>(root, R.id.additional_toggle)
                    if (textView2 != null) {
                        i = R.id.back_btn
                        // back_btn is requested as an ImageButton, the only lookup of that type,
                        // and becomes the fourth argument.
                        val imageButton = ViewBindings.findChildViewById<ImageButton>(root, R.id.back_btn)
                        if (imageButton != null) {
                            i = R.id.currency_label
                            // currency_label is presence-only. Because ids are checked
                            // alphabetically, a layout missing both currency_label and
                            // currency_notice reports currency_label.
                            if (ViewBindings.findChildViewById<TextView>(root, R.id.currency_label) != null) {
                                i = R.id.currency_notice
                                // currency_notice is the only lookup that asks for
                                // AppCompatTextView instead of TextView; it is kept as the fifth
                                // argument.
                                val textView3 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.currency_notice)
                                if (textView3 != null) {
                                    i = R.id.customer_divider
                                    // customer_divider is requested as a plain View, the widest
                                    // type, so any view carrying that id satisfies the check. The
                                    // dividers and guidelines in this method are all
                                    // presence-only.
                                    if (ViewBindings.findChildViewById<View>(root, R.id.customer_divider) != null) {
                                        i = R.id.customer_email_et
                                        // customer_email_et is kept as the sixth argument.
                                        val editText2 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.customer_email_et)
                                        if (editText2 != null) {
                                            i = R.id.customer_email_label
                                            // customer_email_label and customer_email_layout,
                                            // which follows it, are both presence-only and add
                                            // nothing to the returned binding.
                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.customer_email_label) != null) {
                                                i = R.id.customer_email_layout
                                                if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.customer_email_layout)) != null) {
                                                    i = R.id.customer_et
                                                    // customer_et is kept as the seventh argument. It
                                                    // sorts after customer_email_layout because 'e' in
                                                    // "email" precedes 't' in "et" at the first point
                                                    // where the two ids differ.
                                                    val editText3 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.customer_et)
                                                    if (editText3 != null) {
                                                        i = R.id.customer_information
                                                        // customer_information, customer_layout and
                                                        // customer_name_label form a run of three
                                                        // presence-only checks. customer_layout precedes
                                                        // customer_name_label because 'l' sorts before 'n'.
                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.customer_information) != null) {
                                                            i = R.id.customer_layout
                                                            if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.customer_layout)) != null) {
                                                                i =  R.id.customer_name_label
                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.customer_name_label) != null) {
                                                                    i = R.id.discount_amount_et
                                                                    // discount_amount_et is kept as the eighth argument.
                                                                    val editText4 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.discount_amount_et)
                                                                    if (editText4 != null) {
                                                                        i = R.id.discount_amount_layout
                                                                        // discount_amount_layout is presence-only.
                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.discount_amount_layout)) != null) {
                                                                            i = R.id.discount_fields
                                                                            // discount_fields is requested as a LinearLayout but
                                                                            // only tested for presence; the one LinearLayout
                                                                            // that is kept is select_currency_layout further
                                                                            // down.
                                                                            if ((ViewBindings.findChildViewById<LinearLayout>(root, R.id.discount_fields)) != null) {
                                                                                i = R.id.discount_label
                                                                                // discount_label is presence-only.
                                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.discount_label) != null) {
                                                                                    i = R.id.discount_price_et
                                                                                    // discount_price_et is kept as the ninth argument.
                                                                                    val editText5 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.discount_price_et)
                                                                                    if (editText5 != null) {
                                                                                        i = R.id.discount_price_layout
                                                                                        // discount_price_layout is presence-only.
                                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.discount_price_layout)) != null) {
                                                                                            i = R.id.discount_type_et
                                                                                            // discount_type_et is the first of two
                                                                                            // AutoCompleteTextView lookups and is kept as the
                                                                                            // tenth argument. The other is tax_type_et, the
                                                                                            // twenty-third argument.
                                                                                            val autoCompleteTextView = ViewBindings.findChildViewById<AutoCompleteTextView>(root, R.id.discount_type_et)
                                                                                            if (autoCompleteTextView != null) {
                                                                                                i = R.id.discount_type_layout
                                                                                                // discount_type_layout is presence-only.
                                                                                                if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.discount_type_layout)) != null) {
                                                                                                    i = R.id.due_date_et
                                                                                                    // due_date_et is kept as the eleventh argument.
                                                                                                    val editText6 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.due_date_et)
                                                                                                    if (editText6 != null) {
                                                                                                        i = R.id.due_date_label
                                                                                                        // due_date_label and due_date_layout are
                                                                                                        // presence-only.
                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.due_date_label) != null) {
                                                                                                            i = R.id.due_date_layout
                                                                                                            if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.due_date_layout)) != null) {
                                                                                                                i = R.id.flag
                                                                                                                // flag is requested as a CircleImageView, the only
                                                                                                                // lookup of that type, and kept as the twelfth
                                                                                                                // argument.
                                                                                                                val imageView = ViewBindings.findChildViewById<CircleImageView>(root, R.id.flag)
                                                                                                                if (imageView != null) {
                                                                                                                    i = R.id.guideline_end
                                                                                                                    // Both guidelines are presence-only. guideline_end
                                                                                                                    // is checked first because it sorts before
                                                                                                                    // guideline_start, so a layout lacking both reports
                                                                                                                    // guideline_end.
                                                                                                                    if ((ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_end)) != null) {
                                                                                                                        i = R.id.guideline_start
                                                                                                                        if ((ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_start)) != null) {
                                                                                                                            i = R.id.invoice_details
                                                                                                                            // invoice_details and the following invoice_divider
                                                                                                                            // are presence-only.
                                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.invoice_details) != null) {
                                                                                                                                i = R.id.invoice_divider
                                                                                                                                if (ViewBindings.findChildViewById<View>(root, R.id.invoice_divider) != null) {
                                                                                                                                    i = R.id.invoice_title_et
                                                                                                                                    // invoice_title_et is kept as the thirteenth
                                                                                                                                    // argument.
                                                                                                                                    val editText7 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.invoice_title_et)
                                                                                                                                    if (editText7 != null) {
                                                                                                                                        i = R.id.invoice_title_label
                                                                                                                                        // invoice_title_label and invoice_title_layout are
                                                                                                                                        // presence-only.
                                                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.invoice_title_label) != null) {
                                                                                                                                            i = R.id.invoice_title_layout
                                                                                                                                            if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.invoice_title_layout)) != null) {
                                                                                                                                                i =  R.id.item_subtotal_divider
                                                                                                                                                // item_subtotal_divider precedes items_divider
                                                                                                                                                // because '_' sorts before 's'. It and the next two
                                                                                                                                                // ids, items_divider and items_label, are
                                                                                                                                                // presence-only.
                                                                                                                                                if (ViewBindings.findChildViewById<View>(root, R.id.item_subtotal_divider) != null) {
                                                                                                                                                    i = R.id.items_divider
                                                                                                                                                    if (ViewBindings.findChildViewById<View>(root, R.id.items_divider) != null) {
                                                                                                                                                        i =  R.id.items_label
                                                                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.items_label) != null) {
                                                                                                                                                            i = R.id.items_recycler
                                                                                                                                                            // items_recycler is requested as a RecyclerView, the
                                                                                                                                                            // only lookup of that type, and kept as the
                                                                                                                                                            // fourteenth argument.
                                                                                                                                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.items_recycler)
                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                i =  R.id.loading_layout
                                                                                                                                                                // loading_layout is requested as a plain View and is
                                                                                                                                                                // not passed on directly; only the binding built
                                                                                                                                                                // from it on the next line reaches the constructor.
                                                                                                                                                                val loadingView = ViewBindings.findChildViewById<View>(root, R.id.loading_layout)
                                                                                                                                                                if (loadingView != null) {
                                                                                                                                                                    // The found view is wrapped by
                                                                                                                                                                    // LoadingLayoutBinding.bind before it is passed on,
                                                                                                                                                                    // as the fifteenth argument. i is left at
                                                                                                                                                                    // loading_layout during this call, so any exception
                                                                                                                                                                    // thrown by bind leaves invoke directly instead of
                                                                                                                                                                    // going through the missing-view report below.
                                                                                                                                                                    val loadingBinding = LoadingLayoutBinding.bind(loadingView)
                                                                                                                                                                    i = R.id.proceed_to_preview_btn
                                                                                                                                                                    // proceed_to_preview_btn is requested as a Button,
                                                                                                                                                                    // the only Button lookup, and kept as the sixteenth
                                                                                                                                                                    // argument.
                                                                                                                                                                    val button = ViewBindings.findChildViewById<Button>(root, R.id.proceed_to_preview_btn)
                                                                                                                                                                    if (button != null) {
                                                                                                                                                                        i = R.id.save_as_draft_btn
                                                                                                                                                                        // save_as_draft_btn is requested as a TextView, not
                                                                                                                                                                        // a Button, and kept as the seventeenth argument.
                                                                                                                                                                        val textView6 = ViewBindings.findChildViewById<TextView>(root, R.id.save_as_draft_btn)
                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                            i =  R.id.select_currency_layout
                                                                                                                                                                            // select_currency_layout is the only LinearLayout
                                                                                                                                                                            // that is kept, as the eighteenth argument.
                                                                                                                                                                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.select_currency_layout)
                                                                                                                                                                            if (linearLayout != null) {
                                                                                                                                                                                i =  R.id.select_currency_text
                                                                                                                                                                                // select_currency_text is kept as the nineteenth
                                                                                                                                                                                // argument.
                                                                                                                                                                                val textView7 = ViewBindings.findChildViewById<TextView>(root, R.id.select_currency_text)
                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                    i = R.id.sub_total
                                                                                                                                                                                    // sub_total is presence-only. It sorts before
                                                                                                                                                                                    // sub_total_value because it is a prefix of it.
                                                                                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.sub_total) != null) {
                                                                                                                                                                                        i = R.id.sub_total_value
                                                                                                                                                                                        // sub_total_value is kept as the twentieth argument.
                                                                                                                                                                                        val textView8 = ViewBindings.findChildViewById<TextView>(root, R.id.sub_total_value)
                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                            i = R.id.subtotal_discount_divider
                                                                                                                                                                                            // subtotal_discount_divider is checked after
                                                                                                                                                                                            // sub_total_value because '_' sorts before 't' at
                                                                                                                                                                                            // the fourth character. It is presence-only.
                                                                                                                                                                                            if (ViewBindings.findChildViewById<View>(root, R.id.subtotal_discount_divider) != null) {
                                                                                                                                                                                                i = R.id.tax_amount_et
                                                                                                                                                                                                // tax_amount_et is kept as the twenty-first
                                                                                                                                                                                                // argument.
                                                                                                                                                                                                val editText8 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.tax_amount_et)
                                                                                                                                                                                                if (editText8 != null) {
                                                                                                                                                                                                    i =  R.id.tax_amount_layout
                                                                                                                                                                                                    // tax_amount_layout, tax_fields and tax_label are
                                                                                                                                                                                                    // presence-only. tax_fields, like discount_fields,
                                                                                                                                                                                                    // is requested as a LinearLayout only to test that
                                                                                                                                                                                                    // it exists.
                                                                                                                                                                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.tax_amount_layout)) != null) {
                                                                                                                                                                                                        i =  R.id.tax_fields
                                                                                                                                                                                                        if ((ViewBindings.findChildViewById<LinearLayout>(root, R.id.tax_fields)) != null) {
                                                                                                                                                                                                            i =  R.id.tax_label
                                                                                                                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.tax_label) != null) {
                                                                                                                                                                                                                i = R.id.tax_price_et
                                                                                                                                                                                                                // tax_price_et is kept as the twenty-second
                                                                                                                                                                                                                // argument, the last of the nine kept
                                                                                                                                                                                                                // TextInputEditText lookups.
                                                                                                                                                                                                                val editText9 = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.tax_price_et)
                                                                                                                                                                                                                if (editText9 != null) {
                                                                                                                                                                                                                    i = R.id.tax_price_layout
                                                                                                                                                                                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.tax_price_layout)) != null) {
                                                                                                                                                                                                                        i = R.id.tax_type_et
                                                                                                                                                                                                                        // tax_type_et is the second AutoCompleteTextView and
                                                                                                                                                                                                                        // is kept as the twenty-third argument.
                                                                                                                                                                                                                        val autoCompleteTextView2 = ViewBindings.findChildViewById<AutoCompleteTextView>(root, R.id.tax_type_et)
                                                                                                                                                                                                                        if (autoCompleteTextView2 != null) {
                                                                                                                                                                                                                            i = R.id.tax_type_layout
                                                                                                                                                                                                                            // tax_type_layout is presence-only.
                                                                                                                                                                                                                            if ((ViewBindings.findChildViewById<TextInputLayout>(root, R.id.tax_type_layout)) != null) {
                                                                                                                                                                                                                                i =  R.id.title
                                                                                                                                                                                                                                // title is kept as the twenty-fourth argument.
                                                                                                                                                                                                                                val textView9 = ViewBindings.findChildViewById<TextView>(root, R.id.title)
                                                                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                                                                    i = R.id.total
                                                                                                                                                                                                                                    // total and total_note_divider are presence-only.
                                                                                                                                                                                                                                    // total sorts first because it is a prefix of the
                                                                                                                                                                                                                                    // ids after it.
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.total) != null) {
                                                                                                                                                                                                                                        i =  R.id.total_note_divider
                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById<View>(root, R.id.total_note_divider) != null) {
                                                                                                                                                                                                                                            i = R.id.total_value
                                                                                                                                                                                                                                            // total_value is the last kept view and becomes the
                                                                                                                                                                                                                                            // twenty-fifth argument.
                                                                                                                                                                                                                                            val textView10 = ViewBindings.findChildViewById<TextView>(root, R.id.total_value)
                                                                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                                                                i =  R.id.vat_total_divider
                                                                                                                                                                                                                                                // vat_total_divider is the final check, so the
                                                                                                                                                                                                                                                // return below is reached only when all 59 lookups
                                                                                                                                                                                                                                                // found a view.
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById<View>(root, R.id.vat_total_divider) != null) {
                                                                                                                                                                                                                                                    // The root is cast to FrameLayout, so a layout whose
                                                                                                                                                                                                                                                    // top element is not a FrameLayout throws
                                                                                                                                                                                                                                                    // ClassCastException here, with no missing-view
                                                                                                                                                                                                                                                    // message. The argument order is the only thing that
                                                                                                                                                                                                                                                    // pairs each found view with its constructor
                                                                                                                                                                                                                                                    // parameter. Adding a view means inserting its check
                                                                                                                                                                                                                                                    // at its alphabetical place, setting i before the
                                                                                                                                                                                                                                                    // lookup, and placing its argument where the
                                                                                                                                                                                                                                                    // constructor expects it.
                                                                                                                                                                                                                                                    return FragmentCreateOrEditInvoiceBinding(
                                                                                                                                                                                                                                                        root as FrameLayout,
                                                                                                                                                                                                                                                        editText,
                                                                                                                                                                                                                                                        textView2,
                                                                                                                                                                                                                                                        imageButton,
                                                                                                                                                                                                                                                        textView3,
                                                                                                                                                                                                                                                        editText2,
                                                                                                                                                                                                                                                        editText3,
                                                                                                                                                                                                                                                        editText4,
                                                                                                                                                                                                                                                        editText5,
                                                                                                                                                                                                                                                        autoCompleteTextView,
                                                                                                                                                                                                                                                        editText6,
                                                                                                                                                                                                                                                        imageView,
                                                                                                                                                                                                                                                        editText7,
                                                                                                                                                                                                                                                        recyclerView,
                                                                                                                                                                                                                                                        loadingBinding,
                                                                                                                                                                                                                                                        button,
                                                                                                                                                                                                                                                        textView6,
                                                                                                                                                                                                                                                        linearLayout,
                                                                                                                                                                                                                                                        textView7,
                                                                                                                                                                                                                                                        textView8,
                                                                                                                                                                                                                                                        editText8,
                                                                                                                                                                                                                                                        editText9,
                                                                                                                                                                                                                                                        autoCompleteTextView2,
                                                                                                                                                                                                                                                        textView9,
                                                                                                                                                                                                                                                        textView10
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
        // Reached only when some lookup returned null, with i still naming that lookup's id.
        // getResourceName gives the full "package:type/entry" form. Example: if tax_fields is
        // missing, i is R.id.tax_fields and the name ends in ":id/tax_fields".
        val missingId: String = root.getResources().getResourceName(i)
        // Every missing view surfaces as this same NullPointerException type, with only the
        // message differing. A caller can tell which view was missing only by reading the message.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

}
