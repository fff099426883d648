/*
 * Reacts to layout changes of a PreviewView and runs its follow-up calls only when the view's
 * width or height actually changes.
 */
package cameraview;

import android.view.View;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView preview;

    public PreviewLayoutListener(PreviewView previewView) {
        this.preview = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int ignored = PreviewView.D;
        PreviewView previewView = this.preview;
        previewView.getClass();
        // Sizes are compared, not positions: moving from 0..100 to 10..110 keeps width 100 and
        // skips the work, while a height change from 150 to 200 triggers it.
        boolean sizeChanged = right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop;
        if (sizeChanged) {
            previewView.a();
            Threads.a();
            previewView.getDisplay();
            previewView.getViewPort();
        }
    }
}
