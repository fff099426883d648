/*
 * Kodein type token that carries CoroutineContext at runtime, like its sibling tokens.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import kotlin.coroutines.CoroutineContext
import org.kodein.type.TypeToken
import org.kodein.type.generic

val CoroutineContextTypeRef: TypeToken<CoroutineContext> = generic()
