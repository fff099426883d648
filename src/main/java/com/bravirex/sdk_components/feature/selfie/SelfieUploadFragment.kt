/*
 * Shows a selfie image file while its upload runs, then routes the user according to the result.
 * The file path comes from the fragment arguments; it is shown in the layout's image view and
 * passed to the view model, which starts the upload when it is created. onViewCreated collects the
 * view model's state. On success it moves to the next step. On an error it pops the back stack one
 * or two entries and opens an error screen with retry data. Back presses are sent to the exit
 * screen instead.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm.State
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createRetryInputData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.liveness.VideoOverlay
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File

internal class SelfieUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    override val screenName: String = "selfieUpload"

    companion object {
        /**
         * Errors for which the error handler pops one extra back-stack entry before it opens the
         * error screen, on top of the single pop that every error gets.
         */
        private val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Passes false for dark mode whatever value the caller gives, so the powered-by view is
        // always set up in its light style.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    /**
     * Read lazily because arguments can only be read once the fragment exists; it throws if the
     * ARG_PATH string is absent. The image preview and the view model parameter both use this
     * value.
     */
    private val path by lazy { requireArguments().getString("ARG_PATH")!! }
    /**
     * The path reaches the view model's constructor through Koin parameters, so the upload is tied
     * to this view model instance.
     */
    private val viewModel: SelfieUploadVm by viewModel { parametersOf(path) }

    // Binds the layout, failing when any of its required views is missing
    private val binding by FragmentViewBindingProperty bind@{ fragment: Fragment ->
        val view = fragment.requireView()
        val root = view as ConstraintLayout
        // id holds the view checked last, so when a lookup fails the exception names the first
        // missing view; for example, with ivMain present but pbProgress absent, the message names
        // pbProgress.
        var id = R.id.ivMain
        val ivMain = ViewBindings.findChildViewById<View>(view, id) as ImageView?
        if (ivMain != null) {
            id = R.id.pbProgress
            if (ViewBindings.findChildViewById<View>(view, id) as ProgressBar? != null) {
                id = R.id.tvTitle
                if (ViewBindings.findChildViewById<View>(view, id) as TextView? != null) {
                    id = R.id.voSelfieUpload
                    if (ViewBindings.findChildViewById<View>(view, id) as VideoOverlay? != null) {
                        // Only the root and ivMain are kept in the binding; the other three views
                        // are checked only for being present.
                        return@bind MetamapFragmentSelfieUploadBinding(root, ivMain)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivMain.setImageURI(Uri.fromFile(File(path)))
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is State.Loading -> {
                    }
                    is State.Success -> {
                        navigation.goToNextStep()
                        trackEvent(BiometryUploadEvent(Processed(), "selfie"))
                    }
                    is State.Error -> {
                        // Maps the server's error code to an icon, title and description that make
                        // up the retry screen's input.
                        val error = MediaVerificationError.fromType(it.error.type.code)
                        // The retry count defaults to 0 when the argument is missing, and it is
                        // used only in the failure event.
                        val currentRetryCount = requireArguments().getInt("ARG_RETRY_COUNT", 0)
                        val inputData = createRetryInputData(
                            error.iconRes,
                            getString(error.titleRes),
                            getString(error.descriptionRes),
                            getString(R.string.metamap_label_retry),
                            it.error.type
                        )
                        val errorDestination = BaseErrorFragment.createDestination(inputData)
                        trackEvent(BiometryUploadEvent(Failed(it.error.type.code, null, currentRetryCount), "selfie"))
                        // Pops this screen first; for retake errors a second pop removes one more
                        // entry; then the error destination is pushed on top.
                        navigation.goBack()
                        if (selfieRetakeServerError.contains(it.error.type)) {
                            navigation.goBack()
                        }
                        navigation.navigateTo(errorDestination)
                    }
                }
            }
        }
        // Registered with the view lifecycle owner, so the callback is removed with the view;
        // while it is enabled it replaces the default back behaviour with navigation to the exit
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.exitDestination())
            }
        })
    }
}
