/*
 * Handles EditProfileFragment's two clicks by kind. Kind 0 navigates up. Any other kind checks
 * that the first and then the last name are not empty before passing both texts to
 * accountViewModel.editProfile.
 */
package app.ui.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.settings.EditProfileFragment
import co.lanrevan.mobile.android.utils.extension.validateFieldNotEmpty

class EditProfileClickListener(
    val fragment: EditProfileFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> with(fragment) {
                val isFirstNameValid = binding?.etFirstName?.validateFieldNotEmpty() ?: false
                if (isFirstNameValid) {
                    // The last name is checked only after the first name passes, and a null
                    // binding counts as invalid, so nothing is sent.
                    val isLastNameValid = binding?.etLastName?.validateFieldNotEmpty() ?: false
                    if (isLastNameValid) {
                        accountViewModel.editProfile(
                            binding?.etFirstName?.text.toString(),
                            binding?.etLastName?.text.toString()
                        )
                    }
                }
            }
        }
    }

}
