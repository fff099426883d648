/*
 * Builds the view binding for the edit-or-delete beneficiary bottom sheet. It inflates the layout,
 * optionally adds it to the parent, then looks up ten required child views by id in a fixed order.
 * If every lookup succeeds, it returns a binding holding the root and those views; the first
 * lookup that returns null ends the method with a NullPointerException naming that id's resource.
 * EditOrDeleteBeneficiaryBottomSheetFragment supplies this object as its bindingInflater.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentEditOrDeleteBeneficiaryBottomSheetBinding

object EditOrDeleteBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditOrDeleteBeneficiaryBottomSheetBinding {
    /**
     * Matches the (inflater, parent, attachToParent) shape that bindingInflater expects, so the
     * object can be passed wherever that function value is needed.
     */
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): FragmentEditOrDeleteBeneficiaryBottomSheetBinding {
        // Inflated with attachToParent false so the returned view is the layout root itself rather
        // than the parent; attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_edit_or_delete_beneficiary_bottom_sheet, parent, false)
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, otherwise !! throws.
            // The add happens before the lookups, so a later missing-view exception leaves the
            // view already in parent.
            parent!!.addView(view)
        }
        // The layout's top-level element must be a ConstraintLayout; any other type makes this
        // cast throw ClassCastException.
        val root = view as ConstraintLayout
        // Each lookup below runs only after the previous one succeeded. The nesting pairs every
        // null check with the throw that follows its block, so the message always names the view
        // that was missing.
        val deleteBeneficiariesDesc =
            view.findViewById<TextView>(R.id.delete_beneficiaries_desc)
        if (deleteBeneficiariesDesc != null) {
            val deleteBeneficiariesTitle =
                view.findViewById<TextView>(R.id.delete_beneficiaries_title)
            if (deleteBeneficiariesTitle != null) {
                val deleteBeneficiaryGroup =
                    view.findViewById<Group>(R.id.delete_beneficiary_group)
                if (deleteBeneficiaryGroup != null) {
                    val deleteBeneficiaryIcon =
                        view.findViewById<ImageView>(R.id.delete_beneficiary_icon)
                    if (deleteBeneficiaryIcon != null) {
                        val editBeneficiariesDesc =
                            view.findViewById<TextView>(R.id.edit_beneficiaries_desc)
                        if (editBeneficiariesDesc != null) {
                            val editBeneficiariesTitle =
                                view.findViewById<TextView>(R.id.edit_beneficiaries_title)
                            if (editBeneficiariesTitle != null) {
                                val editBeneficiaryGroup =
                                    view.findViewById<Group>(R.id.edit_beneficiary_group)
                                if (editBeneficiaryGroup != null) {
                                    val editBeneficiaryIcon =
                                        view.findViewById<ImageView>(R.id.edit_beneficiary_icon)
                                    if (editBeneficiaryIcon != null) {
                                        val guidelineEnd =
                                            view.findViewById<Guideline>(R.id.guideline_end)
                                        if (guidelineEnd != null) {
                                            val guidelineStart =
                                                view.findViewById<Guideline>(R.id.guideline_start)
                                            if (guidelineStart != null) {
                                                // Reached only when all ten views were found; view
                                                // is passed both as the plain root and as the
                                                // ConstraintLayout root.
                                                return FragmentEditOrDeleteBeneficiaryBottomSheetBinding(
                                                    view,
                                                    root,
                                                    deleteBeneficiariesDesc,
                                                    deleteBeneficiariesTitle,
                                                    deleteBeneficiaryGroup,
                                                    deleteBeneficiaryIcon,
                                                    editBeneficiariesDesc,
                                                    editBeneficiariesTitle,
                                                    editBeneficiaryGroup,
                                                    editBeneficiaryIcon,
                                                    guidelineEnd,
                                                    guidelineStart
                                                )
                                            }
                                            // The message uses getResourceName, which gives the
                                            // package:type/entry form, so the failing id can be
                                            // read in the crash. For example, when only
                                            // guideline_start is missing, control lands here after
                                            // the other nine were found.
                                            val id = "Missing required view with ID: " + view.resources.getResourceName(
                                                R.id.guideline_start
                                            )
                                            throw NullPointerException(
                                                id
                                            )
                                        }
                                        // Thrown when guideline_end is absent; guideline_start is
                                        // then never looked up, so a second missing view goes
                                        // unreported.
                                        val id = "Missing required view with ID: " + view.resources.getResourceName(
                                            R.id.guideline_end
                                        )
                                        throw NullPointerException(id)
                                    }
                                    val id = "Missing required view with ID: " + view.resources.getResourceName(
                                        R.id.edit_beneficiary_icon
                                    )
                                    throw NullPointerException(id)
                                }
                                val id = "Missing required view with ID: " + view.resources.getResourceName(
                                    R.id.edit_beneficiary_group
                                )
                                throw NullPointerException(id)
                            }
                            val id = "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.edit_beneficiaries_title
                            )
                            throw NullPointerException(id)
                        }
                        val id = "Missing required view with ID: " + view.resources.getResourceName(
                            R.id.edit_beneficiaries_desc
                        )
                        throw NullPointerException(id)
                    }
                    val id = "Missing required view with ID: " + view.resources.getResourceName(
                        R.id.delete_beneficiary_icon
                    )
                    throw NullPointerException(id)
                }
                val id = "Missing required view with ID: " + view.resources.getResourceName(
                    R.id.delete_beneficiary_group
                )
                throw NullPointerException(id)
            }
            val id =
                "Missing required view with ID: " + view.resources.getResourceName(R.id.delete_beneficiaries_title)
            throw NullPointerException(id)
        }
        // Outermost case: delete_beneficiaries_desc is the first lookup, so its absence is the one
        // reported even if every other view is missing too.
        val id = "Missing required view with ID: " + view.resources.getResourceName(R.id.delete_beneficiaries_desc)
        throw NullPointerException(id)
    }
}
