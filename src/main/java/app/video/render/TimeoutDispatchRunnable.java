/*
 * A Runnable whose kind picks one of two uses of the same three stored values. With kind 0,
 * subject is a ListenableFuture and payload is its Completer, and run() checks a deadline. With
 * any other kind, subject is an ExoPlayer video EventDispatcher, and timeoutMillis and payload are
 * passed as the two arguments of s on its b. The check happens only when run() is called, so any
 * waiting comes from when it is scheduled.
 */
package app.video.render;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.navigation.ToastHelper;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

public final class TimeoutDispatchRunnable implements Runnable {
    public final Object subject;

    public final Object payload;
    /**
     * In kind 0 this value only appears in the error message; in other kinds it is passed on as a
     * plain long argument.
     */
    public final long timeoutMillis;

    public final int kind;

    public TimeoutDispatchRunnable(Object subject, Object payload, long timeoutMillis, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        long millis = this.timeoutMillis;
        Object payload = this.payload;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) subject;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) payload;
                // Fails and cancels the future if it has not finished in time.
                if (!listenableFuture.isDone()) {
                    // The completer receives the TimeoutException before cancel(true) runs, and
                    // cancel(true) allows the future's work to be interrupted if it is running.
                    completer.d(new TimeoutException(ToastHelper.format("Cannot complete surfaceList within ", millis)));
                    listenableFuture.cancel(true);
                }
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) subject;
                eventDispatcher.getClass();
                int utilValue = Util.a_2;
                eventDispatcher.b.s(millis, payload);
                return;
        }
    }
}
