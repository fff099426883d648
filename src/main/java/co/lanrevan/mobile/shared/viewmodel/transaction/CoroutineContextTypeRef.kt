package co.lanrevan.mobile.shared.viewmodel.transaction

import kotlin.coroutines.CoroutineContext

/**
 * Type token for the CoroutineContext interface, so Kodein can key bindings by it.
 */
class CoroutineContextTypeRef: org.kodein.type.TypeReference<CoroutineContext>()
