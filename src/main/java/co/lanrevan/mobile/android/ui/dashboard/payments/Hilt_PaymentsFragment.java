/*
 * Adds dependency injection to PaymentsFragment. On attach it wraps the host context, gets a
 * component from a FragmentComponentManager built on first use, and injects the fragment through
 * PaymentsFragment_GeneratedInjector. The injected flag ensures this happens only once, even if
 * both attach overloads run. Context lookups and layout inflation go through wrapped contexts tied
 * to this fragment, and the default ViewModel factory is wrapped by DefaultViewModelFactories.
 * componentContextWrapper and the injected flag are shared by every method that follows.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Declared volatile because fragmentComponentManager reads it outside the lock before deciding
     * whether to create it.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled at the moment the wrapper is
     * first made; getContext uses it when the host context is null.
     */
    public boolean contextFixEnabled;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second attach through either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Casting requires that this object really is a PaymentsFragment and that the
            // component implements the injector interface.
            PaymentsFragment_GeneratedInjector injector = (PaymentsFragment_GeneratedInjector) generatedComponent();
            PaymentsFragment fragment = (PaymentsFragment) this;
            injector.injectPaymentsFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails the check if a wrapper already exists but belongs to an activity other than the
        // one now attaching.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PaymentsFragment_GeneratedInjector injector = (PaymentsFragment_GeneratedInjector) generatedComponent();
            PaymentsFragment fragment = (PaymentsFragment) this;
            injector.injectPaymentsFragment(fragment);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            // The wrapper is made once, from whatever host context exists at the first call, and
            // later calls leave it as is.
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached and the stored flag is false; in every other case it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt around a context wrapper so that inflated views resolve through
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * The lock is taken only while the manager is still null, and it is rechecked inside so that
     * exactly one manager is stored.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
