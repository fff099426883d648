/*
 * Declares an empty generic class typed by its listener type.
 */
package dev.icerock.moko.mvvm.dispatcher

class EventsDispatcher<ListenerType>
