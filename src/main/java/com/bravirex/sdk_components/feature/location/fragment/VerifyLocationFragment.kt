/*
 * Runs the location step of a verification flow: it asks for fine location permission, redraws one
 * screen to match the outcome, then waits for a location fix accurate enough to upload. Permission
 * results go from permissionLauncher through the three update methods into
 * LocationViewModel.permissionState, and a collector started in onViewCreated redraws the image,
 * texts and buttons for each state. Location readings arrive through the LocationServiceCallback
 * methods. Once a reading meets flowData.accuracy it is uploaded, and the view model's state then
 * drives the loading dialog, the timer and navigation onward or to an error screen.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.lanrevan.mobile.android.ui.dashboard.ActivityResultDispatcher
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.core.utils.LocationExtensions.showLocationFetchingDialog
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithAnalyticsDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.location.LocationPermissionCallback
import app.location2.LocationDialogClickListener
import location.ui.VerifyLocationClickListener

internal class VerifyLocationFragment : BaseVerificationFragment(R.layout.metamap_fragment_verify_location), LocationServiceCallback {
    //region ## Fields:

    override val screenName: String = "LocationFragment"

    /**
     * Binds to the view that already exists through requireView, so it can only be read between
     * view creation and view destruction.
     */
    val binding: MetamapFragmentVerifyLocationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifyLocationBinding.bind(fragment.requireView())
    }

    val viewModel: LocationViewModel by viewModel()

    /**
     * Read once from the fragment arguments on first access; if the key is absent, a fallback
     * built from sentinel minimum values is used instead of failing.
     */
    val flowData: LocationIntelligenceFlowData by lazy {
        requireArguments().getParcelable("argLocationIntelligenceKey")
            ?: LocationIntelligenceFlowData(false, Float.MIN_VALUE, Int.MIN_VALUE)
    }

    //endregion ##

    //region ## Location Logic:

    val locationManager: LocationManager? by lazy {
        // Cached after the first read, including a null result when the fragment had no context at
        // that moment.
        context?.let { ContextCompat.getSystemService(it, LocationManager::class.java) }
    }

    /**
     * This ActivityResultLauncher is responsible for launching a permission request.
     * It requests the ACCESS_FINE_LOCATION permission using the RequestPermission contract.
     * The result of the permission request is then handled by the LocationPermissionCallback.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(
            fragment = this,
            handleGranted = ::updatePermissionGranted,
            handleDeny = ::updatePermissionDeny,
            handleNeverAskAgain = ::updateNeverAskAgain,
        )
    )

    /**
     * This ActivityResultLauncher is responsible for launching an intent
     * to enable GPS using the StartActivityForResult contract.
     * The result is handled by the ActivityResultDispatcher.
     */
    val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(9, this)
        )

    /**
     * This method and the next two turn each outcome reported by LocationPermissionCallback into a
     * PermissionState. The collector in onViewCreated then picks the matching handler to redraw
     * the screen.
     */
    private fun updatePermissionGranted(permission: String) =
        viewModel.setPermissionState(LocationViewModel.PermissionState.Granted(permission))

    private fun updatePermissionDeny(permission: String) =
        viewModel.setPermissionState(LocationViewModel.PermissionState.Deny(permission))

    private fun updateNeverAskAgain(permission: String) =
        viewModel.setPermissionState(LocationViewModel.PermissionState.NeverAskAgain(permission))

    //endregion ##

    //region ## View Initializer:

    private var loadingDialog: Dialog? = null

    /**
     * The dialog returned by the helper is stored and passed back as current on the next call, so
     * repeated show and hide calls all work through one reference.
     */
    fun showLoadingState(isLoading: Boolean) {
        loadingDialog = showLocationFetchingDialog(
            current = loadingDialog,
            shouldShow = isLoading,
            appearanceManager = appearanceManager
        )
    }

    /**
     * Layout for the Initial permission state, before any permission result is known; the primary
     * button gets listener code 3.
     */
    private fun initView() {
        binding.apply {
            ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
            tvTitle.text = getString(R.string.metamap_please_allow_location_access)
            tvSubtitle.text = getString(R.string.metamap_enable_location_desc)
            btnPrimaryAction.apply {
                text = getString(R.string.metamap_allow_locaiton_access)
                setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 3))
            }
        }
    }

    /**
     * The skip link is shown only when the step is not mandatory. For example, if isMandatory is
     * false, utvSkip becomes VISIBLE; if it is true, utvSkip becomes GONE.
     */
    private fun handleLocationPermissionGranted() {
        binding.apply {
            ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
            utvSkip.visibility = if (flowData.isMandatory.not()) View.VISIBLE else View.GONE
            tvTitle.text = getString(R.string.metamap_thankyou_providing_location)
            tvSubtitle.text = getString(R.string.metamap_can_proceed_verification)
            btnPrimaryAction.apply {
                text = getString(R.string.metamap_label_continue)
                setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 0))
            }
            utvSkip.setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 4))
        }
    }

    /**
     * Fetching stops first, so no location callbacks keep arriving while the screen shows the
     * denied layout.
     */
    private fun handleLocationPermissionDenied() {
        with(viewModel) {
            // Stop any running location updates
            locationService.stopLocationFetch()
        }
        binding.apply {
            ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
            utvSkip.visibility = if (flowData.isMandatory.not()) View.VISIBLE else View.GONE
            btnPrimaryAction.apply {
                text = getString(R.string.metamap_grant_location_access)
                tvSubtitle.text = getString(R.string.metamap_location_disabled_desc)
                setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 2))
            }
            utvSkip.setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 4))
        }
    }

    /**
     * Handles the case where the system will no longer show the permission prompt; the primary
     * button gets listener code 1 instead of the code 2 used for a plain denial.
     */
    private fun handleLocationPermissionNeverAskAgainSelected() {
        with(viewModel) {
            // Stop any running location updates
            locationService.stopLocationFetch()
        }

        binding.apply {
            ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
            utvSkip.visibility = if (flowData.isMandatory.not()) View.VISIBLE else View.GONE
            btnPrimaryAction.apply {
                tvTitle.text = getString(R.string.metamap_could_not_access_location)
                tvSubtitle.text = getString(R.string.metamap_location_disabled_desc_never_ask_again)
                text = getString(R.string.metamap_open_location_settings)
                setOnClickListener(
                    VerifyLocationClickListener(
                        this@VerifyLocationFragment,
                        1
                    )
                )
            }
            utvSkip.setOnClickListener(VerifyLocationClickListener(this@VerifyLocationFragment, 4))
        }
    }

    //endregion ##

    //region ## View Can Back:

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // The back image is hidden, so this step offers no toolbar back action.
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    //endregion ##

    //region ## Retrieve Location:

    fun requestLocation() {
        // The fetch is started before the GPS check, so it starts whether or not GPS is on.
        with(viewModel) {
            fetchLocation(this@VerifyLocationFragment, flowData.accuracy)
            // isProviderEnabled may throw; any exception here counts as GPS off, and a null
            // manager does too.
            val isGpsEnabled = locationManager?.let {
                try {
                    it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (e: Exception) {
                    false
                }
            } ?: false
            // Only wait for a fix while GPS is on
            if (isGpsEnabled) {
                // The button stays disabled until the success, error or timeout path runs.
                // handleApiError and handleFetchLocationTimeout enable it again.
                binding.btnPrimaryAction.isEnabled = false
                showLoadingState(true)
                // The timer length comes from flowData.locationTimeOut; when it expires, the state
                // becomes FetchLocationTimeOut.
                startTimer(MetaMapTimerMetadata(flowData.locationTimeOut))
            }
        }
    }

    /**
     * Readings without an accuracy, or less accurate than required, are ignored while fetching
     * goes on. With flowData.accuracy at 20 m, a 12 m reading stops the fetch and is uploaded,
     * while a 35 m reading is dropped.
     */
    override fun onLocationChange(locationData: MetaMapLocationData) {
        val accuracy = locationData.accuracyInMeter
        if (accuracy != null && accuracy <= flowData.accuracy) {
            viewModel.locationService.stopLocationFetch()
            viewModel.uploadLocation(
                locationData = locationData,
                forcePass = false
            )
        }
    }

    //endregion ##

    //region ## onCreate:

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the runtime repo already records a location update, the step is skipped at creation
        // and the flow moves straight to the next step.
        if (viewModel.locationRuntimeRepo.locationUpdated) navigation.goToNextStep()
    }

    //endregion ##

    //region ## It's responsible for requesting location permissions from the user.

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // Check if the app has the ACCESS_FINE_LOCATION permission.
        if (!hasLocationPermission(context)) {
            // On first display the state is still Initial, so no prompt is launched here. After
            // any result, coming back to the screen without the permission launches the request
            // again; for example, it re-prompts after a Deny when the user returns from elsewhere.
            val isInitialState = viewModel.permissionState.value == LocationViewModel.PermissionState.Initial
            if (isInitialState.not()) {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            // If the permission is already held, the Granted state is set so the collector shows
            // the granted layout.
            viewModel.setPermissionState(
                LocationViewModel.PermissionState.Granted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    //endregion ##

    //region ## It manages the user interface and interactions in response to location permission changes and location service updates.

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are tied to the view lifecycle and run only while it is at least
        // started.
        with(viewLifecycleOwner) {
            // Observe location permission changes
            lifecycleScope.launchWhenStarted {
                viewModel.permissionState.collect {
                    when (it) {
                        is LocationViewModel.PermissionState.Initial -> {
                            initView()
                        }
                        is LocationViewModel.PermissionState.Granted -> {
                            // Handle when user grant the permission.
                            handleLocationPermissionGranted()
                        }
                        is LocationViewModel.PermissionState.Deny -> {
                            //  Handle when user deny the permission.
                            handleLocationPermissionDenied()
                        }
                        is LocationViewModel.PermissionState.NeverAskAgain -> {
                            // Handle when user select don't ask again.
                            handleLocationPermissionNeverAskAgainSelected()
                        }
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModel.state.collect {
                    when (it) {
                        is LocationViewModel.State.Progress -> {
                            showLoadingState(isLoading = true)
                        }
                        is LocationViewModel.State.Error -> {
                            handleApiError(it.error.type)
                            // Resetting to Initial means a later delivery of the latest state does
                            // not handle the same error a second time.
                            viewModel.setState(LocationViewModel.State.Initial)
                        }
                        is LocationViewModel.State.Success -> {
                            handleApiSuccess()
                        }
                        is LocationViewModel.State.FetchLocationTimeOut -> {
                            handleFetchLocationTimeout()
                        }
                        else -> {
                            // No need to handle
                        }
                    }
                }
            }
        }
    }

    //endregion ##

    //region ## onLocationFetchException: It handles exceptions that occur during location retrieval.

    /**
     * This method is called when there's an exception fetching the user's location.
     *
     * It checks if GPS is enabled, and if not, displays a dialog informing the user of the issue.
     */
    override fun onLocationFetchException(exception: Exception) {
        // Nothing happens when the manager is null or GPS is reported as on; the dialog is only
        // for the GPS-off case.
        locationManager?.let {
            val isGpsEnabled = try {
                it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                false
            }
            if (isGpsEnabled.not()) {
                // The dialog cannot be dismissed by touching outside it or by pressing back, so
                // its positive button, handled by LocationDialogClickListener with code 2, is the
                // only way to close it.
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.metamap_lable_ok), LocationDialogClickListener(2, this))
                val alert: AlertDialog = builder.create()
                alert.show()
            }
        }
    }

    //endregion ##

    //region ## Handle Api Success:

    fun handleApiSuccess() {
        // Hides the loading dialog and cancels the timer before navigating, so the timeout state
        // cannot fire after the flow has moved on.
        showLoadingState(isLoading = false)
        viewModel.cancelTimer()
        navigation.goToNextStep()
    }

    //endregion ##

    //region ## Handle Api Error:

    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(isLoading = false)
        viewModel.cancelTimer()

        // The error screen's image, texts and button label are all taken from the resource ids
        // carried by the error.
        val errorData = createWithAnalyticsDefaults(
            drawableResource = error.drawableResource,
            heading = getString(error.titleRes),
            subHeading = getString(error.subtitleRes),
            primaryButtonName = getString(error.primaryButtonRes),
            verificationError = error
        )

        navigation.navigateTo(
            BaseErrorFragment.createDestination(
                errorScreenInputData = errorData
            )
        )
        // Enabled again after navigating, so the button works if the user comes back to this
        // screen.
        binding.btnPrimaryAction.isEnabled = true
    }

    //endregion ##

    //region ## handleFetchLocationTimeout:

    /**
     * Handle error that fetch time out error after current selected time is complete
     */
    private fun handleFetchLocationTimeout() {
        // Hide loading and stop the timer
        showLoadingState(isLoading = false)
        // The timer is cancelled here as well, so this path and the success and error paths all
        // end with no timer left running.
        viewModel.cancelTimer()
        // Navigate to the timeout error screen
        val bundle = bundleOf("argLocationIntelligenceKey" to flowData)
        // The same flowData is passed under the key this fragment reads its own arguments from, so
        // the timeout screen gets the same settings.
        navigation.navigateTo(MetamapDestination(R.id.toLocationFetchTimeOutError, bundle))
        // Reset the state for new use
        viewModel.setState(LocationViewModel.State.Initial)
        // Enable the UI control for user interaction
        binding.btnPrimaryAction.isEnabled = true
    }

    //endregion ##
    companion object {
        /**
         * The same permission string that onStart checks for and requests.
         */
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    }
}
