/*
 * Forwards each animation update of a MultiProgressBar to d together with the current K, then asks
 * for either a new layout or only a redraw.
 */
package progressbar;

import com.genius.multiprogressbar.AnimationChangeListener;
import com.genius.multiprogressbar.MultiProgressBar;

public final class ProgressAnimationListener implements AnimationChangeListener {
    public final MultiProgressBar progressBar;
    public final float fraction;

    public ProgressAnimationListener(MultiProgressBar progressBar, float fraction) {
        this.progressBar = progressBar;
        this.fraction = fraction;
    }

    @Override
    public final void onAnimationUpdate(float f) {
        int ignored = MultiProgressBar.L;
        MultiProgressBar progressBar = this.progressBar;
        progressBar.d(progressBar.K, f);
        // Once K equals the stored fraction, requestLayout also re-measures the bar; any other
        // value only needs invalidate to repaint.
        if (progressBar.K.equals(Float.valueOf(this.fraction))) {
            progressBar.requestLayout();
        } else {
            progressBar.invalidate();
        }
    }
}
