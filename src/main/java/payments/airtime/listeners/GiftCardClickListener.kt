/*
 * Handles the gift-card screen's back, search-clear and country buttons, choosing among them by
 * the action code. The country branch turns the fragment's country options into rows for the
 * shared bottom-sheet picker, marking the current selection.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigate
import timber.log.Timber

class GiftCardClickListener(
    private val fragment: GiftCardFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any code other than BACK_BTN and CLOSE_BTN opens the country picker, not only
        // COUNTRY_BTN.
        when (action) {
            BACK_BTN -> fragment.findNavController().navigateUp()
            // This only clears the search text. When the binding or its input is null, the click
            // does nothing.
            CLOSE_BTN -> fragment.binding?.searchInput?.text?.clear()
            else -> {
                val selectedCountry = fragment.countryOptions?.find { it == fragment.selectedCountry }

                val countryData = mutableListOf<CustomBSData>()

                // Each title is the name of the country whose isoCode equals the option's value,
                // or null when none matches. A null option list gives an empty picker.
                fragment.countryOptions?.forEach { item ->
                    countryData.add(
                        CustomBSData(
                            id = item.id,
                            key = "countryId",
                            title = fragment.countries?.find { it.isoCode == item.value }?.name,
                            selected = selectedCountry?.id == item.id
                        )
                    )
                }

                Timber.d("country $selectedCountry")
                val action =
                    GiftCardFragmentDirections.actionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(
                        countryData.toTypedArray(),
                        fragment.getString(R.string.select_country)
                    )
                // Here the filter flag is set through the generated setter, and navigation goes
                // through the navigate helper.
                action.setShowFilter(true)
                navigate(fragment.findNavController(), action)
            }
        }
    }

    companion object {
        const val BACK_BTN = 0
        const val CLOSE_BTN = 1
        const val COUNTRY_BTN = 2
    }
}
