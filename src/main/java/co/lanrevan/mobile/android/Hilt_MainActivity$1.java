package co.lanrevan.mobile.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public Hilt_MainActivity$1(Hilt_MainActivity activity) {
  	this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    // Shares the activity's injected flag so members are injected at most once, even if the
    // context becomes available again.
    if (!activity.injected) {
      activity.injected = true;
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) activity.generatedComponent();
      MainActivity mainActivity = (MainActivity) activity;
      injector.injectMainActivity();
    }
  }
}
