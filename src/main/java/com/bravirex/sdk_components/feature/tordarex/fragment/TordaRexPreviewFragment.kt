/*
 * Plays a recorded video on a loop inside a TextureView and lets the user either retry or upload
 * it. The MediaPlayer is created only once the texture surface exists and is stored in the shared
 * mediaPlayer field. onPause and onResume pause and restart that player, and both the upload click
 * and the surface-destroyed callback release it. On upload, the playback position is read before
 * release and passed on with the path and lens flag. The system back button does nothing while
 * this view is shown.
 */
package com.bravirex.sdk_components.feature.tordarex.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTordarexPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class TordaRexPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_tordarex_preview) {

    private val binding by viewBinding(MetamapFragmentTordarexPreviewBinding::bind)
    /**
     * Null until the texture surface is available and again after release; every use goes through
     * ?. so calls before setup or after teardown are skipped.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val path: String by lazy {
        // The !! makes a missing ARG_VIDEO_PATH throw on first access, which happens in the
        // surface callback or the upload click.
        requireArguments().getString("ARG_VIDEO_PATH")!!
    }

    private val isFrontLens: Boolean by lazy {
        requireArguments().getBoolean("ARG_FRONT_LENS")
    }

    override val screenName: String
        get() = "tordaRexPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the isDarkMode value and always passes false to the base implementation.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivUpload.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "doneButton"))

            // currentPosition is in milliseconds and must be read before release, since a released
            // player can't be queried; it falls back to 0 when no player exists yet.
            val frameTime = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigateTo(
                MetamapDestination(
                    R.id.toTordaRexUpload,
                    Bundle().apply {
                        putString("ARG_VIDEO_PATH", path)
                        putBoolean("ARG_FRONT_LENS", isFrontLens)
                        putInt("ARG_VIDEO_FRAME_TIME", frameTime)
                        putString("ARG_BIOMETRY_TYPE", "SELFIE_VIDEO")
                    }
                )
            )
            mediaPlayer?.release()
            mediaPlayer = null
        }
        val template = getString(R.string.metamap_button_upload)
        // The upload button label is inserted into the agreement message, so the text names the
        // same button the user taps.
        val text = getString(R.string.metamap_label_you_are_aggreed, template)
        binding.tvUploadBtnMessage.text = text

        binding.ivRetryCTA.setOnDebouncedClickListener {
            // The player is not released here; onSurfaceTextureDestroyed does that when the view
            // goes away.
            navigation.goBack()
        }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var surfaceRef: Surface? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int,
            ) {
                // The Surface wrapper is what MediaPlayer renders to, and it is kept so it can be
                // released together with the player.
                val videoSurface = Surface(surface)
                surfaceRef = videoSurface
                val player = MediaPlayer()
                player.setVolume(1f, 1f);
                player.setSurface(videoSurface)
                player.setDataSource(requireContext(), Uri.parse(path))
                player.setOnPreparedListener { it.start() }
                // Replay the recorded video when it ends
                player.setOnCompletionListener { mediaPlayer?.start() }
                // prepare is synchronous, so mediaPlayer is assigned only after the data source is
                // ready.
                player.prepare()
                mediaPlayer = player
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            // Returning true tells TextureView it may release the SurfaceTexture itself, since
            // nothing renders to it after this.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                surfaceRef?.release()
                surfaceRef = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }


        }

        binding.ivCancel.setOnDebouncedClickListener {
            navigation.navigateTo(
                ExitFragment.exitDestination()
            )
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner,

            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // To disable back button
                }
            }
        )
    }

    companion object
}
