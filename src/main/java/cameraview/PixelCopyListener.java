/*
 * Receives the PixelCopy result code and ignores it, doing nothing on completion.
 */
package cameraview;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public void onPixelCopyFinished(int i) {
    }
}
