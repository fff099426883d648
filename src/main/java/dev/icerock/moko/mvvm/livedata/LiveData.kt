package dev.icerock.moko.mvvm.livedata

open class LiveData<T> internal constructor(
    archLiveData: androidx.lifecycle.MutableLiveData<T>
) {
    /**
     * The same instance passed to the constructor, exposed as read-only.
     */
    val liveData: androidx.lifecycle.LiveData<T> = archLiveData

    // The value last set on the wrapped LiveData (the initial value until a post is delivered).
    @Suppress("UNCHECKED_CAST")
    open val value: T get() = liveData.value as T
}
