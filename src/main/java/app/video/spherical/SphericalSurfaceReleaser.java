/*
 * Tears down a SphericalGLSurfaceView's video output. If a Surface exists, each registered
 * VideoSurfaceListener gets v() first. Then the SurfaceTexture and the Surface are released, and
 * both view fields are cleared.
 */
package app.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class SphericalSurfaceReleaser implements Runnable {
    public final SphericalGLSurfaceView view;

    public SphericalSurfaceReleaser(SphericalGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SphericalGLSurfaceView view = this.view;
        Surface surface = view.z;
        if (surface != null) {
            Iterator it = view.s.iterator();
            while (it.hasNext()) {
                ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).v();
            }
        }
        SurfaceTexture surfaceTexture = view.y;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
        // Clearing the fields makes a second run do nothing, because both null checks then skip
        // every release and the listeners are not called again.
        view.y = null;
        view.z = null;
    }
}
