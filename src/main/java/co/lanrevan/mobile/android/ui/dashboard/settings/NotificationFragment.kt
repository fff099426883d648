/*
 * Shows three notification switches, loads their state from the account view model and sends the
 * edited state back to it. setup wires the back and save buttons, starts a fetch, then observes
 * two live states: fetched settings fill the switches, and update results show a toast. An error
 * state with code 401 from either one logs the user out through SessionExpiry. Other errors are
 * logged, and update errors are also shown to the user.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentNotificationBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.clearClickListener
import co.lanrevan.mobile.android.utils.extension.setClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.NotificationSettingsResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import session.SessionExpiry
import timber.log.Timber

class NotificationFragment : BaseViewBindingFragment<FragmentNotificationBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so fetch and update states last only as long as the
     * fragment.
     */
    private val viewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationBinding
        get() = FragmentNotificationBinding::inflate

    fun accountViewModel(): AccountViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        accountViewModel().onCleared()
    }

    override fun setup() {
        // Drops any listener left from an earlier setup before attaching the navigate-up one.
        binding?.backBtn?.clearClickListener()
        binding?.backBtn?.setClickListener {
            findNavController().navigateUp()
        }
        binding?.saveChangesBtn?.setClickListener {
            // Reads the switches at click time. priceAlert is taken from emailSwitch, which
            // updateUI fills from the login email setting. Each value is forced non-null, so the
            // binding must exist when the button is clicked.
            accountViewModel().updateNotificationSettings(
                email = binding?.transactionEmailSwitch?.isChecked!!,
                pushNotification = binding?.transactionPushSwitch?.isChecked!!,
                priceAlert = binding?.emailSwitch?.isChecked!!,
            )
        }

        // The fetch is started before the observer below is attached. LiveData hands a new
        // observer the latest value, so the result still reaches it.
        accountViewModel().fetchNotificationSettings()

        accountViewModel().notificationSettings.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                updateUI(state.response.data)
            }
            val activity = requireActivity()
            if (state is AppState.Error) {
                with(state.response) {
                    Timber.d("Error is ${this.code}")
                    when (this.code) {
                        // Unauthorized: the session token has expired
                        401 -> {
                            // A 401 casts the host activity to MainActivity, which throws if the
                            // fragment is hosted by any other activity.
                            SessionExpiry.logOut(
                                activity as MainActivity, "getApplication(...)",
                                "Token Expired!", true
                            )
                        }
                        else -> {
                            Timber.d(this.message.toString())
                        }
                    }
                }
            }
        }

        accountViewModel().updateNotificationSettingsState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                // Uses the local string when the server returns no message.
                showSuccessToast(
                    state.response.data.message ?: getString(R.string.updated_successfully)
                )
            }
            val activity = requireActivity()
            if (state is AppState.Error) {
                with(state.response) {
                    Timber.d("Error is ${this.code}")
                    when (this.code) {
                        // Unauthorized: the session token has expired
                        401 -> {
                            SessionExpiry.logOut(
                                activity as MainActivity, "getApplication(...)",
                                "Token Expired!", true
                            )
                        }
                        else -> {
                            Timber.d(this.message.toString())
                            // Unlike fetch errors, failed updates are shown to the user as well as
                            // logged.
                            showFragmentErrorToast(this.message)
                        }
                    }
                }
            }
        }
    }

    // Reflects the fetched notification settings in the switches
    private fun updateUI(response: NotificationSettingsResponse) {
        val loginSettings = response.settings?.login
        val transactionSettings = response.settings?.transaction

        // Comparing with == true turns a missing settings block or field into unchecked. For
        // example, a null transaction block clears both transaction switches.
        binding?.transactionEmailSwitch?.isChecked = transactionSettings?.email == true
        binding?.transactionPushSwitch?.isChecked = transactionSettings?.pushNotification == true
        binding?.emailSwitch?.isChecked = loginSettings?.email == true
    }

}
