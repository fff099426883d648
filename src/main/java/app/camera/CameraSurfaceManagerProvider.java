/*
 * Supplies CameraX with a Camera2-backed surface manager, built from the context, camera manager
 * object and camera set passed in.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public final Camera2DeviceSurfaceManager a(Context context, Object cameraManagerCompat, Set availableCamerasSelector) throws InitializationException {
        // CameraUnavailableException from the constructor is rewrapped as InitializationException,
        // the only checked exception this method declares, with the original kept as the cause.
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManagerCompat, availableCamerasSelector);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
