/*
 * Lists the account's signed-in devices and lets the user remove any device other than the current
 * one. On setup the fragment asks AccountViewModel for the devices and observes the returned
 * state: it sorts the list and hands it to a ListAdapter. A row's delete action opens a
 * confirmation bottom sheet, and confirming it calls deleteLoggedInDevice. The one-shot result of
 * that call triggers a fresh fetch of the list. A 401 from either request logs the user out
 * through SessionExpiry, while other errors are shown or close the screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.sessions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment
import co.lanrevan.mobile.android.databinding.FragmentSessionsBinding
import co.lanrevan.mobile.android.databinding.ItemSessionBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.setOnClick
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel

import session.SessionExpiry

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class SessionsFragment : BaseViewBindingFragment<FragmentSessionsBinding>() {
    /**
     * Scoped to this fragment, so the device list and delete state live only as long as this
     * screen.
     */
    val accountViewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSessionsBinding
        get() = FragmentSessionsBinding::inflate

    override fun onDestroy() {
        accountViewModel.onCleared()
        super.onDestroy()
    }

    override fun setup() {
        // The sheet's description falls back to the this_device string when the name is null. The
        // delete request is sent only when the sheet reports true.
        val sessionAdapter = SessionAdapter { sessionId, deviceName ->
            GenericDeleteBottomSheetFragment.show(
                childFragmentManager,
                getString(R.string.delete_device),
                getString(R.string.delete_device_desc, deviceName ?: getString(R.string.this_device)),
                getString(R.string.action_button_title)
            ) { deleted ->
                if (deleted) accountViewModel.deleteLoggedInDevice(sessionId)
            }
        }
        binding?.apply {
            backBtn.setOnClick { findNavController().navigateUp() }

            sessionsRecycler.adapter = sessionAdapter
            // The fetch starts before the observer is attached, and the state still reaches it
            // through LiveData. Observing with viewLifecycleOwner stops updates once the view is
            // destroyed.
            accountViewModel.getLoggedInDevices()
            accountViewModel.loggedInDevices.liveData.observe(viewLifecycleOwner) {
                if (it is AppState.Loading) {
                    loadingLayout.root.show()
                }
                if (it is AppState.Success) {
                    val loggedInDevices = it.response.data
                    loadingLayout.root.hide()
                    // most recently active first, with the current device on top
                    val sortedList = loggedInDevices.sortedByDescending { entity -> entity.updatedAt }
                        .sortedByDescending { device ->
                            device.deviceId == sessionManager.getDeviceId()
                        }
                    // Both sorts are stable, so the second one, on a boolean, only moves the
                    // current device to the front. Example: A (newest), B (current), C (oldest)
                    // ends up as B, A, C.
                    sessionAdapter.submitList(sortedList)
                }
                val activity = requireActivity()
                if (it is AppState.Error) {
                    val error = it.response
                    Timber.e("Error is ${error.code}")
                    // Any non-401 error hides the loader and leaves the screen. A 401 ends the
                    // session through SessionExpiry instead.
                    if (error.code != 401) {
                        loadingLayout.root.hide()
                        findNavController().navigateUp()
                    } else SessionExpiry.logOut(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true
                    )
                }
            }
            // Only a non-null result of consume() is handled. A null result skips the loader, the
            // toast and the reload entirely.
            accountViewModel.deleteLoggedInDeviceEvent.liveData.observe(
                viewLifecycleOwner
            ) { oneShotEvent ->
                oneShotEvent.consume()?.let {
                    if (it is AppState.Loading) {
                        loadingLayout.root.show()
                    }
                    if (it is AppState.Success) {
                        it.response.data.message?.let { message ->
                            showSuccessToast(message)
                        }
                        // The list is reloaded so the removed device disappears. The loader shown
                        // for the delete is hidden by the list observer's Success branch.
                        accountViewModel.getLoggedInDevices()
                    }
                    val activity = requireActivity()
                    if (it is AppState.Error) {
                        val error = it.response
                        Timber.e("Error is ${error.code}")
                        // Unlike a failed list load, a failed delete keeps the user on the screen
                        // and shows the message as a toast.
                        if (error.code != 401) {
                            loadingLayout.root.hide()
                            showFragmentErrorToast(error.message)
                        } else SessionExpiry.logOut(
                            activity as MainActivity,
                            "getApplication(...)",
                            "Token Expired!",
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Rows are matched by id. A matched row is redrawn only when the two objects are not equal
     * under ==.
     */
    inner class SessionDC : DiffUtil.ItemCallback<LoggedInDevicesResponse>() {
        override fun areItemsTheSame(
            oldItem: LoggedInDevicesResponse,
            newItem: LoggedInDevicesResponse
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: LoggedInDevicesResponse,
            newItem: LoggedInDevicesResponse
        ) = oldItem == newItem
    }

    /**
     * deleteAction receives the row's deviceId as a string, plus the raw name for the confirmation
     * text.
     */
    inner class SessionAdapter(
        val deleteAction: (String, deviceName: String?) -> Unit
    ) : ListAdapter<LoggedInDevicesResponse, SessionAdapter.SessionVH>(SessionDC()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SessionVH(ItemSessionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false)))

        override fun onBindViewHolder(holder: SessionVH, position: Int) {
            with(getItem(position)) {
                holder.binding.apply {
                    // The current device is found by comparing each row's deviceId with
                    // sessionManager.getDeviceId(). That same test drives the name label, the
                    // sign-in text and the delete button.
                    deviceName.text = if (deviceId == sessionManager.getDeviceId()) {
                        getString(R.string.current_device, name)
                    } else name.toString()

                    signInState.text = if (deviceId == sessionManager.getDeviceId()) {
                        getString(R.string.currently_signed_in)
                    } else {
                        val lastLoginAt = updatedAt
                        // A null or blank updatedAt yields an empty value inside the last_login
                        // text.
                        val lastLogin = if (lastLoginAt.isNullOrBlank()) {
                            ""
                        } else {
                            // UTC timestamp shown in local time; the raw value is kept if it can't be parsed
                            try {
                                // The pattern expects milliseconds and a literal trailing 'Z'. Any
                                // value that does not fit throws, and the catch below shows the
                                // raw string.
                                val utcFormat: DateFormat =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                                // Because 'Z' is only a quoted literal, the UTC zone must be set
                                // here. Otherwise the time would be read in the device's zone and
                                // shifted wrongly.
                                utcFormat.timeZone = TimeZone.getTimeZone("GMT")
                                val date = utcFormat.parse(lastLoginAt)
                                val localFormat: DateFormat =
                                    SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault())
                                // The output uses the device's zone and a 12-hour clock with an
                                // AM/PM marker.
                                localFormat.timeZone = TimeZone.getDefault()
                                localFormat.format(date)
                            } catch (e: Exception) {
                                lastLoginAt
                            }
                        }
                        getString(R.string.last_login, lastLogin)
                    }

                    // A name containing either the iPhone or the android string counts as the app.
                    // Any other name, including null, counts as web. The name is lowercased before
                    // matching.
                    var isApp = false
                    name?.let {
                        if (it.lowercase().contains(getString(R.string.iPhone))) {
                            isApp = true
                        } else if (it.lowercase().contains(getString(R.string.android))) {
                            isApp = true
                        }
                    }
                    signInMode.text = if (isApp) getString(R.string.signed_in_via_app) else getString(
                        R.string.signed_in_via_web
                    )

                    // Hiding the delete button on the current device keeps the user from removing
                    // their own session here.
                    if (deviceId != sessionManager.getDeviceId()) {
                        deleteContainer.show()
                    } else {
                        deleteContainer.hide()
                    }

                    // A new listener is set on every bind, replacing the one left on a recycled
                    // view holder.
                    deleteContainer.setOnClickListener {
                        deleteAction(deviceId.toString(), name)
                    }
                }
            }
        }

        inner class SessionVH(val binding: ItemSessionBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
