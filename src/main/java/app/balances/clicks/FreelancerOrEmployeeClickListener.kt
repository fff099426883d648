/*
 * Opens pickers for the freelancer-or-employee form. Types 0 to 2 turn one of the fragment's lists
 * into CustomBSData options and navigate to the shared option picker with a title string. Type 3
 * and every other value run the same image picker action. Each option is marked selected when it
 * matches the fragment's current choice, so the picker opens with that choice highlighted.
 */
package app.balances.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.balances.FreelancerOrEmployeeFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.FreelancerOrEmployeeFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigateTo
import unnamed.UrlStringHelpers

// Types 0 to 2 open an option picker, anything else opens the image picker.
class FreelancerOrEmployeeClickListener(
    private val fragment: FreelancerOrEmployeeFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Occupations are matched by name only, so two entries that share a name would
                // both appear selected; a null selection marks none of them.
                val selectedOccupation =
                    fragment.occupations.find { it.name == fragment.selectedOccupation?.name }
                val options = fragment.occupations.map {
                    CustomBSData(
                        it.name,
                        "action",
                        title = it.name,
                        description = it.industry,
                        selected = selectedOccupation?.name == it.name
                    )
                }
                // Only the occupation list turns on the picker's filter; the platform and band
                // pickers keep its default.
                val directions = FreelancerOrEmployeeFragmentDirections
                    .actionFreelancerOrEmployeeFragmentToSelectOptionFragment(
                        options.toTypedArray(),
                        fragment.getString(R.string.select_occupation)
                    )
                    .setShowFilter(true)
                fragment.findNavController().navigateTo(directions)
            }

            1 -> {
                // find returns the id only if it is in platformIds, so a selected id missing from
                // the list leaves every option unselected. For example, platformIds a and b with
                // selection c marks neither.
                val selectedPlatformId = fragment.platformIds.find { it == fragment.selectedPlatformId }
                val options = fragment
                    .platformIds
                    .map {
                        CustomBSData(
                            it,
                            "platformId",
                            title = it,
                            selected = selectedPlatformId == it
                        )
                    }
                // The title resource is resolved here, so the picker receives a ready string and
                // not a resource id.
                fragment.findNavController()
                    .navigateTo(
                        FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToSelectOptionFragment(
                            options.toTypedArray(),
                            fragment.getString(R.string.select_platform)
                        )
                    )
            }

            2 -> {
                // Same rule as platform ids: a band missing from incomeBands leaves every option
                // unselected.
                val selectedIncomeBand = fragment.incomeBands.find { it == fragment.selectedIncomeBand }
                val options = fragment
                    .incomeBands
                    .map {
                        CustomBSData(
                            it,
                            "actionId",
                            title = it,
                            selected = selectedIncomeBand == it
                        )
                    }
                fragment.findNavController()
                    .navigateTo(
                        FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToSelectOptionFragment(
                            options.toTypedArray(),
                            fragment.getString(R.string.select_band)
                        )
                    )
            }

            3 -> {
                // Type 3 and any other value open the same image bottom sheet through its action
                // id instead of generated directions.
                UrlStringHelpers.navigateAction(
                    R.id.action_freelancerOrEmployeeFragment_to_selectImageBottomSheetFragment,
                    fragment.findNavController()
                )
            }

            else -> {
                UrlStringHelpers.navigateAction(
                    R.id.action_freelancerOrEmployeeFragment_to_selectImageBottomSheetFragment,
                    fragment.findNavController()
                )
            }
        }
    }
}
