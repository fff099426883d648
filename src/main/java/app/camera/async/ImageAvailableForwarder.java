/*
 * Relays an image-available callback to a wrapped listener, but always hands it the stored
 * SafeCloseImageReaderProxy instead of the reader passed in.
 */
package app.camera.async;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final SafeCloseImageReaderProxy imageReader;
    public final ImageReaderProxy.OnImageAvailableListener onImageAvailableListener;

    public ImageAvailableForwarder(SafeCloseImageReaderProxy safeCloseImageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.imageReader = safeCloseImageReaderProxy;
        this.onImageAvailableListener = onImageAvailableListener;
    }

    @Override
    public final void a(ImageReaderProxy imageReaderProxy) {
        SafeCloseImageReaderProxy reader = this.imageReader;
        // getClass() throws NullPointerException here if the stored reader is null, before the
        // wrapped listener is reached.
        reader.getClass();
        this.onImageAvailableListener.a(reader);
    }
}
