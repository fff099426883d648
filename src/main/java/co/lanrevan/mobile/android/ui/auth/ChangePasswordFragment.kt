/*
 * Lets the user change their password. The fragment inflates its binding, observes the
 * change-password state of an AuthViewModel, and submits both password fields when the change
 * button is clicked. A success result clears the fields and shows the response message, or a
 * default string when that message is null. An error shows a token-expired toast for code 401 and
 * the response message for any other code. Because setup uses viewLifecycleOwner and the binding,
 * it must run once the view exists.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentChangePasswordBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.showToast
import co.lanrevan.mobile.android.utils.extension.isPasswordLongEnough
import co.lanrevan.mobile.android.utils.extension.setOnCustomClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import timber.log.Timber

class ChangePasswordFragment : BaseViewBindingFragment<FragmentChangePasswordBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        get() = FragmentChangePasswordBinding::inflate

    private val mAuthViewModel: AuthViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        mAuthViewModel.onCleared()
    }

    private fun clearUI() {
        binding?.currentPasswordValue?.setText("")
        binding?.newPasswordValue?.setText("")
    }

    override fun setup() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // a re-created view does not stack a second observer.
        mAuthViewModel.changePasswordState.liveData.observe(viewLifecycleOwner) { appState ->
            if (appState is AppState.Success) {
                val customResponse = appState.response.data
                clearUI()
                showSuccessToast(
                    customResponse.message ?: getString(R.string.password_reset_successful)
                )
            }
            val activity = requireActivity()
            if (appState is AppState.Error) {
                Timber.d("Error is ${appState.response.code}")
                when (appState.response.code) {
                    // The session token is no longer valid
                    401 -> {
                        // This assumes the host activity is MainActivity.
                        showToast((activity as MainActivity).getApplication(), "Token Expired!", true)
                    }
                    else -> {
                        Timber.tag("ChangePassword").d(appState.response.message ?: "")
                        showFragmentErrorToast(appState.response.message)
                    }
                }
            }
        }

        binding?.changePasswordBtn?.setOnCustomClickListener {
            // The request is sent only when both fields pass the length check; otherwise the click
            // does nothing here.
            if (isPasswordLongEnough(binding?.currentPasswordValue!!)
                && isPasswordLongEnough(binding?.newPasswordValue!!)) {
                mAuthViewModel.changePassword(
                    oldPassword = binding?.currentPasswordValue?.text.toString(),
                    newPassword = binding?.newPasswordValue?.text.toString()
                )
            }
        }

        binding?.backBtn?.setOnCustomClickListener {
            findNavController().popBackStack()
        }
    }
}
