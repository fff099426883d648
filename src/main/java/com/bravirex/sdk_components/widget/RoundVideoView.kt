/*
 * A FrameLayout that fills itself with a TextureView and clips all child drawing to a circle
 * centered in the view. playLooping installs a surface listener on the texture. Once the surface
 * exists, that listener creates a MediaPlayer that plays the given uri muted and looping, and it
 * releases the player and its Surface when the texture is destroyed.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import kotlin.math.min

class RoundVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context).also { textureView ->
        textureView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        addView(textureView)
    }

    /**
     * These values are lazy, so they are fixed at first use, the first draw; later size changes
     * leave the circle unchanged.
     */
    private val centerX by lazy { width / 2f }
    private val centerY by lazy { height / 2f }
    /**
     * The radius is the smaller half-dimension: a 300×200 view gives a circle of radius 100
     * centered at (150, 100).
     */
    private val radius by lazy { min(centerX, centerY) }

    private val shapePath by lazy {
        Path().apply {
            addCircle(centerX, centerY, radius, Path.Direction.CW)
        }
    }

    companion object {
        fun RoundVideoView.playLooping(uri: Uri) {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                private var mediaPlayer: MediaPlayer? = null
                private var surfaceRef: Surface? = null

                val looping = true
                val volume = 0f

                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture, width: Int, height: Int
                ) {
                    mediaPlayer = MediaPlayer().apply {
                        setSurface(Surface(surface).also { surfaceRef = it })
                        setDataSource(context, uri)
                        // prepare() is synchronous, so it blocks the thread running this callback
                        // until the media is ready.
                        prepare()
                        setVolume(volume, volume)
                        isLooping = looping
                        start()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture, width: Int, height: Int
                ) {}

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    surfaceRef?.release()

                    // Returning true tells the TextureView that it may release the SurfaceTexture
                    // itself after this callback.
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is set before the children are drawn, so the video texture shows only inside
        // the circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }
}
