/*
 * Adapts a compat unhandled-key listener to the platform View.OnUnhandledKeyEventListener
 * interface.
 */
package lifecycle.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.listener = onUnhandledKeyEventListenerCompat;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The view and key event are not passed on; the result of listener.a() alone reports
        // whether the event was consumed.
        return this.listener.a();
    }
}
