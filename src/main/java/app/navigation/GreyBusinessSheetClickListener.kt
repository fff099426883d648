/*
 * Handles two buttons of the business sheet: action 0 pops back up the navigation stack, while any
 * other action hands a fixed URL and a localized title string to openUrl.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.GreyBusinessBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.openUrl

class GreyBusinessSheetClickListener(
    val owner: GreyBusinessBottomSheetFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> GreyBusinessBottomSheetFragment.apply {
                owner.findNavController().navigateUp()
            }
            else -> GreyBusinessBottomSheetFragment.apply {
                // Fragment.getString throws if the fragment is not attached, so this click must
                // arrive while the sheet is attached.
                owner.openUrl(
                    "https://business.example/auth/register/get-started",
                    owner.getString(R.string.get_started_with_grey_business)
                )
            }
        }
    }
}
