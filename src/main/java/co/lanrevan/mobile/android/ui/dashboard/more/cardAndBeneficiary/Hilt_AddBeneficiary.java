/*
 * Runs dependency injection for AddBeneficiary the first time it attaches and routes its context,
 * inflater and view-model factory through its dependency component. On attach, the context wrapper
 * is built before the component is fetched from lazyComponentManager, cast to
 * AddBeneficiary_GeneratedInjector and used on this instance. The component manager is built once
 * under componentLock. Only AddBeneficiary may extend this class, since onAttach casts this to it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary;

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

public abstract class Hilt_AddBeneficiary<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Created once by ensureContextWrapper and kept afterwards; a later attach is checked against
   * the activity it holds.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set at the same moment as the wrapper, from the context present at that first wrap.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for one attach or the fragment is
   * reattached.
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
    // No wrapper exists on the first attach, so it passes; attaching later to a different activity
    // than the wrapped one fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      AddBeneficiary_GeneratedInjector injector = (AddBeneficiary_GeneratedInjector) generatedComponent();
      AddBeneficiary addBeneficiary = (AddBeneficiary) this;
      injector.injectAddBeneficiary(addBeneficiary);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      AddBeneficiary_GeneratedInjector injector = (AddBeneficiary_GeneratedInjector) generatedComponent();
      AddBeneficiary addBeneficiary = (AddBeneficiary) this;
      injector.injectAddBeneficiary(addBeneficiary);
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
    // The clone inflates views with a context that wraps the inflater's context together with this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The volatile field lets the unlocked test return an existing manager at once; the locked
   * second test keeps racing threads from each building one.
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
    // Hilt's fragment factory is returned, with the superclass factory passed as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
