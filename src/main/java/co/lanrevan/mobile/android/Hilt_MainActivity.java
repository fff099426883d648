/*
 * Activity base class that injects MainActivity once a context is available and exposes a lazily
 * built activity component. The constructor registers a listener that casts the component to
 * MainActivity_GeneratedInjector and injects once; generatedComponent creates the component
 * manager on first use; the default view-model factory is wrapped by Hilt's activity factory.
 */
package co.lanrevan.mobile.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
          MainActivity mainActivity = (MainActivity) Hilt_MainActivity.this;
          injector.injectMainActivity(mainActivity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // other threads, and the inner null check stops two threads that both saw null from each
    // building one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Fails with NullPointerException if the superclass returns no factory.
    Objects.requireNonNull(defaultFactory);
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
