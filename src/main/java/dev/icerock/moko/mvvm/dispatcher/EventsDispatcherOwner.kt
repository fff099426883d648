package dev.icerock.moko.mvvm.dispatcher

/**
 * Interface for mark owner with events dispatcher.
 */
interface EventsDispatcherOwner<T> {
    /**
     * Implementers return an EventsDispatcher typed by the same T.
     */
    fun a(): EventsDispatcher<T>
}
