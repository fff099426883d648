package co.lanrevan.mobile.android;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.base.BaseViewBindingActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    // Injection runs when the context becomes available, so fields are set before any onCreate
    // code that follows super.onCreate().
    addOnContextAvailableListener(new Hilt_MainActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes the manager visible to other threads, and
    // the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory entryPoint = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(
          DefaultViewModelFactories.ActivityEntryPoint.class, this))
      .a();
    // HiltViewModelFactory uses the default factory as its delegate for view models outside the
    // Hilt key set, so it must not be null.
    Objects.requireNonNull(defaultFactory);
    ViewModelComponentBuilder componentBuilder = entryPoint.b;
    Set<String> keys = entryPoint.a;
    return new HiltViewModelFactory(keys, defaultFactory, componentBuilder);
  }
}
