/*
 * Base class for the country-selection bottom sheet that handles its Hilt setup: it wraps the host
 * context, builds the injection component on first use and injects the fragment on attach. Both
 * onAttach overloads run initContextWrapper and then inject. The injected flag makes sure only the
 * first of those calls injects.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectCountryFragment<VB extends ViewBinding> extends BaseViewBindingBottomSheetFragment<VB> implements
        GeneratedComponentManager {
  /**
   * Made lazily from the host context and then kept. getContext still returns it after
   * super.getContext() has gone null.
   */
  public ContextWrapper contextWrapper;

  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The cast to SelectCountryFragment means only that subclass can extend this class. Any other
   * subclass fails here with ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SelectCountryFragment_GeneratedInjector) generatedComponent()).injectSelectCountryFragment((SelectCountryFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when nothing has attached yet and no wrapper exists.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity. A retained fragment that
    // is re-attached to a new activity fails this check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
            activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    initContextWrapper();
    inject();
  }
}
