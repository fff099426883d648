/*
 * Shows one frame of a recorded video on a TextureView while the video uploads, then navigates on
 * the upload result. Arguments stored by createDestination are read lazily, and the video path and
 * biometry type are passed to the Koin-built view models. onViewCreated collects one state flow:
 * either VideoUploadVm's own, or TordaRexViewModel's mapped through toUploadState, so both share
 * the same error and success handling. The MediaPlayer exists only while a surface is available
 * and the fragment is started: the surface listener and onStart create it through preparePlayer,
 * and onStop and surface destruction release it.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.scaleVideoTexture
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexViewModel
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    /**
     * The binding comes from requireView, so it is usable only while the fragment's view exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoUploadBinding.bind(fragment.requireView())
    }

    override val screenName: String
        get() = "VideoUpload"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    private val videoPath: String by lazy {
        // The non-null assertion throws on a missing path the first time this is read, at the
        // latest when either view model is built.
        requireArguments().getString(ARG_VIDEO_PATH)!!
    }

    private val frontLens: Boolean by lazy {
        requireArguments().getBoolean(ARG_FRONT_LENS)
    }

    private val frameTime: Int by lazy {
        requireArguments().getInt(ARG_VIDEO_FRAME_TIME)
    }

    private val biometryType: BiometryType by lazy {
        // valueOf throws if the stored name matches no constant; createDestination stores
        // biometryType.name, so that name maps back.
        BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!)
    }

    private val videoUploadVm: VideoUploadVm by viewModel { parametersOf(biometryType, videoPath) }

    /** The consent video (toTordaRexUpload) goes up as the video-agreement input. */
    private val isVideoAgreement: Boolean by lazy {
        requireArguments().getBoolean(ARG_VIDEO_AGREEMENT)
    }

    private val tordaRexViewModel: TordaRexViewModel by viewModel { parametersOf(videoPath) }

    /**
     * Null whenever released; preparePlayer assigns it and the release paths clear it.
     */
    private var player: MediaPlayer? = null
    private var surface: Surface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted suspends collection while the fragment is below STARTED, so no
        // navigation happens while it is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val uploadState = if (isVideoAgreement) tordaRexViewModel.state.map { it.toUploadState() } else videoUploadVm.state
            uploadState.collect { state ->
                if (state is VideoUploadVm.State.Error) {
                    val errorType = state.error.type
                    trackEvent(BiometryUploadEvent(Failed(errorType.code, null, 0), biometryType.value))
                    // The first goBack removes this screen before the error screen is pushed.
                    navigation.goBack()
                    if (errorType in cleanupErrors) {
                        // These errors also leave the screen before this one
                        navigation.goBack()
                    }
                    // The error screen's content is built from the error type, using the context
                    // for its resources.
                    val errorScreenData = errorType.toErrorScreenInputData(requireContext())
                    val errorDestination = BaseErrorFragment.createDestination(errorScreenData)
                    navigation.navigateTo(errorDestination)
                } else if (state is VideoUploadVm.State.Success) {
                    trackEvent(BiometryUploadEvent(Processed(), biometryType.value))
                    navigation.goToNextStep()
                }
            }
        }
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                // preparePlayer hands this surface to the player, so it must be set first.
                surface = Surface(st)
                preparePlayer()
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) = Unit

            // Returning true lets the TextureView release the SurfaceTexture. Clearing surface
            // also keeps onStart from building a player on a dead surface.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                player?.release()
                player = null
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) = Unit
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back opens the exit destination instead of popping the upload screen.
                navigation.navigateTo(ExitFragment.exitDestination())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player only after onStop released it while the surface survived. On the
        // first start, the surface listener creates the player instead.
        if (surface != null && player == null) {
            preparePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // The surface is kept, so onStart can prepare a new player on it.
        player?.release()
        player = null
    }

    /**
     * The player is never started. prepare runs synchronously, and seekTo with SEEK_CLOSEST moves
     * to frameTime milliseconds, so that single frame stays on screen as a still preview. Any
     * exception is only printed, and player still holds the instance.
     */
    private fun preparePlayer() {
        player = MediaPlayer().also {
            try {
                it.setSurface(surface)
                it.setDataSource(requireContext(), Uri.parse(videoPath))
                it.prepare()
                binding.tvTextureView.scaleVideoTexture(it, frontLens)
                it.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any TordaRex state other than Error or Success maps to Uploading, so only those two cause
     * navigation.
     */
    private fun TordaRexViewModel.State.toUploadState(): VideoUploadVm.State = when (this) {
        is TordaRexViewModel.State.Error -> VideoUploadVm.State.Error(error)
        TordaRexViewModel.State.Success -> VideoUploadVm.State.Success
        else -> VideoUploadVm.State.Uploading
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode argument is ignored, and false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"
        private const val ARG_VIDEO_AGREEMENT = "ARG_VIDEO_AGREEMENT"

        /**
         * frameTime is the millisecond position of the preview frame. ARG_VIDEO_AGREEMENT is not
         * written here, so getBoolean returns false for it and VideoUploadVm's state is collected.
         */
        fun createDestination(
            videoPath: String,
            frameTime: Int,
            frontLens: Boolean,
            biometryType: BiometryType,
        ) = MetamapDestination(
            R.id.toVideoUpload,
            Bundle().apply {
                putString(ARG_VIDEO_PATH, videoPath)
                putBoolean(ARG_FRONT_LENS, frontLens)
                putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                putString(ARG_BIOMETRY_TYPE, biometryType.name)
            },
        )

        /**
         * Errors for which goBack is called twice before the error screen is shown.
         */
        private val cleanupErrors = listOf(
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.VOICELIVENESS_NOFACE,
            MediaVerificationError.VOICELIVENESS_TIMEOUT,
        )
    }
}
