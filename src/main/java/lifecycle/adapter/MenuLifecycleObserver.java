/*
 * Ties a MenuProvider to a lifecycle. On events derived from minState it adds the provider to
 * host.b or removes it from host.b, and then runs host.a. On ON_DESTROY it hands the provider to
 * host.c instead.
 */
package lifecycle.adapter;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper host;
    public final Lifecycle.State minState;
    public final MenuProvider provider;

    public MenuLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.host = menuHostHelper;
        this.minState = state;
        this.provider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper host = this.host;
        host.getClass();
        Lifecycle.Event.Companion.getClass();
        if (event == ((Lifecycle.Event.Companion) null).c(this.minState)) {
            host.b.add(this.provider);
            host.a.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // ON_DESTROY is tested before the second derived event, so a destroy takes the host.c
            // path even if that event would also match.
            host.c(this.provider);
        } else if (event == ((Lifecycle.Event.Companion) null).a(this.minState)) {
            host.b.remove(this.provider);
            host.a.run();
        }
    }
}
