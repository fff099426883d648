package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import com.bravirex.sdk_components.analytics.events.uploadState.Loaded
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.PermissionManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WebVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_web_verification), PermissionManager {
    override val screenName = "webVerification"

    private val viewModel: WebVerificationVm by viewModel {
        parametersOf(verificationStep)
    }

    private val binding by viewBinding(MetamapFragmentWebVerificationBinding::bind)

    private val verificationStep by lazy {
        // Throws if the arguments lack "ARG_PATH". Nothing here can run without the step.
        requireArguments().getParcelable<WebVerificationStep>("ARG_PATH")!!
    }

    private var initialized = false

    private var cachedView: View? = null

    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { hasPermission ->
        if (hasPermission) {
            initViews()
        } else if (shouldShowRequestPermissionRationale(requireNotNull(verificationStep.permission).permission)) {
            onPermissionDenied(requireNotNull(verificationStep.permission).permission)
        } else {
            // Without a rationale the system no longer shows the prompt, so this is permanent.
            onPermissionPermanentlyDenied(requireNotNull(verificationStep.permission).permission)
        }
    }

    override fun checkPermissionAndPerformAction(permissionString: String) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissionString
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initViews()
        } else {
            permissionLauncher.launch(permissionString)
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hidden after the base configuration so the base call does not leave it visible.
        toolbar.visibility = View.GONE
    }

    fun initViews() {
        // Setup runs once per fragment instance, because the cached view keeps the configured
        // WebView and its bridge. After a timeout, a page error or an interrupt it runs again (the
        // old collector ended with the old view), so coming back collects again and reloads the page.
        if (!initialized || viewModel.state.value.let { it == WebVerificationVm.State.ErrorTimeOut ||
                it == WebVerificationVm.State.Error || it == WebVerificationVm.State.Interrupt }) {
            viewModel.state.value = WebVerificationVm.State.Loading

            // Collection is suspended while the view is below STARTED, so navigation is not
            // triggered from a stopped screen.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { state ->
                    when (state) {
                        is WebVerificationVm.State.Loading -> {
                            binding.pbProgress.visibility = View.VISIBLE
                        }
                        is WebVerificationVm.State.Success -> {
                            trackEvent(WebVerificationEvent(Processed(), verificationStep.path))
                            navigation.goToNextStep()
                        }
                        is WebVerificationVm.State.ErrorTimeOut -> {
                            // Stop the page and ask the user to retry
                            binding.pbProgress.visibility = View.INVISIBLE
                            // Loading is stopped before navigating away to the timeout error.
                            binding.wvWebVerification.stopLoading()

                            trackEvent(WebVerificationEvent(Failed("408", "Web Url loading Timeout"), ""))

                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(
                                    errorScreenInputData = createWithSubHeadingDefaults(
                                        heading = getString(R.string.metamap_label_timeout),
                                        subHeading = getString(R.string.metamap_label_check_your_internet),
                                        primaryButtonName = getString(R.string.metamap_label_retry)
                                    )
                                )
                            )
                        }
                        is WebVerificationVm.State.Interrupt -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            navigation.navigateTo(ExitFragment.exitDestination())
                        }
                        is WebVerificationVm.State.Skip -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            navigation.goToNextStep()
                        }
                        is WebVerificationVm.State.Error -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(
                                    errorScreenInputData = createWithSubHeadingDefaults(
                                        heading = getString(R.string.metamap_label_something_went_wrong),
                                        primaryButtonName = getString(R.string.metamap_label_retry)
                                    )
                                )
                            )
                        }
                        is WebVerificationVm.State.HandShake -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            // evaluateJavascript runs on the main thread, where the WebView lives.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                // Dispatches a 'Handshake' message event to the page with an
                                // undefined payload.
                                binding.wvWebVerification.evaluateJavascript(
                                    "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                    null
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            initialized = true

            binding.wvWebVerification.apply {
                settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    mediaPlaybackRequiresUserGesture = false
                }

                // Registered before loadUrl, so page scripts can reach it as "AndroidBridge" from
                // the first load.
                addJavascriptInterface(
                    AndroidBridge(viewModel.WebCallback(), verificationStep.path),
                    "AndroidBridge"
                )

                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        request ?: return
                        // Page permission requests are granted only when the requesting origin
                        // matches the verification URL's scheme and host. Every other origin is
                        // denied.
                        if (isVerificationOrigin(request.origin)) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }

                    override fun onShowFileChooser(
                        mWebView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        // Callback is already set
                        if (mUploadMessage != null) {
                            // A pending callback gets a value before it is replaced. Null tells
                            // the WebView the earlier chooser ended without a file, so it can open
                            // another.
                            mUploadMessage?.onReceiveValue(null)
                            mUploadMessage = null
                        }
                        mUploadMessage = filePathCallback
                        val intent = fileChooserParams.createIntent()
                        try {
                            resultLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Returning false tells the WebView no chooser is shown.
                            return false
                        }
                        return true
                    }
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        trackEvent(WebVerificationEvent(Loaded(), verificationStep.path))
                    }
                }

                val prefetchData =
                    viewModel.prefetchDataHolder

                // Throws when prefetch produced no data. The token and ids below come from it.
                val prefetchedData = prefetchData.prefetchedData!!

                // The stored URL is decoded before parsing. isVerificationOrigin decodes it the
                // same way, so the origin check matches the page that is loaded.
                val uri: Uri = Uri.parse(Uri.decode(viewModel.step?.path))

                val authenticationUrl: String = uri.buildUpon()
                    .appendQueryParameter("mobile", true.toString())
                    .appendQueryParameter(
                        "color",
                        prefetchData.getPrefetchConfig()?.buttonColor?.let {
                            // Keeps the low 24 bits as six lowercase hex digits and drops alpha.
                            // For example, 0xFF3366CC gives "3366cc".
                            String.format("%06x", it and 0xFFFFFF)
                        })
                    .appendQueryParameter("locale", LocaleManager.getSavedLanguage())
                    .appendQueryParameter("merchantToken", prefetchedData.clientId)
                    .appendQueryParameter("flowId", prefetchData.verificationFlow.id)
                    .appendQueryParameter("identityId", prefetchedData.identityId)
                    .appendQueryParameter("verificationId", prefetchedData.verificationId)
                    .build()
                    .toString()

                loadUrl(authenticationUrl)
            }
        }
    }

    private fun isVerificationOrigin(origin: Uri?): Boolean {
        val expected = Uri.parse(Uri.decode(viewModel.step?.path))
        // Only scheme and host are compared, case-insensitively. Port and path are ignored, and a
        // null origin or host never matches.
        return origin != null &&
            origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host != null &&
            origin.host.equals(expected.host, ignoreCase = true)
    }

    // region FileChooser res
    var mUploadMessage: ValueCallback<Array<Uri>>? = null

    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mUploadMessage?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        // Cleared after delivery, so each chooser callback is invoked once.
        mUploadMessage = null
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept across onDestroyView, so coming back to this fragment reuses
        // the same WebView and its loaded page instead of inflating a new one. It is released only
        // in onDestroy.
        cachedView = cachedView ?: inflater.inflate(R.layout.metamap_fragment_web_verification, container, false)
        return cachedView
    }

    override fun onDestroy() {
        // Drops the cached view together with the fragment.
        cachedView = null
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Steps that declare a permission wait for it before the WebView is set up. Steps without
        // one start at once.
        verificationStep.permission?.let {
            checkPermissionAndPerformAction(requireNotNull(verificationStep.permission).permission)
        } ?: run {
            initViews()
        }

        /**
         * Only for Liveness - the Android hardware back button should not let the user go back to the
         * previous steps or leave the verification session. A Toast with a meaningful message will be
         * shown informing the user that they need to finish the Liveness step.
         * */
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // For the liveness-nist input, back is blocked and only a toast is shown.
                        // Otherwise back walks the WebView history first and opens the exit screen
                        // only when there is none.
                        verificationStep.inputId == "liveness-nist" -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.metamap_message_back_button_disabled,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        binding.wvWebVerification.canGoBack() -> binding.wvWebVerification.goBack()

                        else -> navigation.navigateTo(
                            ExitFragment.exitDestination()
                        )
                    }
                }
            })
    }

    /*
    * Re-tries each denied permission
    */
    fun onPermissionDenied(vararg permissions: String) {
        // Each denied permission goes back through the check, which requests it again.
        permissions.forEach { onPermissionRationaleShown(it) }
    }

    fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(
            PermissionDenialInfoFragment.createDestination(
                permission = permission
            )
        )
    }

    fun onPermissionRationaleShown(permissionString: String) {
        checkPermissionAndPerformAction(permissionString)
    }

    companion object

}
