/*
 * Lets the user create a new grey tag or change an existing one, depending on the isCreate
 * navigation argument. Two AuthViewModel states are observed against the view lifecycle: username
 * validation drives the error on the input layout, and creation drives the loading overlay and the
 * move to the success bottom sheet. Typing in the field sends lowercased validation requests. Both
 * buttons share one CreateGreyTagClickListener type, told apart by an integer code.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import app.ui.settings.CreateGreyTagClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCreateGreyTagBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.validateGreytagLength
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import timber.log.Timber

class CreateGreyTagFragment : BaseViewBindingFragment<FragmentCreateGreyTagBinding>() {
    val mAuthViewModel: AuthViewModel by viewModels()
    val args: CreateGreyTagFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first access, then reused for the title, the button
     * label and the success screen.
     */
    private val isCreate by lazy { args.isCreate }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateGreyTagBinding
        get() = FragmentCreateGreyTagBinding::inflate
    override fun setup() {
        // Success and Loading both clear the field error. A 401 only shows a toast and leaves any
        // earlier error in place. Any other error code puts the server message under the field.
        mAuthViewModel.validateUsernameState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val response = it.response.data
                binding?.usernameLayout?.error = null
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.e("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    }
                    else -> {
                       binding?.usernameLayout?.error = it.response.message
                    }
                }
            }
            if (it is AppState.Loading) {
                binding?.usernameLayout?.error = null
            }
        }

        // The overlay appears on Loading and is hidden on Success and on non-401 errors.
        mAuthViewModel.createUsernameState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val response = it.response.data
                binding?.loadingLayout?.container?.visibility = View.GONE
                // Reads the field again at success time, trimmed, so surrounding spaces are not
                // tracked.
                segment.trackGreyTagCreated(binding?.usernameEt?.text?.toString()?.trim())
                // Passes isCreate on so the bottom sheet knows which mode finished.
                findNavController().navigateSafely(CreateGreyTagFragmentDirections.actionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment(isCreate))
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.e("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    }
                    else -> {
                        binding?.loadingLayout?.container?.visibility = View.GONE
                        showFragmentErrorToast(it.response.message)
                    }
                }
            }
            if (it is AppState.Loading) {
             binding?.loadingLayout?.container?.visibility = View.VISIBLE
            }
        }

        //check is a new greytag or changing an existing one
        if(isCreate){
            binding?.title?.text = getString(R.string.create_your_grey_tag_normal)
            binding?.createBtn?.text = getString(R.string.create_grey_tag)
        }else{
            binding?.title?.text = getString(R.string.change_grey_tag)
            binding?.createBtn?.text = getString(R.string.save_changes)
        }

        // Code 0 marks the back button for the shared listener; the create button uses 1.
        binding?.backBtn?.setOnClickListener(CreateGreyTagClickListener(this, 0))

        binding?.usernameEt?.onChange {
            // An empty field sends no request. Otherwise the length check must pass first; for
            // example, typing "AbC" sends "abc".
            if (it.isNotEmpty() && validateGreytagLength(binding.usernameEt, binding.usernameLayout)) {
                mAuthViewModel.validateUsername(it.lowercase())
            }
        }

        binding?.createBtn?.setOnClickListener(CreateGreyTagClickListener(this, 1))

    }



    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
