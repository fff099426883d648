package co.lanrevan.mobile.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Application-wide component created once through Hilt_App. It also builds the activity-retained
 * components.
 */
@Singleton
public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
}
