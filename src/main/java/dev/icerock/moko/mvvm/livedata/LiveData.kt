package dev.icerock.moko.mvvm.livedata

open class LiveData<T> internal constructor(
    archLiveData: androidx.lifecycle.MutableLiveData<T>
) {
    /**
     * The same instance passed to the constructor, exposed as read-only.
     */
    val a: androidx.lifecycle.LiveData<T> = archLiveData
}
