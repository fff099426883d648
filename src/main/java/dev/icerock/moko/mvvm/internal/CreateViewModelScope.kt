/*
 * Builds a new coroutine scope on the main dispatcher per call.
 */
package dev.icerock.moko.mvvm.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal val createViewModelScope: () -> CoroutineScope = {
    CoroutineScope(Dispatchers.Main)
}
