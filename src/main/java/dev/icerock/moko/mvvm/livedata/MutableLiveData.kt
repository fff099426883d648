package dev.icerock.moko.mvvm.livedata

open class MutableLiveData<T>(
    initialValue: T
) : LiveData<T>(androidx.lifecycle.MutableLiveData<T>().also { it.value = initialValue })

fun <T> MutableLiveData<T>.a(value: T) {
    // This cast holds because the constructor always wraps an arch MutableLiveData.
    val mutableLiveData = a as androidx.lifecycle.MutableLiveData<T>
    mutableLiveData.postValue(value)
}
