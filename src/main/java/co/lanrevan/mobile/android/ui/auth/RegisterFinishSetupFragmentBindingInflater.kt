/*
 * Builds the view binding for the finish-setup registration screen by hand: it inflates the
 * layout, looks up every required child by id, and hands them all, in a fixed order, to the
 * binding's constructor. Each lookup fails fast with a NullPointerException that names the missing
 * resource, so a layout that drops or renames an id breaks here on first inflation rather than
 * later at use. The nested loading layout is wrapped in its own binding before construction. The
 * object matches the (inflater, parent, attach) function shape, so it can be passed wherever such
 * an inflate function is expected.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentRegisterFinishSetupBinding
import co.lanrevan.mobile.android.databinding.LoadingLayoutBinding

/**
 * Holds no state, so the single instance can be shared by every caller and reused across
 * inflations.
 */
object RegisterFinishSetupFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterFinishSetupBinding {
    /**
     * Returns a fresh binding on each call; nothing is cached between calls. Passing attach as
     * true with a null parent ends in a NullPointerException from the non-null assertion below.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): FragmentRegisterFinishSetupBinding {
        // Inflates without attaching, so the returned view is the layout's own root. Had the
        // inflater attached it, the call would return the parent instead, and the root cast below
        // would see the wrong view. The parent, when given, still lets the inflater build layout
        // parameters for the root.
        val view = inflater.inflate(R.layout.fragment_register_finish_setup, parent, false)
        // Attaching is done by hand after inflation, which keeps the layout's root as the view
        // used for every lookup and for the binding.
        if (attach) {
            // Adds the root as the last child of the parent.
            parent!!.addView(view)
        }
        // Every lookup follows one pattern: search the inflated tree for the id, and if nothing is
        // found, throw with the full resource name from getResourceName so the message shows which
        // id is absent. Lookups run in the order written, so the first missing id stops the rest
        // and no binding is returned. If attach was true, the root has already been added to the
        // parent by then.
        val id_backBtn = view.findViewById<android.widget.ImageView>(R.id.backBtn)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.backBtn))
        // The city, country, dob, gender, home_address, occupation, other, purpose, state,
        // utility_bill and zip_code fields each come as an edit text, a label and an outer
        // text-input layout, and all three views of each are required.
        val id_city_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.city_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.city_et))
        val id_city_label = view.findViewById<android.widget.TextView>(R.id.city_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.city_label))
        val id_city_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.city_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.city_layout))
        val id_country_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.country_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.country_et))
        val id_country_label = view.findViewById<android.widget.TextView>(R.id.country_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.country_label))
        val id_country_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.country_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.country_layout))
        val id_dob_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.dob_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.dob_et))
        val id_dob_label = view.findViewById<android.widget.TextView>(R.id.dob_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.dob_label))
        val id_dob_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.dob_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.dob_layout))
        val id_gender_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.gender_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.gender_et))
        val id_gender_label = view.findViewById<android.widget.TextView>(R.id.gender_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.gender_label))
        val id_gender_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.gender_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.gender_layout))
        // The two guidelines carry no content but are still required; a layout without either id
        // fails here like any other view.
        val id_guideline_end = view.findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline_end)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.guideline_end))
        val id_guideline_start = view.findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline_start)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.guideline_start))
        val id_home_address_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.home_address_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.home_address_et))
        val id_home_address_label = view.findViewById<android.widget.TextView>(R.id.home_address_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.home_address_label))
        val id_home_address_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.home_address_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.home_address_layout))
        val id_indicator = view.findViewById<android.widget.LinearLayout>(R.id.indicator)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.indicator))
        // The loading layout is fetched only as a plain View because its content is reached
        // through its own binding on the next line, not through fields here.
        val id_loading_layout = view.findViewById<android.view.View>(R.id.loading_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.loading_layout))
        // Wraps the included loading layout; this nested binding fills the constructor's
        // twenty-first argument, right after the indicator.
        val binding = LoadingLayoutBinding.bind(id_loading_layout)
        val id_nextBtn = view.findViewById<android.widget.Button>(R.id.nextBtn)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.nextBtn))
        val id_occupation_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.occupation_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.occupation_et))
        val id_occupation_label = view.findViewById<android.widget.TextView>(R.id.occupation_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.occupation_label))
        val id_occupation_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.occupation_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.occupation_layout))
        val id_other_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.other_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.other_et))
        val id_other_label = view.findViewById<android.widget.TextView>(R.id.other_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.other_label))
        val id_other_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.other_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.other_layout))
        // others_group is a ConstraintLayout Group, which references other views by id. It is held
        // like any other view, and the binding receives the Group itself rather than the views it
        // references.
        val id_others_group = view.findViewById<androidx.constraintlayout.widget.Group>(R.id.others_group)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.others_group))
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here, after all the lookups above have succeeded. The same root is
        // passed twice to the constructor: first as the binding root and again as the thirtieth
        // argument, right after others_group.
        val rootView = view as android.widget.FrameLayout
        val id_purpose_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.purpose_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.purpose_et))
        val id_purpose_label = view.findViewById<android.widget.TextView>(R.id.purpose_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.purpose_label))
        val id_purpose_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.purpose_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.purpose_layout))
        val id_skip_btn = view.findViewById<android.widget.Button>(R.id.skip_btn)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.skip_btn))
        val id_state_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.state_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.state_et))
        val id_state_label = view.findViewById<android.widget.TextView>(R.id.state_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.state_label))
        val id_state_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.state_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.state_layout))
        val id_title = view.findViewById<android.widget.TextView>(R.id.title)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.title))
        val id_utility_bill_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.utility_bill_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.utility_bill_et))
        val id_utility_bill_label = view.findViewById<android.widget.TextView>(R.id.utility_bill_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.utility_bill_label))
        val id_utility_bill_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.utility_bill_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.utility_bill_layout))
        // zip_code's three views are the last lookups, so a missing one is reported only after
        // every earlier lookup has succeeded.
        val id_zip_code_et = view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.zip_code_et)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.zip_code_et))
        val id_zip_code_label = view.findViewById<android.widget.TextView>(R.id.zip_code_label)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.zip_code_label))
        val id_zip_code_layout = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.zip_code_layout)
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.zip_code_layout))
        // Arguments are positional and follow the constructor's parameter order: the root first,
        // then the views in alphabetical order of their ids, with the loading binding in place of
        // loading_layout and the root again after others_group. Many neighbours share a type, such
        // as the edit texts, labels and text-input layouts, so swapping two of them still compiles
        // but wires the wrong view into a field. Any layout change must keep this list and the
        // constructor in step.
        return FragmentRegisterFinishSetupBinding(
            rootView,
            id_backBtn,
            id_city_et,
            id_city_label,
            id_city_layout,
            id_country_et,
            id_country_label,
            id_country_layout,
            id_dob_et,
            id_dob_label,
            id_dob_layout,
            id_gender_et,
            id_gender_label,
            id_gender_layout,
            id_guideline_end,
            id_guideline_start,
            id_home_address_et,
            id_home_address_label,
            id_home_address_layout,
            id_indicator,
            binding,
            id_nextBtn,
            id_occupation_et,
            id_occupation_label,
            id_occupation_layout,
            id_other_et,
            id_other_label,
            id_other_layout,
            id_others_group,
            rootView,
            id_purpose_et,
            id_purpose_label,
            id_purpose_layout,
            id_skip_btn,
            id_state_et,
            id_state_label,
            id_state_layout,
            id_title,
            id_utility_bill_et,
            id_utility_bill_label,
            id_utility_bill_layout,
            id_zip_code_et,
            id_zip_code_label,
            id_zip_code_layout
        )
    }

}
