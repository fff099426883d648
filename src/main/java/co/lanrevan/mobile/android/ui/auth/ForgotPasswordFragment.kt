/*
 * Lets the user request a password-reset link by email. setup connects the AuthViewModel's
 * forgotPassword state to a loading overlay and toasts. It checks the email while the user types
 * and again when the button is pressed. The request is sent only after that check passes. A
 * successful result clears the field, and the back view pops the navigation stack.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentForgotPasswordBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setOnClick
import co.lanrevan.mobile.android.utils.extension.validateEmail
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import timber.log.Timber

class ForgotPasswordFragment : BaseViewBindingFragment<FragmentForgotPasswordBinding>() {
    private val authViewModel by viewModels<AuthViewModel>()
    override val bindingInflater get() = FragmentForgotPasswordBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Runs the view model's cleanup directly once the fragment itself is destroyed.
        authViewModel.onCleared()
    }

    override fun setup() {
        // Tied to viewLifecycleOwner so state updates stop reaching the binding once the view is
        // gone, even if the fragment lives on.
        authViewModel.forgotPasswordState.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is AppState.Loading -> {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }

                is AppState.Success -> {
                    val data = it.response.data
                    binding?.loadingLayout?.container?.visibility = View.GONE
                    // The field is cleared only on success, so after an error the typed address
                    // stays for a retry.
                    clearInputField()
                    // A null server message falls back to the local link_sent_to_email text.
                    showSuccessToast(
                        data.message ?: getString(R.string.link_sent_to_email))
                }

                is AppState.Error -> {
                    val data = it.response
                    Timber.d("Error is ${data.code}")
                    binding?.loadingLayout?.container?.visibility = View.GONE
                    showFragmentErrorToast(data.message)
                }

                else -> {}
            }
        }

        binding?.backView?.setOnClick {
            findNavController().popBackStack()
        }

        binding?.emailEt?.onChange {
            // The isNotEmpty guard keeps an empty field from showing the invalid-email error while
            // typing.
            if (it.isNotEmpty() &&
                validateEmail(binding?.emailEt!!, binding?.emailLayout!!, R.string.invalid_email)
            ) {
                Timber.d("Valid Email $it")
            }
        }

        binding?.resetPasswordBtn?.setOnClick {
            // Unlike the typing check, this one also runs on an empty field.
            if (validateEmail(binding?.emailEt!!, binding?.emailLayout!!, R.string.invalid_email)) {
                authViewModel.forgotPassword(binding?.emailEt?.text.toString())
            }
        }
    }

    private fun clearInputField() {
        binding?.emailEt?.setText("")
    }
}
