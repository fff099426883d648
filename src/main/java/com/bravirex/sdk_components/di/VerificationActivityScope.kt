/*
 * Lazily fetches a Koin scope whose id is VerificationActivity's class name, qualified by that
 * type; getOrCreateScope reuses an existing scope with that id rather than creating another.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class VerificationActivityScope : SdkKoinComponent {

    val scope: Scope by lazy {
        getKoin().getOrCreateScope(
            VerificationActivity::class.java.name,
            TypeQualifier(VerificationActivity::class)
        )
    }
}
