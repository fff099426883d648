/*
 * Gives WithdrawFragment its Hilt injection and context handling. fragmentComponentManager lazily
 * supplies the component. The first onAttach overload to run casts that component to
 * WithdrawFragment_GeneratedInjector and injects once. getContext and the layout inflater return
 * wrappers bound to this fragment. The default view model factory is wrapped so Hilt-provided view
 * models resolve. The context wrapper only appears once initializeContext has run.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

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

public abstract class Hilt_WithdrawFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Double-checked with lock so concurrent callers share one manager; volatile makes the first
   * unlocked read reliable.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting so the second onAttach overload in the same attach skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public boolean contextFixEnabled;

  public ContextWrapper contextWrapper;

  /**
   * Runs its body once; afterwards the cached wrapper and flag stay fixed for the fragment's
   * lifetime.
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only while the base context is null and initializeContext has not yet set
    // the flag to true.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context wrapper that points back to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      WithdrawFragment_GeneratedInjector injector = (WithdrawFragment_GeneratedInjector) generatedComponent();
      // This cast only succeeds when the concrete instance is a WithdrawFragment.
      WithdrawFragment fragment = (WithdrawFragment) this;
      injector.injectWithdrawFragment(fragment);
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one passed in; a retained fragment
    // moved to a new activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      WithdrawFragment_GeneratedInjector injector = (WithdrawFragment_GeneratedInjector) generatedComponent();
      WithdrawFragment fragment = (WithdrawFragment) this;
      injector.injectWithdrawFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models can be created, with the base factory used for
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
