/*
 * Moves one of two camera-related async steps onto a caller-supplied executor. run() reads kind,
 * casts the shared target field to the type its constructor stored, and posts a follow-up task
 * that carries the same executor, completer and timeout. With kind 1 the follow-up is a timeout
 * guard that fails the completer if the future has not finished. With kind 0 it is a task built
 * from the CameraX instance and its context.
 */
package app.camera.async;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.video.render.TimeoutDispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraTaskRunnable implements Runnable {
    /**
     * Holds a CameraX for kind 0 or a ListenableFuture for kind 1; the cast in run() works only
     * when kind matches the constructor that filled this field.
     */
    public final Object target;
    public final Executor executor;
    public final long timeoutMillis;
    public final CallbackToFutureAdapter.Completer completer;

    // Selects which task run() performs.
    public final int kind;

    public CameraTaskRunnable(Executor executor, ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.kind = 1;
        this.executor = executor;
        this.target = listenableFuture;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraX cameraX = (CameraX) target;
                Executor executor = this.executor;
                long timeout = this.timeoutMillis;
                CallbackToFutureAdapter.Completer completer = this.completer;
                Context context = cameraX.i;
                executor.execute(new androidx.camera.core.d_2(cameraX, context, executor, completer, timeout));
                return;
            default:
                ListenableFuture listenableFuture = (ListenableFuture) target;
                CallbackToFutureAdapter.Completer futureCompleter = this.completer;
                long futureTimeout = this.timeoutMillis;
                // The trailing 0 selects the future branch of TimeoutDispatchRunnable, which fails
                // the completer and cancels the future if isDone() is false when it runs.
                final TimeoutDispatchRunnable timeoutDispatchRunnable = new TimeoutDispatchRunnable(listenableFuture, futureCompleter, futureTimeout, 0);
                this.executor.execute(timeoutDispatchRunnable);
                return;
        }
    }

    public CameraTaskRunnable(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.target = cameraX;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.completer = completer;
    }
}
