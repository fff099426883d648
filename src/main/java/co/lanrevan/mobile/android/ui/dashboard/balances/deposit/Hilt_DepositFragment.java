/*
 * Gives DepositFragment dependency injection on attach, plus a wrapped context and layout inflater
 * tied to the fragment's injection component. onAttach builds or reuses the context wrapper, then
 * fetches the component lazily from componentManagerInternal and casts it to
 * DepositFragment_GeneratedInjector to inject itself. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and getDefaultViewModelProviderFactory wraps the default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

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

public abstract class Hilt_DepositFragment<VB extends ViewBinding>
    extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  /**
   * Volatile so that the double-checked lazy creation below publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Built once from the first non-null base context and reused afterward; contextFixApplied is
   * captured at the same moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the flag is false, this returns null; with the flag set
    // it returns the existing wrapper even once the base context is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must reach the same activity as the wrapper already built, otherwise
    // checkState throws, since the cached wrapper would point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    // The flag limits injection to one run even when both onAttach overloads fire or the fragment
    // is attached again.
    if (!injected) {
      injected = true;
      DepositFragment_GeneratedInjector injector = (DepositFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a DepositFragment
      DepositFragment fragment = (DepositFragment) this;
      injector.injectDepositFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DepositFragment_GeneratedInjector injector = (DepositFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a DepositFragment
      DepositFragment fragment = (DepositFragment) this;
      injector.injectDepositFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this fragment see the wrapped context instead of
    // the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so that factory is still passed along
    // to the wrapper.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
