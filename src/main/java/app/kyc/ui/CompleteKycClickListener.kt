/*
 * Handles clicks on the KYC completion screen, choosing the action from the kind fixed at
 * construction. Kinds 0 and 1 both open the image-selection bottom sheet. Kind 2 turns the
 * fragment's states into options, and any other kind does the same with supportedCountries. Both
 * option arrays go to the same select-state sheet with the filter shown, and only the title string
 * differs. The fragment's lists are read when the click happens, so they must be filled by then.
 */
package app.kyc.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigate as navigateTo

class CompleteKycClickListener(
    private val fragment: CompleteKYCFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.action_completeKYCFragment_to_selectImageBottomSheetFragment)
            1 -> fragment.findNavController().navigate(R.id.action_completeKYCFragment_to_selectImageBottomSheetFragment)
            2 -> {
                // This is the fragment's selectedState only when the states list contains it, and
                // null otherwise, so then no option is marked. For example, with states ["A", "B"]
                // and selectedState "C", neither option is selected.
                val selectedState = fragment.states.firstOrNull { it == fragment.selectedState }
                // Each state string serves as both id and description, and all options share the
                // key "issuedStateId".
                val stateOptions = fragment.states.map { state ->
                    CustomBSData(
                        id = state,
                        key = "issuedStateId",
                        description = state,
                        selected = selectedState == state,
                    )
                }.toTypedArray()
                fragment.apply {
                    // navigateTo is the project's navigate extension imported under an alias, so
                    // it does not clash with the NavController's own navigate used for kinds 0 and
                    // 1.
                    findNavController().navigateTo(
                        CompleteKYCFragmentDirections
                            .actionCompleteKYCFragmentToSelectStateBottomSheet(
                                stateOptions,
                                getString(R.string.select_state),
                            ).also { it.setShowFilter(true) },
                    )
                }
            }
            else -> {
                // The first supported country is always marked selected. A null or empty list
                // yields an empty array.
                val selectedCountry = fragment.supportedCountries?.firstOrNull()
                // Selection compares recordId, so any country sharing the first record's recordId
                // is also marked selected.
                val countryOptions = fragment.supportedCountries?.map { country ->
                    CustomBSData(
                        id = country.recordId,
                        key = "issuedCountryId",
                        description = country.countryName,
                        selected = selectedCountry?.recordId == country.recordId,
                    )
                }?.toTypedArray() ?: emptyArray()
                fragment.apply {
                    findNavController().navigateTo(
                        CompleteKYCFragmentDirections
                            .actionCompleteKYCFragmentToSelectStateBottomSheet(
                                countryOptions,
                                getString(R.string.select_country),
                            ).also { it.setShowFilter(true) },
                    )
                }
            }
        }
    }
}
