/*
 * Stores the Completer handed over by CallbackToFutureAdapter in a shared AtomicReference so other
 * code can finish the future later, and returns a label made of tag plus a suffix chosen by kind.
 */
package app.camera.async;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;

    public final String tag;

    public final int kind;

    public CompleterResolver(AtomicReference atomicReference, String str, int i) {
        this.kind = i;
        this.completerRef = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String f(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 gives "-cancellation", 1 gives "-status", and any other value "-Surface"; for
        // example tag "cam" with kind 1 returns "cam-status".
        switch (this.kind) {
            case 0:
                this.completerRef.set(completer);
                return this.tag + "-cancellation";
            case 1:
                this.completerRef.set(completer);
                return this.tag + "-status";
            default:
                this.completerRef.set(completer);
                return this.tag + "-Surface";
        }
    }
}
