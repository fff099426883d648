/*
 * Supplies CameraX with its Camera2-backed camera factory: the provider method passes the context,
 * thread configuration and camera selector unchanged into a new Camera2CameraFactory.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProvider implements CameraFactory.Provider {

    @Override
    public final Camera2CameraFactory a(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector availableCamerasSelector) throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, availableCamerasSelector);
    }
}
