package co.lanrevan.mobile.shared.viewmodel.auth

import kotlin.coroutines.CoroutineContext
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve a CoroutineContext by type.
 */
class CoroutineContextTypeRef : TypeReference<CoroutineContext>()
