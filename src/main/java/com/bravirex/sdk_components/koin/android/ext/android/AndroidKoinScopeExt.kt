/*
 * Finds the Koin scope for an Android component. Checks run in order: AndroidScopeComponent, then
 * KoinScopeComponent, then plain KoinComponent, which falls back to the root scope. Anything else
 * throws IllegalStateException through error().
 */
package com.bravirex.sdk_components.koin.android.ext.android

import android.content.ComponentCallbacks
import com.bravirex.sdk_components.koin.android.scope.AndroidScopeComponent
import com.bravirex.sdk_components.koin.core.component.KoinComponent
import com.bravirex.sdk_components.koin.core.component.KoinScopeComponent
import com.bravirex.sdk_components.koin.core.scope.Scope

fun ComponentCallbacks.koinScope(): Scope {
    return when (this) {
        is AndroidScopeComponent -> this.scope
        is KoinScopeComponent -> this.scope
        is KoinComponent -> this.getKoin().scopeRegistry.rootScope
        else -> error("KoinApplication has not been started")
    }
}
