package co.lanrevan.mobile.android.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseDashboardViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of DashboardActivity. It builds its component lazily and injects the activity once a
 * context exists.
 */
public abstract class Hilt_DashboardActivity<VB extends ViewBinding> extends BaseDashboardViewBindingActivity<VB> implements GeneratedComponentManager {
    // Generated Component
    public volatile ActivityComponentManager componentManager;
    // Lock for component creation
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Injection waits until a context is available. The listener fires during
     * ComponentActivity.onCreate, before subclass code that follows super.onCreate.
     */
    public Hilt_DashboardActivity() {
        addOnContextAvailableListener(new Hilt_DashboardActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second null check inside stops
        // two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // By this point componentManager is non-null and never replaced, so every call asks the
        // same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
