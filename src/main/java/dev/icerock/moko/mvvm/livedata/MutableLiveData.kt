/*
 * Wraps an androidx MutableLiveData seeded with an initial value. The value setter writes
 * synchronously, whereas postValue and setLiveDataValue queue the write onto the main thread.
 */
package dev.icerock.moko.mvvm.livedata

open class MutableLiveData<T>(
    initialValue: T
) : LiveData<T>(androidx.lifecycle.MutableLiveData<T>().also { it.value = initialValue }) {
    override var value: T
        get() = super.value
        set(value) { (liveData as androidx.lifecycle.MutableLiveData<T>).value = value }
}

fun <T> LiveData<T>.postValue(value: T) {
    val mutableLiveData = liveData as androidx.lifecycle.MutableLiveData<T>
    mutableLiveData.postValue(value)
}

fun <T> LiveData<T>.setLiveDataValue(value: T) = postValue(value)
