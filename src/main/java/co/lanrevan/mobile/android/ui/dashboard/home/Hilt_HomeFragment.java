/*
 * Adds Hilt injection to a view-binding fragment base. On attach it wraps the host context, lazily
 * builds one FragmentComponentManager, and asks that component, cast to
 * HomeFragment_GeneratedInjector, to inject this object cast to HomeFragment. getContext, both
 * onAttach overloads and the layout inflater all hand out Hilt context wrappers built from the
 * host context. The injected flag limits injection to one run per instance, and ViewModels get a
 * factory from DefaultViewModelFactories layered over the inherited one.
 */
package co.lanrevan.mobile.android.ui.dashboard.home;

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

public abstract class Hilt_HomeFragment<VB extends ViewBinding > extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built once by ensureContextWrapper and kept for the fragment's life; a later attach must come
   * from the same activity.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Set before injecting, so a second attach, through either overload, does not inject again.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach the host context is null, and this returns null instead of building a wrapper
    // around nothing.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  // Ensures that the Hilt context wrapper exists; called from onAttach and getContext.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper that already exists must belong to the activity now attaching; attaching to a
    // different one fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement HomeFragment_GeneratedInjector and this instance must be a
      // HomeFragment, or these casts throw ClassCastException.
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a Hilt wrapper instead of the bare inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a finished manager, and
   * the re-check under the lock keeps two threads from creating two managers.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
