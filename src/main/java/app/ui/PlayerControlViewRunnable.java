/*
 * Runnable aimed at a PlayerControlView, where the action code fixed at construction picks which
 * of two view methods run invokes.
 */
package app.ui;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlViewRunnable implements Runnable {
    public final int action;
    public final PlayerControlView controlView;

    public PlayerControlViewRunnable(PlayerControlView playerControlView, int i) {
        this.action = i;
        this.controlView = playerControlView;
    }

    @Override
    public final void run() {
        // Only 0 is a distinct case; every other value, negatives included, falls to b.
        switch (this.action) {
            case 0:
                {
                    int controlValue = PlayerControlView.v0;
                    this.controlView.h();
                    return;
                }
            default:
                this.controlView.b();
                return;
        }
    }
}
