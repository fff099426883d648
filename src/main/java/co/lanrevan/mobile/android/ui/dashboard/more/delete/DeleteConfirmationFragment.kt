/*
 * Account deletion confirmation screen. setup() registers an observer on the view model's
 * delete-account result, then wires a back button and a continue button that checks the reason and
 * password before calling deleteAccount. The observer shows the loading overlay while the request
 * runs. On success it hides the overlay, shows a toast and logs out. On error it branches on the
 * response code. The continue button is disabled just before the request is sent.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.delete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDeleteConfirmationBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.deleteAccount.DeleteAccountViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.intercom.android.sdk.Intercom
import timber.log.Timber

class DeleteConfirmationFragment :
    BaseViewBindingFragment<FragmentDeleteConfirmationBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its result stream
     * survive configuration changes while the fragment exists.
     */
    private val deleteAccountViewModel by viewModels<DeleteAccountViewModel>()
    
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteConfirmationBinding
        get() = FragmentDeleteConfirmationBinding::inflate

    /**
     * Intercom logout runs first. If it throws, or the activity is not a MainActivity, logoutLocally()
     * is skipped and the exception is only recorded, not rethrown.
     */
    private fun logout() {
        try {
            Intercom.client().logout()
            (requireActivity() as MainActivity).logoutLocally()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun setup() {
        /** Delete account observer **/
        deleteAccountViewModel.mDeleteAccountResult.liveData.observe(viewLifecycleOwner) {
            // Only a non-null result of consume() is handled. A null result skips both the state
            // handling and the error branch below.
            it.consume()?.let { data->
                when(data){
                    is AppState.Success -> {
                        binding?.loadingLayout?.container?.visibility = View.GONE
                        showSuccessToast(getString(R.string.account_deleted))

                        // Runs after the success toast. Any exception inside logout() is recorded
                        // there and does not reach this observer.
                        logout()
                        Timber.d("${data.response.data}")
                    }
                    is AppState.Loading -> {
                        // The overlay stays visible until a Success or a non-401 Error arrives.
                        // The 401 branch below does not hide it.
                        binding?.loadingLayout?.container?.visibility = View.VISIBLE

                    }
                    else -> {}
                }

                // Called for every consumed state, including Success and Loading. It throws if the
                // fragment is not attached when the event arrives.
                val activity = requireActivity()
                if (data is AppState.Error) {
                    val response = data.response
                    Timber.d("Error is ${data.response.code}")
                    when(response.code){
                        // A 401 only shows a fixed toast through the activity. Unlike the other
                        // error codes, it neither hides the loading overlay nor shows the server
                        // message.
                        401->{
                            (activity as MainActivity).run {
                                ToastHelper.showToast(
                                    this,
                                    getApplication(),
                                    "Token Expired!",
                                    true
                                )
                            }
                        }
                        else->{
                            // Any other code hides the overlay and shows the message carried by
                            // the response.
                            binding?.loadingLayout?.container?.visibility = View.GONE
                            showFragmentErrorToast(response.message)
                            Timber.d("${response.message}")
                        }
                    }

                }

            }
        }

        // Returns to the previous destination without touching the view model.
        binding?.backView?.setSafeClickListener {
            findNavController().navigateUp()
        }

        // The reason is validated first. The password is checked only when validateRequiredField
        // returns true, so an empty reason shows only the reason error.
        binding?.continueDeleteBtn?.setSafeClickListener {
            binding?.apply {
                /** proceed to get password**/
                if(binding?.reasonValue?.validateRequiredField(
                        binding?.reasonView!!,
                        binding?.reasonError!!) == true){

                    val input: EditText? = binding?.passwordEt
                    // Starts false, so a missing password field means no request is sent.
                    var isPasswordValid = false

                    if (input != null) {
                        val outlineView = binding?.passwordView!!
                        val errorText = binding?.passwordError!!

                        // Counts characters as typed. For example, "abc12" (5) shows the
                        // six-character error and the error outline, while "abc123" (6) hides the
                        // error and restores the normal outline.
                        if (input.text.length >= 6) {
                            errorText.visibility = View.GONE

                            outlineView.apply {
                                setBackgroundDrawable(
                                    input.resources.getDrawable(
                                        R.drawable.custom_edittext_outline
                                    )
                                )
                            }
                            isPasswordValid = true
                        } else {
                            errorText.text = input.context
                                .getString(R.string.pasword_six_characters)

                            errorText.visibility = View.VISIBLE
                            outlineView.apply {
                                setBackgroundDrawable(
                                    input.resources.getDrawable(
                                        R.drawable.custom_edittext_error_outline
                                    )
                                )
                            }
                            isPasswordValid = false
                        }
                    }

                    if(isPasswordValid){
                        // disableView() is applied before deleteAccount, so the button is already
                        // disabled while the request runs.
                        binding?.continueDeleteBtn?.disableView()

                        // The reason and password are read again from the views at click time and
                        // passed in that order.
                        deleteAccountViewModel.deleteAccount(
                            binding?.reasonValue?.text.toString(),
                            binding?.passwordEt?.text.toString()
                        )
                    }
                }


            }
        }
    }


}
