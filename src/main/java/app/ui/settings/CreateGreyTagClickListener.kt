/*
 * Handles CreateGreyTagFragment's two buttons by kind. Kind 0 navigates up. Any other kind
 * validates the username field and, if it passes, shows loading on the create button and asks
 * mAuthViewModel to create the username.
 */
package app.ui.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.settings.CreateGreyTagFragment
import co.lanrevan.mobile.android.utils.extension.showLoading
import co.lanrevan.mobile.android.utils.extension.validateGreytagLength

class CreateGreyTagClickListener(
    val fragment: CreateGreyTagFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> with(fragment) {
                // A missing binding counts as invalid, so nothing is submitted.
                val isValid = binding?.let { current ->
                    validateGreytagLength(current.usernameEt, current.usernameLayout)
                } ?: false
                if (isValid) {
                    binding?.createBtn?.showLoading()
                    // Input is trimmed and lowercased, so " GreyTag1 " is sent as "greytag1".
                    val username = binding?.usernameEt?.text?.toString()?.trim()?.lowercase()
                    mAuthViewModel.createUsername(username!!)
                }
            }
        }
    }
}
