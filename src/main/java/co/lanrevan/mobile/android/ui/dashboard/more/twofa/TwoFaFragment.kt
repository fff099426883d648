/*
 * Shows the two-factor authentication status screen: it requests settings from AuthViewModel,
 * observes the resulting one-shot events, and switches between an enabled view showing the current
 * method and a setup view. The method string is kept in a field so the turn-off, change and setup
 * buttons can pass it to the next screens. A 401 error shows a token-expired toast, while other
 * errors fall back to the setup view.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTwoFaBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SettingsResponse
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import timber.log.Timber
import app.navigation.ToastHelper

class TwoFaFragment : BaseViewBindingFragment<FragmentTwoFaBinding>() {

    private val viewModel : AuthViewModel by viewModels()
    // Default 2FA method
    private var twoFaMethod : String = "totp"

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentTwoFaBinding get() = FragmentTwoFaBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onCleared()
    }

    override fun setup() {

        viewModel.getSettings()

        // A state is handled only when consume() returns non-null, so an event that was already
        // consumed does nothing here.
        viewModel.settingsState.liveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { state ->
                if (state is AppState.Success<*>) {
                    // The cast assumes a successful settings result carries a SettingsResponse;
                    // any other data type would throw here.
                    updateUI(state.response.data as SettingsResponse)
                }

                val activity = requireActivity()
                if (state is AppState.Error) {
                    val errorResponse = state.response
                    Timber.d("Error is " + errorResponse.code)
                    // On 401 the visible groups are left as they were; every other error code
                    // switches to the setup view.
                    if (errorResponse.code == 401) {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    } else {
                        showDisabledState()
                        Timber.d(errorResponse.message.toString())
                    }
                }
            }
        }

        // Until a successful response with login on replaces it, twoFaMethod is still the "totp"
        // default, and that is what gets passed on.
        binding?.turnOffBtn?.onClick {
            navigate(
                findNavController(),
                TwoFaFragmentDirections.actionTwoFaFragmentToEnterTokenTwoFaFragment(twoFaMethod)
            )
        }

        // Change and setup go to the same screen with the same method and differ only in the
        // boolean argument, true here.
        binding?.change2faBtn?.onClick {
            navigate(
                findNavController(),
                TwoFaFragmentDirections.actionTwoFaFragmentToSelectTwoFaMethodFragment(
                    twoFaMethod,
                    true
                )
            )
        }

        binding?.setupBtn?.onClick {
            navigate(
                findNavController(),
                TwoFaFragmentDirections.actionTwoFaFragmentToSelectTwoFaMethodFragment(
                    twoFaMethod,
                    false
                )
            )
        }

        binding?.backView?.hide()

        binding?.backView?.onClick {
            findNavController().navigateUp()
        }
    }

    // Shows the enabled state with the current method when 2FA is on, otherwise the setup state.
    private fun updateUI(response: SettingsResponse) {
        // A null login counts as not enabled, since only an exact true takes this branch.
        if(response.login == true) {
            binding?.enabledGroup?.visibility = View.VISIBLE
            binding?.setupGroup?.visibility = View.GONE
            // A null type falls back to the totp string resource, so the check below then picks
            // the security-app text and icon.
            twoFaMethod = response.multifactorAuthType ?: this.getString(R.string.totp)

            // Any method that is not the totp string, including unknown values, is shown as SMS.
            if(twoFaMethod == getString(R.string.totp)){
                binding?.head?.text = getString(R.string.security_app)
                binding?.desc?.text = getString(R.string.authenticator_choice)
                loadBackgroundDrawable(binding?.icon, R.drawable.ic_totp)
            } else {
                binding?.head?.text = getString(R.string.sms)
                binding?.desc?.text = getString(R.string.receive_verifcation_code)
                loadBackgroundDrawable(binding?.icon, R.drawable.ic_sms)
            }

        } else {
            showDisabledState()
        }
    }

    /**
     * Used both when login is off and for non-401 errors.
     */
    fun showDisabledState(){
        binding?.setupGroup?.visibility = View.VISIBLE
        binding?.enabledGroup?.visibility = View.GONE
    }


}
