/*
 * Shows an explanation screen after the camera or microphone permission was denied, and sends the
 * user to this app's system settings page to grant it. The permission string arrives in the
 * arguments set by createDestination and picks the image, the texts and the analytics screen name.
 * Pressing back leads to the exit destination. Each time the fragment starts it checks the
 * permission again and goes back once it is granted, which covers the return from settings.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class PermissionDenialInfoFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    private val binding by viewBinding(MetamapFragmentPermissionDenialInfoBinding::bind)

    private val permission by lazy {
        // Throws if the argument is absent, so the screen must be reached through
        // createDestination.
        requireArguments().getString(ARG_PERMISSION)!!
    }

    private val screenNameLazy by lazy {
        getScreenNameAsPerPermissionError(permission)
    }

    /**
     * For example, RECORD_AUDIO gives "microphoneAccessError"; any other string gives
     * "unknownPermissionError".
     */
    private fun getScreenNameAsPerPermissionError(permission: String) = when (permission) {
        Manifest.permission.CAMERA -> "cameraAccessError"
        Manifest.permission.RECORD_AUDIO -> "microphoneAccessError"
        else -> "unknownPermissionError"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override val screenName: String
        get() = screenNameLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is dropped with the view; while active it
        // replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.exitDestination())
                }
            }
        )

        // Only the two known permissions change the views; any other value keeps the layout's
        // defaults.
        when (permission) {
            Manifest.permission.RECORD_AUDIO -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_microphone_access_denied)
                binding.tvTitle.text = getString(R.string.metamap_title_microphone_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_microphone_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_microphone_access)
            }
            Manifest.permission.CAMERA -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_camera_access_denied)
                binding.tvTitle.text = getString(R.string.metamap_title_camera_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_camera_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_camera_access)
            }
        }

        // The click is tracked under the permission-specific screen name before settings opens.
        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(
                    uploadState = Clicked(),
                    currentScreen = screenName,
                    uiElement = "tryAgainButton"
                )
            )

            val packageName = requireContext().packageName
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's own package name points the details-settings
            // action at this app's page.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * onStart runs again when the user comes back from settings, so granting the permission there
     * returns automatically; an unknown permission never goes back.
     */
    override fun onStart() {
        super.onStart()
        when (permission) {
            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasRecordAudioPermission()) navigation.goBack() // permission granted, go back
            }
            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission()) navigation.goBack() // permission granted, go back
            }
        }
    }

    companion object {
        private const val ARG_PERMISSION = "ARG_PERMISSION"
        fun createDestination(permission: String): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toPermissionDenialInfo,
                args = Bundle().apply {
                    putString(ARG_PERMISSION, permission)
                }
            )
        }
    }
}
