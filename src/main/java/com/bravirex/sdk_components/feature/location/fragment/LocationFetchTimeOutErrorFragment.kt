/*
 * Shows the screen that follows a timed-out location fetch and lets the user retry, open the
 * device location settings, or skip when the step is not mandatory. onCreate reads the flow data
 * from the arguments, then the view collects the view model's state and maps each state to a UI
 * change: progress shows loading, error opens an error screen and resets to Initial, success moves
 * on, timeout re-enables the button, and Initial wires the buttons. A retry asks the view model to
 * fetch location with this fragment as the callback, and onLocationChange uploads the first
 * reading that is accurate enough. Coming back from settings checks GPS again and either retries
 * or shows the alert again.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.LocationExtensions.showLocationFetchingDialog
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import com.bravirex.sdk_components.featue_common.ui.error.createWithAnalyticsDefaults
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class LocationFetchTimeOutErrorFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error), LocationServiceCallback {

    companion object

    /**
     * The binding is built from requireView, so it can only be read while the fragment's view
     * exists.
     */
    private val bindingProperty = FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLocationFetchTimeoutErrorBinding.bind(fragment.requireView())
    }

    private val binding by bindingProperty
    val viewModel by viewModel<LocationViewModel>()

    /**
     * Set in onCreate from the arguments; reading it earlier throws.
     */
    private lateinit var flowData: LocationIntelligenceFlowData
    /**
     * Holds the last reading accepted in onLocationChange; a retry passes its accuracy to the next
     * fetch, or 0f when none has been accepted yet.
     */
    private var locationData: MetaMapLocationData? = null
    private var loadingDialog: Dialog? = null
    /**
     * Evaluated once, on first use; without a context it gives null, which every GPS check below
     * treats as GPS off.
     */
    val locationManager by lazy {
        context?.let { ContextCompat.getSystemService(it, LocationManager::class.java) }
    }

    /**
     * The launcher is registered while the fragment is being constructed, since result launchers
     * must be registered before the fragment is created.
     */
    private val resolutionForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any exception from the provider check counts as GPS off.
        val gpsStatus = try {
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        } catch (ex: Exception) {
            // Ignore this error
            false
        }
        // retry once GPS is on after returning from the settings, otherwise ask again
        if (gpsStatus) {
            handleRetryClick()
        } else {
            showGPSSettingAlert()
        }
    }

    override val screenName: String = "locationFetchTimeOutErrorFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection while the view is below STARTED, so state changes
        // only touch the UI while it is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }

                    is LocationViewModel.State.Error -> {
                        handleApiError(it.error.type)
                    }

                    is LocationViewModel.State.Success -> {
                        handleApiSuccess()
                    }

                    is LocationViewModel.State.FetchLocationTimeOut -> {
                        handleLocationFetchTimeout()
                    }

                    is LocationViewModel.State.Initial -> {
                        // Each time the state returns to Initial, the click listeners are set
                        // again, including after handleApiError resets it.
                        updateLocationAvailableView()
                    }

                    else -> {
                        // Ignored
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the argument under this key is missing.
        flowData = requireArguments().getParcelable<LocationIntelligenceFlowData>(
            "argLocationIntelligenceKey"
        )!!
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    fun handleRetryClick() {
        // The previous accepted reading's accuracy, or 0f when there is none.
        val accuracy = locationData?.accuracyInMeter ?: 0f
        // The fetch is requested before the GPS check, so it runs even with GPS off. Only the
        // loading state, the disabled button and the timer depend on GPS.
        viewModel.fetchLocation(this, accuracy)
        val gpsStatus = try {
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        } catch (ex: Exception) {
            // Ignore this error
            false
        }
        if (gpsStatus) {
            showLoadingState(true)
            binding.btnPrimaryAction.isEnabled = false
            // The success, error and timeout handlers each cancel this timer and re-enable the
            // button disabled above.
            viewModel.startTimer(MetaMapTimerMetadata(flowData.locationTimeOut))
        }
    }

    private fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        viewModel.cancelTimer()
        binding.btnPrimaryAction.isEnabled = true
        val data: ErrorScreenInputData = createWithAnalyticsDefaults(
            drawableResource = error.drawableResource,
            heading = getString(error.titleRes),
            subHeading = getString(error.subtitleRes),
            primaryButtonName = getString(error.primaryButtonRes),
            verificationError = error,
        )
        navigation.navigateTo(BaseErrorFragment.createDestination(errorScreenInputData = data))
        // Resetting to Initial makes the collector run updateLocationAvailableView again, so this
        // screen is ready if the user comes back.
        viewModel.setState(LocationViewModel.State.Initial)
    }

    private fun handleApiSuccess() {
        showLoadingState(false)
        viewModel.cancelTimer()
        binding.btnPrimaryAction.isEnabled = true
        navigation.goToNextStep()
    }

    private fun handleLocationFetchTimeout() {
        viewModel.cancelTimer()
        showLoadingState(false)
        binding.btnPrimaryAction.isEnabled = true
    }

    private fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        // Skip is visible only when the flow is not mandatory.
        binding.utvSkip.visibility = if (!flowData.isMandatory) View.VISIBLE else View.GONE
        binding.btnPrimaryAction.setOnClickListener {
            val gpsStatus = try {
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            } catch (ex: Exception) {
                // Ignore this error
                false
            }
            // retry only when GPS is enabled, otherwise open the location settings
            if (gpsStatus) {
                handleRetryClick()
            } else {
                // The result callback registered above re-checks GPS and then either retries or
                // shows the alert.
                resolutionForResult.launch(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }
        }
        binding.utvSkip.setOnClickListener {
            navigation.goToNextStep()
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        // Any fetch failure shows the alert, whose OK button opens the location settings.
        showGPSSettingAlert()
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        val accuracyInMeter = locationData.accuracyInMeter
        // A reading with null accuracy, or accuracy above flowData.accuracy, is ignored. For
        // example, with a limit of 50, a 120 m reading is skipped and a 30 m reading is uploaded.
        if (accuracyInMeter != null && accuracyInMeter <= flowData.accuracy) {
            showLoadingState(false)
            // Fetching is stopped before the reading is stored and uploaded.
            viewModel.locationService.stopLocationFetch()
            this.locationData = locationData
            viewModel.uploadLocation(locationData, false)
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK, which launches the settings
     * screen through the same launcher.
     */
    private fun showGPSSettingAlert(): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
            resolutionForResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        return dialogBuilder.create().apply {
            show()
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        // Passes in the current dialog and stores the one that comes back, so the extension works
        // on the same dialog across show and hide calls.
        loadingDialog = this.showLocationFetchingDialog(loadingDialog, isLoading, appearanceManager)
    }
}
