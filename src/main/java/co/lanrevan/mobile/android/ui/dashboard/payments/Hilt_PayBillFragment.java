/*
 * Gives PayBillFragment its dependency injection. When the fragment is attached, it wraps the host
 * context, gets a component from a FragmentComponentManager built on first use, and passes the
 * fragment to PayBillFragment_GeneratedInjector once. getContext and onGetLayoutInflater both
 * return wrapped contexts, so anything resolved through them can reach this fragment's component.
 * ViewModels are created through a factory from DefaultViewModelFactories. Both onAttach overloads
 * share the injected flag and componentContextWrapper, so whichever runs first does the work and
 * the other skips it.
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

public abstract class Hilt_PayBillFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in fragmentComponentManager makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the first host
     * context; getContext reads it to decide whether a fragment with no host gets null.
     */
    public boolean contextFixEnabled;
    public final Object componentManagerLock = new Object();
    /**
     * Lets injection happen once even though both onAttach overloads try it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the concrete subclass is PayBillFragment and the component
            // implements the injector interface; otherwise a ClassCastException is thrown.
            PayBillFragment_GeneratedInjector injector = (PayBillFragment_GeneratedInjector) generatedComponent();
            PayBillFragment fragment = (PayBillFragment) this;
            injector.injectPayBillFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity being attached must be the one found inside it;
        // attaching to a different activity fails the state check.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PayBillFragment_GeneratedInjector injector = (PayBillFragment_GeneratedInjector) generatedComponent();
            PayBillFragment fragment = (PayBillFragment) this;
            injector.injectPayBillFragment(fragment);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            // Runs only while the wrapper is null, so the context from the first attach is the one
            // kept.
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null rather than wrapping a null
        // context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context so that views this fragment inflates can
        // reach its component.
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
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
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
