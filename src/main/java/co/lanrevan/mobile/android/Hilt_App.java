/*
 * Application base class that builds the app-wide dependency component and injects App before
 * normal startup. The component manager holds a supplier that assembles the component from an
 * AppModule and an ApplicationContextModule wrapping this application; generatedComponent returns
 * that manager's component, and onCreate uses it for injection.
 */
package co.lanrevan.mobile.android;

import androidx.multidex.MultiDexApplication;

import co.lanrevan.mobile.android.di.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerApp_HiltComponents_SingletonC.Builder builder = new DaggerApp_HiltComponents_SingletonC.Builder();
          ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
          // An AppModule is created only when the builder has none, so a module already set on the
          // builder is kept.
          if (builder.appModule == null) {
            builder.appModule = new AppModule();
          }
          return new DaggerApp_HiltComponents_SingletonC(builder.appModule, module);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag keeps injection to a single run even if onCreate is entered again.
    if (!injected) {
      injected = true;
      App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
      App app = (App) this;
      injector.injectApp(app);
    }
    // Injection happens before super.onCreate, so App's fields are filled by the time the
    // superclass startup runs.
    super.onCreate();
  }
}
