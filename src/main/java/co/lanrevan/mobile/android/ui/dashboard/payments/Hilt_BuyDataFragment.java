/*
 * Supplies Hilt injection for BuyDataFragment: on first attach it builds a context wrapper,
 * obtains the component from a FragmentComponentManager created on demand, and passes the concrete
 * fragment to that component's injector once. Afterwards the context, layout inflater and default
 * view model factory it hands out are all routed through Hilt and tied to this fragment instance.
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

public abstract class Hilt_BuyDataFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean componentInjected;

  /**
   * Assigned once under componentManagerLock; volatile so a thread that reads it as non-null also
   * sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the stored flag is true, in which case the
    // wrapper is built or reused instead.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-bound wrapper of the original inflater, so views inflated by
    // this fragment resolve against it.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity: the check passes on first attach, when no
    // wrapper exists, or when the stored wrapper's activity is the one passed in.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // Both casts throw ClassCastException unless the component implements
      // BuyDataFragment_GeneratedInjector and this instance is a BuyDataFragment.
      BuyDataFragment_GeneratedInjector injector = (BuyDataFragment_GeneratedInjector) generatedComponent();
      BuyDataFragment fragment = (BuyDataFragment) this;
      injector.injectBuyDataFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      BuyDataFragment_GeneratedInjector injector = (BuyDataFragment_GeneratedInjector) generatedComponent();
      BuyDataFragment fragment = (BuyDataFragment) this;
      injector.injectBuyDataFragment(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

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
    // Passes the base factory to Hilt's fragment factory as its delegate, so view model creation
    // goes through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
	}
}
