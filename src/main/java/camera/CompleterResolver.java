/*
 * Hands a future's completer to a shared AtomicReference so other code can complete that future
 * later, and returns a debug label whose text depends on type.
 */
package camera;

import android.util.Range;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference atomicReference, int type) {
        this.type = type;
        this.reference = atomicReference;
    }

    @Override
    public final String f(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        AtomicReference reference = this.reference;
        // Every branch stores the completer the same way, and type only picks the label: 1 gives
        // "Data closed", 0 gives "Terminate InputBuffer", and any other value, such as 2, gives
        // "acquireInputBuffer".
        switch (type) {
            case 1:
                reference.set(completer);
                return "Data closed";
            case 0:
                reference.set(completer);
                return "Terminate InputBuffer";
            default:
                Range range = EncoderImpl.w;
                reference.set(completer);
                return "acquireInputBuffer";
        }
    }
}
