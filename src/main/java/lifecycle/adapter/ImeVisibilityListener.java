/*
 * Keeps a shared AtomicBoolean in step with whether the input method is among the insets types the
 * controller can currently control.
 */
package lifecycle.adapter;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // Only the IME bit of the mask counts, and other types in i are ignored, so a mask without
        // that bit stores false.
        this.imeVisible.set((i & WindowInsets.Type.ime()) != 0);
    }
}
