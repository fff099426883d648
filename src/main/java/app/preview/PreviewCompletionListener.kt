/*
 * Reacts to the end of MediaPlayer playback on behalf of a verification preview fragment. The
 * fragment is treated as a liveness video preview when kind is 0 and as the other preview type
 * otherwise. Fragment and kind are fixed at construction, so each instance serves one preview
 * screen.
 */
package app.preview

import android.media.MediaPlayer
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessPreviewFragment
import com.bravirex.sdk_components.feature.tordarex.fragment.TordaRexPreviewFragment

internal class PreviewCompletionListener(
    private val fragment: BaseVerificationFragment,
    private val kind: Int,
) : MediaPlayer.OnCompletionListener {
    /**
     * kind 0 expects a VideoLivenessPreviewFragment and any other value a TordaRexPreviewFragment.
     * A mismatched fragment throws ClassCastException here.
     */
    override fun onCompletion(player: MediaPlayer) {
        when (kind) {
            0 -> (fragment as VideoLivenessPreviewFragment)
                .view
            else -> (fragment as TordaRexPreviewFragment)
                .view
        }
    }
}
