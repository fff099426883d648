/*
 * Connects Hilt dependency injection to TransactionSummaryFragment, which this class casts itself
 * to. On attach it builds a wrapped context once and injects the fragment once per instance. The
 * injector comes from a component held by a lazily created FragmentComponentManager. getContext
 * returns the same wrapped context, and the layout inflater is cloned with a Hilt-wrapped context,
 * so lookups made through them resolve against Hilt. The default ViewModel factory is also routed
 * through Hilt.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransactionSummaryFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {

    /** Whether to disable the Hilt getContext fix for this Fragment. */
    public boolean disableGetContextFix;
    /**
     * Built from the host context on the first attach and reused after that; once it is non-null,
     * initializeComponentContext does nothing.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked creation below publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and consulted later by getContext to decide
            // whether to return null when there is no base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Prevents a second injection when both onAttach overloads run or when the fragment is
        // attached again.
        if (!injected) {
            injected = true;
            TransactionSummaryFragment_GeneratedInjector injector = (TransactionSummaryFragment_GeneratedInjector) generatedComponent();
            TransactionSummaryFragment fragment = (TransactionSummaryFragment) this;
            injector.injectTransactionSummaryFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails fast if the fragment is re-attached to a different activity, because the cached
        // wrapper would otherwise still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TransactionSummaryFragment_GeneratedInjector injector = (TransactionSummaryFragment_GeneratedInjector) generatedComponent();
            TransactionSummaryFragment fragment = (TransactionSummaryFragment) this;
            injector.injectTransactionSummaryFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so inflated views see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no base context and the fix enabled, this returns null as a plain fragment would;
        // with the fix disabled it returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build the ViewModels requested from this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
