package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.navigation.NavigationEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base for verification screens: a subclass supplies the layout and a screenName, and the host
 * activity calls initToolbar and initPoweredByView through ActivityViewReceiver. Analytics, the
 * back handling and the error navigation below all share the activity-wide VerificationVm and its
 * prefetch holder.
 */
internal abstract class BaseVerificationFragment(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId), ActivityViewReceiver, SdkKoinComponent {

    /**
     * Used as the analytics screen key, in the log line, and stored on the shared holder in
     * onCreate, so it must be readable by the time onCreate runs.
     */
    abstract val screenName: String

    val activityScope by inject<VerificationActivityScope>()

    private val prefetchDataHolder by inject<PrefetchDataHolder>()

    /**
     * Scoped to the host activity, so every fragment of the flow sees the same VerificationVm and
     * prefetch holder state.
     */
    val verificationVm by activityViewModel<VerificationVm>()

    val verificationFlow: VerificationFlow get() = verificationVm.prefetchDataHolder.verificationFlow

    /**
     * Read lazily from the fragment arguments, so a missing bundle or key both give false.
     */
    private val newStepStarted by lazy {
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    /**
     * Resolved on first use from the activity scope with the current activity as a parameter;
     * requireActivity throws if the fragment is not attached at that moment.
     */
    val navigation by lazy {
        activityScope.scope.get<MetamapNavigation> {
            parametersOf(requireActivity())
        }
    }
    val appearanceManager by inject<AppearanceManager>()

    /**
     * Enabled from construction but only registered in onViewCreated, tied to the view lifecycle,
     * so it is removed when the view is destroyed.
     */
    internal val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = with(navigation) {
            // When a new step has started there is nothing to pop back to, so back leads to the
            // exit screen; this matches configureToolbar hiding the back image in that case.
            if (newStepStarted) navigateTo(ExitFragment.exitDestination())
            else goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = verificationVm
        // Syncs the holder with the saved state handle first, so the screen name written just
        // below is not overwritten by that sync.
        PrefetchDataSaveStateHandler.syncSavedState(vm.prefetchDataHolder, vm.savedStateHandle)

        // A null bundle means a first creation; recreation from saved state is tracked as REOPENED
        // instead.
        val action = if (savedInstanceState == null) NavigationState.OPENED else NavigationState.REOPENED
        verificationVm.prefetchDataHolder.trackingScreenName = screenName
        trackEvent(NavigationEvent(screenName, action))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoggerFactory.log("$screenName screen opened")

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        // The cast requires the fragment's root view to be a ViewGroup, otherwise it throws
        // ClassCastException.
        appearanceManager.applyAppearance(view as ViewGroup)
    }

    /**
     * Open so screens can change the default: light theme, back shown unless a new step started,
     * close shown, language picker hidden.
     */
    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.LIGHT)
        toolbar.setBackImageVisible(!newStepStarted)
        toolbar.setCloseImageVisible(true)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setOnBackClickListener {
            // The click is tracked before navigating back.
            trackEvent(UserActionEvent(Clicked(), screenName, "backButton"))
            navigation.goBack()
        }
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Shown only when the appearance data allows it and the flow has a logo URL; otherwise
        // GONE.
        poweredBy.visibility =
            if (appearanceManager.appearanceData.showPoweredBy && verificationFlow.logoUrl != null) View.VISIBLE
            else View.GONE
        val (poweredByColor, brandLogoIv) = getPowerByStyle(isDarkMode)
        poweredBy.findViewById<TextView>(R.id.tvPoweredBy).setTextColor(poweredByColor)
        poweredBy.findViewById<ImageView>(R.id.ivBrandLogo).setImageResource(brandLogoIv)
    }

    /**
     * Returns a resolved color with a drawable id; true gives the secondary text color with the
     * dark-text logo, false gives white with the light-text logo.
     */
    private fun getPowerByStyle(isLightStatusBar: Boolean): Pair<Int, Int> =
        if (isLightStatusBar) {
            ContextCompat.getColor(requireContext(), R.color.metamap_secondary_text) to R.drawable.metamap_logo_dark_text_vector
        } else {
            ContextCompat.getColor(requireContext(), R.color.metamap_white) to R.drawable.metamap_logo_light_text_vector
        }

    suspend fun showErrorIfFailure(
        pdfToImageTransformation: PdfToImageTransformation,
    ) : Boolean {
        // Any other result is treated as success: returns false and does nothing else.
        if (pdfToImageTransformation !is PdfToImageTransformation.PdfTransformationError) return false

        // Callers may run on a background dispatcher, so navigation is switched to the main
        // thread.
        withContext(Dispatchers.Main) {
            navigation.navigateTo(
                BaseErrorFragment.createDestination(
                    MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE.toErrorScreenInputData(requireContext())
                )
            )
        }
        // True tells the caller an error screen was opened and it should stop its own handling.
        return true
    }

    suspend fun showErrorIfFailure(
        bitmapTransformation: BitmapTransformation,
    ) : Boolean {
        // Maps each failure type to its error, for example SmallImageError gives
        // DOCUMENT_SMALL_IMAGE_SIZE; other results return false early without navigating.
        val verificationError = when (bitmapTransformation) {
            is BitmapTransformation.BitmapDecodingError -> MediaVerificationError.BITMAP_DECODING_ERROR
            is BitmapTransformation.SmallImageError -> MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
            else -> return false
        }

        withContext(Dispatchers.Main) {
            navigation.navigateTo(
                BaseErrorFragment.createDestination(
                    verificationError.toErrorScreenInputData(requireContext())
                )
            )
        }
        return true
    }

    companion object {
        /**
         * Argument key read by newStepStarted; callers put a boolean under it in the fragment
         * arguments.
         */
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
