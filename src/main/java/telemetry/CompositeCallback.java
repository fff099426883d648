/*
 * Bundles several unrelated callbacks into one class. Each interface method reads up to three
 * captured objects, casts them to the types it needs, and either forwards them to a static helper
 * or runs a short sequence on them. The constructor does no checks, so the objects must be built
 * to match the method that will be called, and a wrong combination fails with ClassCastException
 * only when the callback fires. kind is read only by accept, and the other methods ignore it.
 */
package telemetry;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import io.sentry.IHub;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.ApplicationNotResponding;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.gestures.SentryGestureListener;

import java.lang.ref.WeakReference;

import remoteconfig.RemoteConfigCompletionListener;

public final class CompositeCallback implements SynchronizationGuard.CriticalSection, Continuation, Scope.IWithTransaction,
        TransactionFinishedCallback, ANRWatchDog.ANRListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(ITransaction transaction) {
        // kind 2 routes to ActivityLifecycleIntegration.b, and any other value, including 0 or 1,
        // routes to SentryGestureListener.e with the same argument order.
        switch (this.kind) {
            case 2:
                ActivityLifecycleIntegration.b((ActivityLifecycleIntegration) this.first, (Scope) this.second, (ITransaction) this.third, transaction);
                break;
            default:
                SentryGestureListener.e((SentryGestureListener) this.first, (Scope) this.second, (ITransaction) this.third, transaction);
                break;
        }
    }

    @Override
    public final void execute(ITransaction iTransaction) {
        // second must be a WeakReference and third a String, and the transaction is passed through
        // as the last argument.
        ActivityLifecycleIntegration.a((ActivityLifecycleIntegration) this.first, (WeakReference) this.second, (String) this.third, iTransaction);
    }

    @Override
    public final Object g() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        // The d.N0 call on the transport context and event runs before a.a is given the same
        // context and the constant 1; null is returned because this section yields no value.
        defaultScheduler.d.N0(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public final void onAppNotResponding(ApplicationNotResponding applicationNotResponding) {
        AnrIntegration.a((AnrIntegration) this.first, (IHub) this.second, (SentryAndroidOptions) this.third, applicationNotResponding);
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
        Task newConfigTask = (Task) this.second;
        Task currentConfigTask = (Task) this.third;
        firebaseRemoteConfig.getClass();
        Task resultTask;
        // Without p() holding and a non-null result on newConfigTask there is nothing to put, so
        // the continuation resolves to false at once.
        if (newConfigTask.p() && newConfigTask.getResult() != null) {
            ConfigContainer newConfig = (ConfigContainer) newConfigTask.getResult();
            if (currentConfigTask.p()) {
                ConfigContainer currentConfig = (ConfigContainer) currentConfigTask.getResult();
                // Nothing to store when both containers hold the same data
                if (currentConfig != null && newConfig.c.equals(currentConfig.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // The new container reaches e.c only when the current task fails p(), holds null, or
            // differs in c. The resulting task is then chained through h with c and a
            // RemoteConfigCompletionListener built on the remote config.
            Task putTask = firebaseRemoteConfig.e.c(newConfig);
            RemoteConfigCompletionListener remoteConfigCompletionListener = new RemoteConfigCompletionListener(firebaseRemoteConfig);
            resultTask = putTask.h(firebaseRemoteConfig.c, remoteConfigCompletionListener);
        } else {
            resultTask = Tasks.forResult(Boolean.FALSE);
        }
        return resultTask;
    }
}
