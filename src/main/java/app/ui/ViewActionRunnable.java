/*
 * Runnable whose target view's expected type depends on the action code: 0 treats it as a
 * DefaultTimeBar and calls f(false), and any other code treats it as a StyledPlayerControlView and
 * calls o.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View target;

    public ViewActionRunnable(int i, View view) {
        this.action = i;
        this.target = view;
    }

    @Override
    public final void run() {
        int i = this.action;
        View view = this.target;
        // The cast in each branch throws ClassCastException if the view given with that code is of
        // the other type.
        switch (i) {
            case 0:
                {
                    DefaultTimeBar timeBar = (DefaultTimeBar) view;
                    int timeBarValue = DefaultTimeBar.k0;
                    timeBar.f(false);
                    return;
                }
            default:
                {
                    StyledPlayerControlView controlView = (StyledPlayerControlView) view;
                    float[] controlValues = StyledPlayerControlView.P0;
                    controlView.o();
                    return;
                }
        }
    }
}
