/*
 * Gives each view model a main-dispatcher coroutine scope that is cancelled when the view model is
 * cleared.
 */
package dev.icerock.moko.mvvm.viewmodel

import dev.icerock.moko.mvvm.internal.createViewModelScope
import kotlinx.coroutines.cancel

open class ViewModel: androidx.lifecycle.ViewModel() {
    val viewModelScope = createViewModelScope()

    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
