/*
 * Routes ProfileDetailsFragment clicks through UrlStringHelpers.navigateAction with the action to
 * the edit profile screen and the fragment's NavController, whatever the kind.
 */
package app.ui.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.settings.ProfileDetailsFragment
import unnamed.UrlStringHelpers

class ProfileDetailsClickListener(
    val fragment: ProfileDetailsFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // findNavController needs the fragment to be hosted in a navigation host when the
            // click arrives.
            0 -> UrlStringHelpers.navigateAction(
                R.id.action_profileDetailsFragment_to_editProfileFragment,
                fragment.findNavController()
            )
            else -> UrlStringHelpers.navigateAction(
                R.id.action_profileDetailsFragment_to_editProfileFragment,
                fragment.findNavController()
            )
        }
    }
}
