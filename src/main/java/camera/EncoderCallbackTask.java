/*
 * Runs one deferred action against a single target object, with type choosing the action, so the
 * work can be posted to an executor as a Runnable.
 */
package camera;

import androidx.camera.video.internal.encoder.EncoderCallback;

import com.google.common.util.concurrent.ListenableFuture;

public final class EncoderCallbackTask implements Runnable {
    public final int type;
    public final Object target;

    public EncoderCallbackTask(int type, Object callbackExecutorPair) {
        this.type = type;
        this.target = callbackExecutorPair;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // The runtime type of target must match type: 0 to 2 cast it to EncoderCallback and any
        // other value casts it to ListenableFuture, so a mismatch throws ClassCastException when
        // the task runs.
        switch (type) {
            case 0:
                ((EncoderCallback) target).a();
                return;
            case 1:
                ((EncoderCallback) target).getClass();
                return;
            case 2:
                ((EncoderCallback) target).c();
                return;
            default:
                ((ListenableFuture) target).cancel(true);
                return;
        }
    }
}
