/*
 * Holds a Kodein TypeToken for CoroutineContext, built by generic().
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import kotlin.coroutines.CoroutineContext
import org.kodein.type.TypeToken
import org.kodein.type.generic

val CoroutineContextTypeRef: TypeToken<CoroutineContext> = generic()
