/*
 * Plays back a recorded liveness video so the user can review it, then either sends it on to
 * upload or goes back to recording. The video path and lens flag arrive as fragment arguments. The
 * texture view's listener owns the Surface, and startPlayback builds a muted, looping MediaPlayer
 * on that surface. onStop releases the player, and onStart restarts it only while a surface still
 * exists. The upload click releases the player and passes its last playback position to the upload
 * screen.
 */
package com.bravirex.sdk_components.feature.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.scaleVideoTexture
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoLivenessPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_liveness_preview) {

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
    }

    override val screenName: String
        get() = "LivenessPreview"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessPreviewBinding.bind(fragment.requireView())
    }

    /**
     * Read on first use; if the argument is missing, getString returns null and the !! throws.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }

    /**
     * getBoolean gives false when the argument is absent.
     */
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    /**
     * Shared by the texture listener, the lifecycle callbacks and the click handlers; null means
     * not yet available or already released.
     */
    private var surface: Surface? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Always uses the light variant of the powered-by view, whatever the dark mode flag says.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the callback is bound to this fragment's lifecycle, back presses go through the
        // flow's navigation only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.goBack()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, so the texture listener starts playback
        // instead. After returning from the background, the texture may still exist while onStop
        // has released the player, so playback restarts here.
        if (surface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivUpload.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(
                    Clicked(),
                    screenName, "doneButton"
                )
            )

            // Read before the release; 0 when no player is held, for example after onStop.
            val position = mediaPlayer?.currentPosition ?: 0

            // Releasing here stops playback before the upload screen takes over the same file.
            mediaPlayer?.let {
                it.release()
            }
            mediaPlayer = null

            navigation.navigateTo(
                VideoUploadFragment.createDestination(
                    path,
                    position,
                    isFrontLens,
                    BiometryType.SELFIE_VIDEO
                )
            )
        }

        binding.ivRetryCTA.setOnDebouncedClickListener {
            navigation.goBack()
        }

        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Wraps the texture so MediaPlayer can render into it; playback cannot begin
                // before this callback.
                surface = Surface(surfaceTexture)
                startPlayback()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                surface?.release()
                surface = null
                // Returning true lets the view free the texture, since the wrapping Surface has
                // already been released.
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }
    }


    private fun startPlayback() {
        // Releasing the previous player first means a restart never leaves two players drawing to
        // one surface.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            // Any setup failure is printed and swallowed, but the partly built player is still
            // stored and is released later by onStop or the next call.
            try {
                setSurface(surface)
                setDataSource(requireContext(), path.toUri())
                setOnCompletionListener {
                }
                // prepare blocks until the player is ready, so the texture scaling and start below
                // see a prepared player.
                prepare()
                setVolume(0f, 0f)
                isLooping = true
                binding.tvTextureView.scaleVideoTexture(this, isFrontLens)
                start()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
