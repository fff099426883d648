/*
 * A Runnable that delivers a stored SurfaceRequest.TransformationInfo to a
 * TransformationInfoListener, so the delivery happens on whichever thread or executor runs it.
 */
package app.camera.async;

import androidx.camera.core.SurfaceRequest;

public final class TransformationDispatcher implements Runnable {
    public final SurfaceRequest.TransformationInfo info;
    public final SurfaceRequest.TransformationInfoListener listener;

    public final int kind;

    public TransformationDispatcher(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.kind = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override
    public final void run() {
        final int i = this.kind;
        final SurfaceRequest.TransformationInfo transformationInfo = this.info;
        final SurfaceRequest.TransformationInfoListener transformationInfoListener = this.listener;
        // Both branches make the same call, so kind does not change what run() does; any value
        // reaches the listener's a with the stored info.
        switch (i) {
            case 0:
                transformationInfoListener.a(transformationInfo);
                return;
            default:
                transformationInfoListener.a(transformationInfo);
                return;
        }
    }
}
