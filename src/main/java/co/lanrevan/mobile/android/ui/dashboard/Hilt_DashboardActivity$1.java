package co.lanrevan.mobile.android.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_DashboardActivity$1 implements OnContextAvailableListener {
    public final Hilt_DashboardActivity activity;

    public Hilt_DashboardActivity$1(Hilt_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_DashboardActivity hilt_DashboardActivity = this.activity;
        // The flag is set before inject runs. A repeated callback, or one after inject has thrown,
        // never injects again.
        if (!hilt_DashboardActivity.injected) {
            hilt_DashboardActivity.injected = true;
            ((DashboardActivity_GeneratedInjector) hilt_DashboardActivity.generatedComponent()).injectDashboardActivity((DashboardActivity) hilt_DashboardActivity);
        }
    }
}
