/*
 * Supplies the Hilt injection plumbing beneath the onboarding fragment. On attach it wraps the
 * host context, lazily builds one FragmentComponentManager and injects the fragment through that
 * manager's component, once per instance. getContext and onGetLayoutInflater hand out the same
 * kind of wrapped context, so code that asks this fragment for a context or inflates views gets
 * the component-aware wrapper rather than the raw host. Both onAttach overloads share the injected
 * flag and the cached wrapper. The component manager is created on first demand from any thread.
 */
package co.lanrevan.mobile.android.ui.onboarding;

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

public abstract class Hilt_OnboardingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean getContextFixEnabled;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, from whatever context the base fragment holds at
     * that moment. Later calls keep that first wrapper even if the base context changes, which is
     * why onAttach(Activity) checks the activity before calling this.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the result of isFragmentGetContextFixDisabled, read from the same base
            // context; getContext consults it only when the base context is null.
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getFragmentComponentManager();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, returns null instead of building a wrapper, as
        // a detached fragment would.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, so view models obtained through the
        // default factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once the manager
     * is set, and the second null check under the lock stops two threads from each creating a
     * manager.
     */
    public final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @SuppressWarnings("deprecation") // for onAttach(Activity.class)
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, because the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads reach this block during one attach, so the flag lets only the
        // first one inject.
        if (!injected) {
            injected = true;
            // The component must implement the injector interface and this instance must be an
            // OnboardingFragment, or these casts throw ClassCastException.
            OnboardingFragment_GeneratedInjector injector = (OnboardingFragment_GeneratedInjector) generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.injectOnboardingFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            OnboardingFragment_GeneratedInjector injector = (OnboardingFragment_GeneratedInjector) generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.injectOnboardingFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstaceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstaceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment also get a
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
