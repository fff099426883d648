/*
 * Inflates the freelancer-or-employee form layout and builds its view binding by looking up each
 * required child view by id in a fixed order. The single invoke method inflates without attaching,
 * adds the view to the parent when asked, then walks a chain of nested null checks. Only when
 * every lookup succeeds does it construct the binding from the root and the views it kept. The
 * first failing lookup stops the chain, and the id variable, updated before every lookup, names
 * the missing view in the thrown exception.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Singleton implementing Function3, so it can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> FragmentFreelancerOrEmployeeFormBinding function is expected. It holds no fields, so
 * the one instance can be shared by every caller.
 */
internal object FreelancerOrEmployeeFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFreelancerOrEmployeeFormBinding> {

    /**
     * Returns a fully populated binding or throws; it never returns a partial binding. Calling
     * with attachToParent true requires a non-null viewGroup, and every id looked up below must
     * exist in the inflated layout.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFreelancerOrEmployeeFormBinding {
        // The parent is passed so the root's layout parameters can be generated from it.
        // attachToRoot is false so the flag below, not inflate, decides attaching; this way view
        // stays the layout root rather than the parent that inflate returns when attaching.
        val view = layoutInflater.inflate(R.layout.fragment_freelancer_or_employee_form, viewGroup, false)
        // Attaching happens before any lookup. If a lookup then fails and the method throws, the
        // inflated view has already been added to viewGroup.
        if (attachToParent) {
            // Because of !!, a call with attachToParent true and a null viewGroup throws
            // NullPointerException here, before any id is checked.
            viewGroup!!.addView(view)
        }
        // Holds the id of the view being looked up, so a missing one can be reported by name
        var id = R.id.back_btn
        // Each lookup sits in the success branch of the one before it, so the order of these ids
        // is the order in which missing views are detected. For example, if both back_btn and
        // title are absent, only back_btn is reported.
        val imageButton = ViewBindings.findChildViewById<ImageButton>(view, id)
        if (imageButton != null) {
            id = R.id.back_group
            // back_group is only checked for presence; its result is neither kept nor passed to
            // the binding. The same presence-only check recurs below for several labels,
            // confirm_submission_value, the two guidelines, indicator and title.
            if (ViewBindings.findChildViewById<Group>(view, id) != null) {
                id = R.id.band_et
                // The band edit text and its layout are kept for the binding. The label checked
                // between them must exist but is dropped.
                val textInputEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                if (textInputEditText != null) {
                    id = R.id.band_label
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.band_layout
                        val textInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                        if (textInputLayout != null) {
                            id = R.id.confirm_authenticity
                            // The authenticity checkbox is kept and becomes the fifth constructor
                            // argument, after the root, the back button, the band edit text and
                            // the band layout.
                            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, id)
                            if (checkBox != null) {
                                id = R.id.confirm_submission_value
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.contract_et
                                    val textInputEditText2 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                    if (textInputEditText2 != null) {
                                        id = R.id.contract_label
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.contract_layout
                                            val textInputLayout2 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                            if (textInputLayout2 != null) {
                                                id = R.id.employee_group
                                                // employee_group, freelance_group and
                                                // freetext_platform_group are kept as Group
                                                // references. They are the eighth, eleventh and
                                                // twelfth constructor arguments.
                                                val group = ViewBindings.findChildViewById<Group>(view, id)
                                                if (group != null) {
                                                    id = R.id.employer_et
                                                    val textInputEditText3 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                    if (textInputEditText3 != null) {
                                                        id = R.id.employer_label
                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                            id = R.id.employer_layout
                                                            val textInputLayout3 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                            if (textInputLayout3 != null) {
                                                                id = R.id.freelance_group
                                                                val group2 = ViewBindings.findChildViewById<Group>(view, id)
                                                                if (group2 != null) {
                                                                    id = R.id.freetext_platform_group
                                                                    val group3 = ViewBindings.findChildViewById<Group>(view, id)
                                                                    if (group3 != null) {
                                                                        id = R.id.guideline_end
                                                                        // Both guidelines must be present, although neither
                                                                        // is handed to the binding.
                                                                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                                            id = R.id.guideline_start
                                                                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                                                id = R.id.indicator
                                                                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                                                                    id = R.id.linkedin_et
                                                                                    val textInputEditText4 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                                                    if (textInputEditText4 != null) {
                                                                                        id = R.id.linkedin_label
                                                                                        // Unlike the other labels, linkedin_label is kept.
                                                                                        // It is passed to the binding between the LinkedIn
                                                                                        // edit text and its layout.
                                                                                        val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (textView != null) {
                                                                                            id = R.id.linkedin_layout
                                                                                            val textInputLayout4 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                                                            if (textInputLayout4 != null) {
                                                                                                id = R.id.loading_layout
                                                                                                // loading_layout is fetched as a plain View and
                                                                                                // wrapped by LoadingLayoutBinding.bind, so the form
                                                                                                // binding exposes it as a nested binding. The state
                                                                                                // handlers reach it as loadingLayout.root and
                                                                                                // loadingLayout.container.
                                                                                                val findViewById = ViewBindings.findChildViewById<View>(view, id)
                                                                                                if (findViewById != null) {
                                                                                                    // bind runs before the remaining lookups, so any
                                                                                                    // exception it raises surfaces before occupation_et
                                                                                                    // and the later ids are checked.
                                                                                                    val inflate = LoadingLayoutBinding.bind(findViewById)
                                                                                                    id = R.id.occupation_et
                                                                                                    val textInputEditText5 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                                                                    if (textInputEditText5 != null) {
                                                                                                        id = R.id.occupation_label
                                                                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                                                            id = R.id.occupation_layout
                                                                                                            val textInputLayout5 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                                                                            if (textInputLayout5 != null) {
                                                                                                                // The root is cast to FrameLayout only after every
                                                                                                                // earlier lookup has succeeded. If the layout's root
                                                                                                                // were another type, this would throw
                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                // exception at the end.
                                                                                                                val frameLayout = view as FrameLayout
                                                                                                                id = R.id.platform_et
                                                                                                                // Two more input pairs follow, platform and platform
                                                                                                                // selection. In each, the edit text and its layout
                                                                                                                // are kept, while the label between them is only
                                                                                                                // checked.
                                                                                                                val textInputEditText6 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                                                                                if (textInputEditText6 != null) {
                                                                                                                    id = R.id.platform_label
                                                                                                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                                                                        id = R.id.platform_layout
                                                                                                                        val textInputLayout6 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                                                                                        if (textInputLayout6 != null) {
                                                                                                                            id = R.id.platform_selection_et
                                                                                                                            val textInputEditText7 = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                                                                                            if (textInputEditText7 != null) {
                                                                                                                                id = R.id.platform_selection_label
                                                                                                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                                                                                    id = R.id.platform_selection_layout
                                                                                                                                    val textInputLayout7 = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                                                                                                    if (textInputLayout7 != null) {
                                                                                                                                        id = R.id.submitBtn
                                                                                                                                        // submitBtn is the last view kept; it becomes the
                                                                                                                                        // final constructor argument.
                                                                                                                                        val button = ViewBindings.findChildViewById<Button>(view, id)
                                                                                                                                        if (button != null) {
                                                                                                                                            id = R.id.title
                                                                                                                                            // title is the last id checked. Reaching its success
                                                                                                                                            // branch means every required view was found.
                                                                                                                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                                                                                                // The binding constructor takes its 23 arguments by
                                                                                                                                                // position, so this list must follow the
                                                                                                                                                // constructor's parameter order exactly. Views of
                                                                                                                                                // the same type, such as the seven edit texts or the
                                                                                                                                                // seven input layouts, would be swapped without any
                                                                                                                                                // error if misordered.
                                                                                                                                                return FragmentFreelancerOrEmployeeFormBinding(
                                                                                                                                                    frameLayout,
                                                                                                                                                    imageButton,
                                                                                                                                                    textInputEditText,
                                                                                                                                                    textInputLayout,
                                                                                                                                                    checkBox,
                                                                                                                                                    textInputEditText2,
                                                                                                                                                    textInputLayout2,
                                                                                                                                                    group,
                                                                                                                                                    textInputEditText3,
                                                                                                                                                    textInputLayout3,
                                                                                                                                                    group2,
                                                                                                                                                    group3,
                                                                                                                                                    textInputEditText4,
                                                                                                                                                    textView,
                                                                                                                                                    textInputLayout4,
                                                                                                                                                    inflate, textInputEditText5, textInputLayout5,
                                                                                                                                                    textInputEditText6, textInputLayout6, textInputEditText7, textInputLayout7, button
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
        // Reached only when some lookup returned null. id then holds that lookup's id, so
        // getResourceName gives its full package:type/name form; a missing band_et, for example,
        // yields a message ending in id/band_et.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
