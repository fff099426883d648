/*
 * Exposes the shared coroutine dispatcher, bound to Dispatchers.Default.
 */
package co.lanrevan.mobile.shared

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
