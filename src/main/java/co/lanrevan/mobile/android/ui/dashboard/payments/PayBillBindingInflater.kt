/*
 * Builds the pay-bill screen's view binding by hand from the fragment_pay_bill layout. The layout
 * is inflated, optionally added to the parent, and then 44 child ids are looked up one after
 * another, with each lookup nested inside the success of the one before. When every view is
 * present and of the expected class, the found views and the root go into a
 * FragmentPayBillBinding, and the root must be a ViewFlipper. The first id that has no matching
 * view stops the chain, and the method throws an exception naming that id.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentPayBillBinding
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A stateless singleton with no fields, so one instance serves every call and every fragment.
 * Implementing Function3 lets it be passed wherever a function is expected that takes a
 * LayoutInflater, a nullable parent and an attach flag and returns the binding. It can also be
 * called with plain call syntax, as in PayBillBindingInflater(inflater, parent, false).
 */
internal object PayBillBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPayBillBinding>
{
    /**
     * Either returns a binding with every required view filled in or throws; there is no null or
     * partial result. Two preconditions hold: parent must be non-null whenever attachToParent is
     * true, and the layout's root element must be a ViewFlipper. A view of the wrong class for its
     * id fails with ClassCastException, and a missing id fails with NullPointerException.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPayBillBinding
    {
        // The attach flag passed to inflate is always false. Passing parent still lets the root's
        // layout params be built for that parent, while adding the view is left to the next line,
        // so inflation behaves the same with and without attaching.
        val root = inflater.inflate(R.layout.fragment_pay_bill, parent, false)
        // Attaching happens right after inflation and before any lookup. With attachToParent true
        // and a null parent, parent!! throws NullPointerException here; with false, parent may be
        // null and root is returned without a parent.
        if (attachToParent) parent!!.addView(root)

        // missingId holds the id about to be looked up. It is overwritten just before every
        // lookup, so wherever a lookup returns null and control drops out of all enclosing ifs, it
        // holds exactly the failing id. It starts as amount_error because that is the first id
        // checked.
        var missingId = R.id.amount_error
        // findChildViewById searches the views below root and yields null when none carries the
        // id; root's own id is not matched. The as TextView? cast lets null through, but a view of
        // another class with this id throws ClassCastException instead of reaching the
        // missing-view message.
        val viewById = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.amount_error) as TextView?
        if (viewById != null)
        {
            // Reached only when amount_error was found. Each level of nesting adds one required
            // id, so a lookup runs only after all earlier ones succeeded, and nothing past the
            // first failure is ever checked.
            missingId = R.id.amount_group
            // Group is a ConstraintLayout helper that holds references to other views. Here it is
            // only located and type-checked, and any view of another class with this id fails the
            // cast.
            val group = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.amount_group) as Group?
            if (group != null)
            {
                // Worked case: with amount_error and amount_group present but amount_sent_header
                // absent, missingId stays at amount_sent_header. The remaining 41 lookups are then
                // skipped, and the exception message ends with id/amount_sent_header.
                missingId = R.id.amount_sent_header
                val textView = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.amount_sent_header) as TextView?
                if (textView != null)
                {
                    // amount_value must be an EditText or a subclass of it. A plain TextView with
                    // this id would fail the cast, because EditText extends TextView and not the
                    // other way round.
                    missingId = R.id.amount_value
                    val editText = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.amount_value) as EditText?
                    if (editText != null)
                    {
                        // amount_view is read as a plain View, so any view class passes and only
                        // its presence is required.
                        missingId = R.id.amount_view
                        val viewById2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.amount_view) as View?
                        if (viewById2 != null)
                        {
                            // back_btn must be an ImageButton or a subclass. An ImageView with
                            // this id would fail, because ImageButton extends ImageView and not
                            // the reverse.
                            missingId = R.id.back_btn
                            val imageButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.back_btn) as ImageButton?
                            if (imageButton != null)
                            {
                                // balance_value is cast to TextView, which also accepts its
                                // subclasses such as Button, EditText and CheckBox, so any of
                                // those would pass this check.
                                missingId = R.id.balance_value
                                val textView1 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.balance_value) as TextView?
                                if (textView1 != null)
                                {
                                    // biller_dropdown_icon is cast to ImageView. An ImageButton or
                                    // a CircleImageView would also pass, since both extend
                                    // ImageView.
                                    missingId = R.id.biller_dropdown_icon
                                    val imageView = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_dropdown_icon) as ImageView?
                                    if (imageView != null)
                                    {
                                        // biller_group is the second Group in the chain after
                                        // amount_group. Like amount_group, it only has to exist
                                        // and be a Group.
                                        missingId = R.id.biller_group
                                        val group1 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_group) as Group?
                                        if (group1 != null)
                                        {
                                            // biller_header is the tenth id checked, and a
                                            // TextView or any TextView subclass satisfies it.
                                            missingId = R.id.biller_header
                                            val textView2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_header) as TextView?
                                            if (textView2 != null)
                                            {
                                                // biller_image has a stricter image check than the
                                                // dropdown icons. It must be a CircleImageView from
                                                // the hdodenhof library or a subclass, not just any
                                                // ImageView.
                                                missingId = R.id.biller_image
                                                val circleImageView = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_image) as CircleImageView?
                                                if (circleImageView != null)
                                                {
                                                    // biller_name, the twelfth id in the chain, is
                                                    // checked as TextView.
                                                    missingId = R.id.biller_name
                                                    val textView3 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_name) as TextView?
                                                    if (textView3 != null)
                                                    {
                                                        // biller_spinner is cast to View, so only its
                                                        // presence is tested whatever class the layout
                                                        // declares. The local name spinnerLayout does not
                                                        // reflect any type check.
                                                        missingId = R.id.biller_spinner
                                                        val spinnerLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_spinner) as View?
                                                        if (spinnerLayout != null)
                                                        {
                                                            // biller_spinner_container must be a
                                                            // ConstraintLayout or a subclass. Lookups go by id
                                                            // anywhere under root, not by direct parent, so this
                                                            // succeeds wherever the container sits in the
                                                            // hierarchy.
                                                            missingId = R.id.biller_spinner_container
                                                            val constraintLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.biller_spinner_container) as ConstraintLayout?
                                                            if (constraintLayout != null)
                                                            {
                                                                // Four category ids follow, starting with
                                                                // category_dropdown_icon, which accepts ImageView
                                                                // and its subclasses.
                                                                missingId = R.id.category_dropdown_icon
                                                                val imageView1 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.category_dropdown_icon) as ImageView?
                                                                if (imageView1 != null)
                                                                {
                                                                    // category_header, the sixteenth id, is checked as
                                                                    // TextView.
                                                                    missingId = R.id.category_header
                                                                    val textView4 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.category_header) as TextView?
                                                                    if (textView4 != null)
                                                                    {
                                                                        // category_name is checked as TextView.
                                                                        missingId = R.id.category_name
                                                                        val textView5 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.category_name) as TextView?
                                                                        if (textView5 != null)
                                                                        {
                                                                            // category_view, the eighteenth id, is read as a
                                                                            // plain View and only has to exist.
                                                                            missingId = R.id.category_view
                                                                            val viewById3 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.category_view) as View?
                                                                            if (viewById3 != null)
                                                                            {
                                                                                // continue_btn must be a Button or a subclass.
                                                                                // Because Button extends TextView, a plain TextView
                                                                                // here would fail, while a CheckBox would pass
                                                                                // because CheckBox is itself a Button subclass.
                                                                                missingId = R.id.continue_btn
                                                                                val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.continue_btn) as Button?
                                                                                if (button != null)
                                                                                {
                                                                                    // Four country ids start here, the twentieth to the
                                                                                    // twenty-third. country_dropdown_icon is cast to
                                                                                    // ImageView.
                                                                                    missingId = R.id.country_dropdown_icon
                                                                                    val imageView2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.country_dropdown_icon) as ImageView?
                                                                                    if (imageView2 != null)
                                                                                    {
                                                                                        // country_name is checked as TextView.
                                                                                        missingId = R.id.country_name
                                                                                        val textView6 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.country_name) as TextView?
                                                                                        if (textView6 != null)
                                                                                        {
                                                                                            // country_spinner_header is checked as TextView.
                                                                                            missingId = R.id.country_spinner_header
                                                                                            val textView7 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.country_spinner_header) as TextView?
                                                                                            if (textView7 != null)
                                                                                            {
                                                                                                // country_view is read as a plain View, so only
                                                                                                // presence matters.
                                                                                                missingId = R.id.country_view
                                                                                                val viewById4 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.country_view) as View?
                                                                                                if (viewById4 != null)
                                                                                                {
                                                                                                    // currency_symbol, the twenty-fourth id, is checked
                                                                                                    // as TextView.
                                                                                                    missingId = R.id.currency_symbol
                                                                                                    val textView8 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.currency_symbol) as TextView?
                                                                                                    if (textView8 != null)
                                                                                                    {
                                                                                                        // The next three ids are Guidelines, the
                                                                                                        // ConstraintLayout helper views used as positioning
                                                                                                        // lines. Each must be a Guideline or a subclass.
                                                                                                        missingId = R.id.guideline_bottom
                                                                                                        val guideline = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.guideline_bottom) as Guideline?
                                                                                                        if (guideline != null)
                                                                                                        {
                                                                                                            // guideline_end is checked the same way as
                                                                                                            // guideline_bottom.
                                                                                                            missingId = R.id.guideline_end
                                                                                                            val guideline1 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.guideline_end) as Guideline?
                                                                                                            if (guideline1 != null)
                                                                                                            {
                                                                                                                // guideline_start closes the three guideline checks.
                                                                                                                // A failure here reports guideline_start even though
                                                                                                                // the two guidelines before it were found.
                                                                                                                missingId = R.id.guideline_start
                                                                                                                val guideline2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.guideline_start) as Guideline?
                                                                                                                if (guideline2 != null)
                                                                                                                {
                                                                                                                    // loadingShimmer, the twenty-eighth id, must be a
                                                                                                                    // ShimmerFrameLayout from the com.facebook.shimmer
                                                                                                                    // library or a subclass.
                                                                                                                    missingId = R.id.loadingShimmer
                                                                                                                    val shimmerLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.loadingShimmer) as ShimmerFrameLayout?
                                                                                                                    if (shimmerLayout != null)
                                                                                                                    {
                                                                                                                        // Four meter_number ids follow, starting with
                                                                                                                        // meter_number_error, which is checked as TextView.
                                                                                                                        missingId = R.id.meter_number_error
                                                                                                                        val textView9 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.meter_number_error) as TextView?
                                                                                                                        if (textView9 != null)
                                                                                                                        {
                                                                                                                            // meter_number_header is checked as TextView.
                                                                                                                            missingId = R.id.meter_number_header
                                                                                                                            val textView10 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.meter_number_header) as TextView?
                                                                                                                            if (textView10 != null)
                                                                                                                            {
                                                                                                                                // meter_number_value, the thirty-first id, must be
                                                                                                                                // an EditText or a subclass, like amount_value.
                                                                                                                                missingId = R.id.meter_number_value
                                                                                                                                val editText1 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.meter_number_value) as EditText?
                                                                                                                                if (editText1 != null)
                                                                                                                                {
                                                                                                                                    // meter_number_view is read as a plain View and only
                                                                                                                                    // has to exist.
                                                                                                                                    missingId = R.id.meter_number_view
                                                                                                                                    val viewById5 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.meter_number_view) as View?
                                                                                                                                    if (viewById5 != null)
                                                                                                                                    {
                                                                                                                                        // package_group is the third Group checked.
                                                                                                                                        missingId = R.id.package_group
                                                                                                                                        val group2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.package_group) as Group?
                                                                                                                                        if (group2 != null)
                                                                                                                                        {
                                                                                                                                            // parent_layout is a ConstraintLayout found below
                                                                                                                                            // root, so it is a different view from root itself,
                                                                                                                                            // which is cast to ViewFlipper further down.
                                                                                                                                            missingId = R.id.parent_layout
                                                                                                                                            val constraintLayout2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.parent_layout) as ConstraintLayout?
                                                                                                                                            if (constraintLayout2 != null)
                                                                                                                                            {
                                                                                                                                                // product_number_group, the thirty-fifth id, is the
                                                                                                                                                // fourth Group checked.
                                                                                                                                                missingId = R.id.product_number_group
                                                                                                                                                val group3 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.product_number_group) as Group?
                                                                                                                                                if (group3 != null)
                                                                                                                                                {
                                                                                                                                                    // saveBeneficiaryCheckbox must be a CheckBox or a
                                                                                                                                                    // subclass, so a plain Button here would fail the
                                                                                                                                                    // cast.
                                                                                                                                                    missingId = R.id.saveBeneficiaryCheckbox
                                                                                                                                                    val checkBox = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.saveBeneficiaryCheckbox) as CheckBox?
                                                                                                                                                    if (checkBox != null)
                                                                                                                                                    {
                                                                                                                                                        // saveBeneficiary_value is checked as TextView.
                                                                                                                                                        missingId = R.id.saveBeneficiary_value
                                                                                                                                                        val textView11 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.saveBeneficiary_value) as TextView?
                                                                                                                                                        if (textView11 != null)
                                                                                                                                                        {
                                                                                                                                                            // save_group is the fifth and last Group checked.
                                                                                                                                                            missingId = R.id.save_group
                                                                                                                                                            val group4 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.save_group) as Group?
                                                                                                                                                            if (group4 != null)
                                                                                                                                                            {
                                                                                                                                                                // Four select_package ids follow, starting with
                                                                                                                                                                // select_package_dropdown_icon, which is cast to
                                                                                                                                                                // ImageView.
                                                                                                                                                                missingId = R.id.select_package_dropdown_icon
                                                                                                                                                                val imageView3 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.select_package_dropdown_icon) as ImageView?
                                                                                                                                                                if (imageView3 != null)
                                                                                                                                                                {
                                                                                                                                                                    // select_package_header is checked as TextView.
                                                                                                                                                                    missingId = R.id.select_package_header
                                                                                                                                                                    val textView12 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.select_package_header) as TextView?
                                                                                                                                                                    if (textView12 != null)
                                                                                                                                                                    {
                                                                                                                                                                        // select_package_name, the forty-first id, is
                                                                                                                                                                        // checked as TextView.
                                                                                                                                                                        missingId = R.id.select_package_name
                                                                                                                                                                        val textView13 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.select_package_name) as TextView?
                                                                                                                                                                        if (textView13 != null)
                                                                                                                                                                        {
                                                                                                                                                                            // select_package_view is read as a plain View and
                                                                                                                                                                            // only has to exist.
                                                                                                                                                                            missingId = R.id.select_package_view
                                                                                                                                                                            val viewById6 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.select_package_view) as View?
                                                                                                                                                                            if (viewById6 != null)
                                                                                                                                                                            {
                                                                                                                                                                                // space_view is read as a plain View despite the
                                                                                                                                                                                // local name space, so no particular widget class is
                                                                                                                                                                                // required.
                                                                                                                                                                                missingId = R.id.space_view
                                                                                                                                                                                val space = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.space_view) as View?
                                                                                                                                                                                if (space != null)
                                                                                                                                                                                {
                                                                                                                                                                                    // title is the forty-fourth and last id. If only
                                                                                                                                                                                    // this one is missing, every earlier lookup succeeds
                                                                                                                                                                                    // and the exception names title.
                                                                                                                                                                                    missingId = R.id.title
                                                                                                                                                                                    val textView14 = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, R.id.title) as TextView?
                                                                                                                                                                                    if (textView14 != null)
                                                                                                                                                                                    {
                                                                                                                                                                                        // Runs only after all 44 lookups succeeded. The cast
                                                                                                                                                                                        // applies to the inflated root, not to a looked-up
                                                                                                                                                                                        // child, so a layout whose root is not a ViewFlipper
                                                                                                                                                                                        // throws ClassCastException here even when every
                                                                                                                                                                                        // child is present.
                                                                                                                                                                                        val flipper = root as ViewFlipper
                                                                                                                                                                                        // Arguments are positional and must follow the order
                                                                                                                                                                                        // of FragmentPayBillBinding's constructor
                                                                                                                                                                                        // parameters. Many of them share a type, such as
                                                                                                                                                                                        // TextView and View, so two swapped arguments of the
                                                                                                                                                                                        // same type still compile and only show up as wrong
                                                                                                                                                                                        // views at run time.
                                                                                                                                                                                        return FragmentPayBillBinding(flipper, viewById,
                                                                                                                                                                                            group,
                                                                                                                                                                                            editText,
                                                                                                                                                                                            viewById2,
                                                                                                                                                                                            imageButton,
                                                                                                                                                                                            textView1,
                                                                                                                                                                                            group1,
                                                                                                                                                                                            circleImageView,
                                                                                                                                                                                            textView3,
                                                                                                                                                                                            constraintLayout,
                                                                                                                                                                                            textView5,
                                                                                                                                                                                            viewById3,
                                                                                                                                                                                            button,
                                                                                                                                                                                            textView6,
                                                                                                                                                                                            viewById4,
                                                                                                                                                                                            textView8,
                                                                                                                                                                                            textView9,
                                                                                                                                                                                            textView10,
                                                                                                                                                                                            editText1,
                                                                                                                                                                                            viewById5,
                                                                                                                                                                                            group2,
                                                                                                                                                                                            group3,
                                                                                                                                                                                            textView13,
                                                                                                                                                                                            viewById6,
                                                                                                                                                                                            flipper,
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

        // Reached only when some lookup returned null, because the single success path returns
        // inside the innermost if. getResourceName gives the full package:type/entry form, so a
        // missing title yields a message ending in id/title. The thrown type is
        // NullPointerException, so handlers that catch other exception types will not catch it.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

}
