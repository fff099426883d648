/*
 * A Runnable that calls D on the VideoCapture it was built with, so that call can be handed to an
 * executor or handler.
 */
package app.camera.async;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureStopper implements Runnable {
    public final VideoCapture captureRef;

    public VideoCaptureStopper(VideoCapture videoCapture) {
        this.captureRef = videoCapture;
    }

    @Override
    public final void run() {
        VideoCapture.Defaults defaults = VideoCapture.s;
        this.captureRef.D();
    }
}
