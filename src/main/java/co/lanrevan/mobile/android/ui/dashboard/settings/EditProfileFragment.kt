/*
 * Shows the edit-profile screen: it pre-fills the first and last name fields from the session
 * user, then observes the account view model's edit-profile state to drive a loading overlay,
 * navigation and toasts. Success hides the overlay, navigates up and shows the response message,
 * or a fallback string if the message is null. Loading shows the overlay. A 401 error logs the
 * user out through SessionExpiry; any other error hides the overlay and toasts the message. The
 * back and save clicks are handled by EditProfileClickListener, which gets this fragment and an
 * integer selector.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import session.SessionExpiry
import app.ui.settings.EditProfileClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentEditProfileBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import timber.log.Timber

class EditProfileFragment : BaseViewBindingFragment<FragmentEditProfileBinding>() {

    val accountViewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditProfileBinding =
        FragmentEditProfileBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        accountViewModel.onCleared()
    }

    override fun setup() {
        val profileResponse = sessionManager.getUser()

        // If the session has no user, these safe calls pass null, and setText(null) leaves the
        // field empty.
        binding?.etFirstName?.setText(profileResponse.user?.firstName)
        binding?.etLastName?.setText(profileResponse.user?.lastName)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        accountViewModel.editProfileState.liveData.observe(viewLifecycleOwner) { appState ->
            if (appState is AppState.Success) {
                val response = appState.response.data

                binding?.loadingLayout?.container?.visibility = View.GONE
                findNavController().navigateUp()

                showSuccessToast(response.message ?: getString(R.string.profile_updated_successfully))
            }
            if (appState is AppState.Loading) {
                binding?.loadingLayout?.container?.visibility = View.VISIBLE
            }
            // This runs for every state that is emitted, so a state that arrives while the
            // fragment is detached throws IllegalStateException.
            val activity = requireActivity()
            if (appState is AppState.Error) {
                val errorResponse = appState.response
                Timber.d("Error is ${errorResponse.code}")
                if (errorResponse.code == 401) {
                    // A 401 leaves the loading overlay as it is and hands control to SessionExpiry
                    // with the host cast to MainActivity.
                    SessionExpiry.logOut(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                } else {
                    binding?.loadingLayout?.container?.visibility = View.GONE
                    Timber.d(errorResponse.message ?: "")
                    showFragmentErrorToast(errorResponse.message)
                }
            }
        }

        // Only the back control uses setOnSafeClickListener; the save button uses the plain click
        // listener.
        binding?.backGroup?.setOnSafeClickListener(EditProfileClickListener(this, 0))
        binding?.saveChangesBtn?.setOnClickListener(EditProfileClickListener(this, 1))
    }
}
