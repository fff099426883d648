/*
 * Lets Hilt supply SelectWithdrawFragment's dependencies through this base class. A
 * FragmentComponentManager is created lazily and provides the component. Whichever onAttach
 * overload runs first casts that component to SelectWithdrawFragment_GeneratedInjector and injects
 * exactly once. getContext and onGetLayoutInflater hand out context wrappers tied to this
 * fragment, and the default view model factory is wrapped so Hilt view models can be built. The
 * wrapper exists only after initializeContext has run, through onAttach or getContext.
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

public abstract class Hilt_SelectWithdrawFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Created at most once by fragmentComponentManager; volatile so the unlocked first check sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run during one attach.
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
   * Builds the wrapper only on the first call; later calls keep the cached wrapper and flag even
   * if the base context changes.
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // contextFixEnabled is set only inside initializeContext, so when it is true the wrapper
    // already exists and is returned even though the base context is null.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-tied wrapper lets views inflated through this inflater reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      SelectWithdrawFragment_GeneratedInjector injector = (SelectWithdrawFragment_GeneratedInjector) generatedComponent();
      // Assumes the concrete instance is a SelectWithdrawFragment; any other subclass fails here
      // with ClassCastException.
      SelectWithdrawFragment fragment = (SelectWithdrawFragment) this;
      injector.injectSelectWithdrawFragment(fragment);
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
    // A wrapper built for an earlier activity means the fragment was reattached to a different
    // host, which this check rejects with IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      SelectWithdrawFragment_GeneratedInjector injector = (SelectWithdrawFragment_GeneratedInjector) generatedComponent();
      SelectWithdrawFragment fragment = (SelectWithdrawFragment) this;
      injector.injectSelectWithdrawFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
