/*
 * Click handler bound to a StyledPlayerControlView; the constructor's action code picks a branch,
 * and each click passes the stored view to the static a.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class StyledPlayerControlViewClickListener implements View.OnClickListener {
    public final int action;
    public final StyledPlayerControlView controlView;

    public StyledPlayerControlViewClickListener(StyledPlayerControlView styledPlayerControlView, int i) {
        this.action = i;
        this.controlView = styledPlayerControlView;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the action value does not change what a click does.
        switch (this.action) {
            case 0:
                StyledPlayerControlView.a(this.controlView);
                return;
            default:
                StyledPlayerControlView.a(this.controlView);
                return;
        }
    }
}
