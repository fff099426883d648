/*
 * Injects MoreFragment's dependencies on first attach and hands out a context, layout inflater and
 * view-model factory tied to this fragment's dependency component. Either onAttach overload first
 * builds the context wrapper, then gets the component from lazyComponentManager and casts it to
 * MoreFragment_GeneratedInjector to inject this instance. The component manager is created once
 * under componentLock. The only subclass may be MoreFragment, because onAttach casts this to it
 * and any other class throws ClassCastException.
 */
package co.lanrevan.mobile.android.ui.dashboard.more;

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

public abstract class Hilt_MoreFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built lazily by ensureContextWrapper and never cleared here, so a later attach is checked
   * against the activity it already wraps.
   */
  public ContextWrapper contextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run if both onAttach overloads fire for one attach or the fragment
   * attaches again.
   */
  public boolean injectionDone = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The first attach passes because no wrapper exists yet; a later attach to an activity other
    // than the wrapped one fails this state check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector) generatedComponent();
      MoreFragment moreFragment = (MoreFragment) this;
      injector.injectMoreFragment(moreFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector) generatedComponent();
      MoreFragment moreFragment = (MoreFragment) this;
      injector.injectMoreFragment(moreFragment);
    }
  }

  @Override
  public Context getContext() {
    // Once detached, no context is reported unless the getContext() fix is disabled
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapping the inflater's own
    // context and this fragment, not the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile field lets the outer test skip the lock once the manager
   * exists, and the inner test stops two threads that both saw null from building two managers.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
