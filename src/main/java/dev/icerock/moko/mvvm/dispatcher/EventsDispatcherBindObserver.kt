package dev.icerock.moko.mvvm.dispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class EventsDispatcherBindObserver : LifecycleObserver {
    // No dispatcher is attached to connect a listener to.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        throw NullPointerException()
    }

    // No dispatcher is attached to disconnect a listener from.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        throw NullPointerException()
    }

    /**
     * Removes itself on destroy, so the lifecycle keeps no reference to this observer after the
     * owner is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
    }
}
