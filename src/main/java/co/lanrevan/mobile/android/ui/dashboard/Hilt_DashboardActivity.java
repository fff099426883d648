/*
 * Base activity that injects a DashboardActivity through a lazily built activity component the
 * first time a context becomes available. The constructor registers a context listener. On its
 * first call, that listener sets the injected flag and casts generatedComponent() to
 * DashboardActivity_GeneratedInjector. generatedComponent() builds the ActivityComponentManager
 * once, using double-checked locking on componentManagerLock. The field is volatile so that a
 * manager built on one thread is seen fully built by others.
 */
package co.lanrevan.mobile.android.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseDashboardViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DashboardActivity<VB extends ViewBinding> extends BaseDashboardViewBindingActivity<VB> implements GeneratedComponentManager {
    // Generated Component
    public volatile ActivityComponentManager componentManager;
    // Lock for component creation
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DashboardActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DashboardActivity hilt_DashboardActivity = Hilt_DashboardActivity.this;
                // The flag is set before injecting, so a repeated context callback does not inject
                // again. The cast below requires this instance to be a DashboardActivity.
                if (!hilt_DashboardActivity.injected) {
                    hilt_DashboardActivity.injected = true;
                    ((DashboardActivity_GeneratedInjector) hilt_DashboardActivity.generatedComponent()).injectDashboardActivity((DashboardActivity) hilt_DashboardActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists. The inner check stops two
        // threads that both passed the outer check from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so ViewModel creation goes through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
