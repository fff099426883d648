/*
 * Handles three click choices across the country selection and basic information screens, casting
 * the fragment to the type each choice needs. Selecting a country lists the fragment's countries
 * as CustomBSData, marking the one that matches the stored register country when it supports
 * signup. It then opens the country bottom sheet with filtering on. Confirming reports signup
 * started with the stored country name and moves to basic information. Any other choice lists
 * every Gender value, marks the registered gender and opens the option bottom sheet.
 */
package app.ui.listeners2

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.auth.BasicInformationFragment
import co.lanrevan.mobile.android.ui.auth.BasicInformationFragmentDirections
import co.lanrevan.mobile.android.ui.auth.SelectCountryFragment
import co.lanrevan.mobile.android.ui.auth.SelectCountryFragmentDirections
import co.lanrevan.mobile.android.ui.auth.model.Gender
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.safeNavigate

/**
 * The fragment must be the concrete type the choice expects, or the cast throws
 * ClassCastException.
 */
class SelectOptionClickListener(
    private val fragment: BaseViewBindingFragment<*>,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(choice) {
            SELECT_COUNTRY_INDEX -> {
                val countryFragment = fragment as SelectCountryFragment
                // When no country is stored, no id matches or signupSupported isn't true, "this"
                // inside apply is null. Selected then compares each countryId against null.
                countryFragment.countries?.firstOrNull {
                    it.countryId == countryFragment.sharedViewModel.registerState.value?.country?.countryId && it.signupSupported == true
                }.apply {
                    // A null countries list gives an empty array, and navigation still happens.
                    val data: List<CustomBSData> = countryFragment.countries?.map {
                        CustomBSData(
                            id = it.countryId?.toString(),
                            key = "issuedCountryId",
                            title = it.countryName,
                            selected = this?.countryId == it.countryId
                        )
                    }.orEmpty()

                    countryFragment.findNavController().safeNavigate(
                        SelectCountryFragmentDirections
                            .actionSelectCountryFragmentToSelectCountryBottomSheet(
                                data.toTypedArray(),
                                countryFragment.getString(R.string.select_country)
                            ).setShowFilter(true)
                    )
                }
            }
            // Tracking is skipped when no country name is stored, but navigation happens
            // regardless.
            CONFIRM_COUNTRY_INDEX -> {
                val fragment = fragment as SelectCountryFragment
                fragment.sharedViewModel.registerState.value?.country?.countryName?.let {
                    fragment.segment.trackSignupStarted(it)
                }
                fragment.findNavController().navigate(
                    SelectCountryFragmentDirections
                        .actionSelectCountryFragmentToBasicInformationFragment()
                )
            }
            else -> {
                val basicInformationFragment = fragment as BasicInformationFragment
                // With no registerData or gender, "this" inside apply is null.
                Gender.values().firstOrNull { basicInformationFragment.registerData?.gender?.id == it.id }.apply {
                    // One entry per Gender value, with a stringified id and a title from its
                    // string resource.
                    val data: List<CustomBSData> = Gender.values().map {
                        CustomBSData(
                            id = it.id.toString(),
                            key = "genderId",
                            title = basicInformationFragment.getString(it.titleRes),
                            selected = this?.id == it.id
                        )
                    }

                    basicInformationFragment.findNavController().safeNavigate(
                        BasicInformationFragmentDirections
                            .actionBasicInformationFragmentToSelectOptionBottomSheet(
                                data.toTypedArray(),
                                basicInformationFragment.getString(R.string.select_gender)
                            )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Any choice other than these two values, not just 2, falls through to the gender picker.
         */
        const val SELECT_COUNTRY_INDEX = 0
        const val CONFIRM_COUNTRY_INDEX = 1
    }
}
