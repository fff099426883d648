/*
 * A Consumer of a SurfaceRequest.Result that ignores the result's contents and releases the stored
 * Surface, then the stored SurfaceTexture. A ClassCastException comes first if the argument is not
 * a Result.
 */
package app.camera.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaseConsumer(SurfaceTexture surfaceTexture, Surface surface) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        this.surface.release();
        this.surfaceTexture.release();
    }
}
