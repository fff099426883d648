/*
 * Holds a single StateFlow value that starts at Initial. Callers push PrimaryButtonClick or
 * SecondaryButtonClick through setState, and observers collect state.
 */
package com.bravirex.sdk_components.feature.tordarex.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TordaRexRationaleFragmentViewModel : ViewModel() {

    private val mutableState = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = mutableState

    /**
     * StateFlow ignores a value equal to the current one, so setting the same object twice in a
     * row emits nothing new.
     */
    fun setState(state: State) {
        mutableState.value = state
    }

    abstract class State {
        object Initial : State()
        object PrimaryButtonClick : State()
        object SecondaryButtonClick : State()
    }
}
