package com.bravirex.sdk_components.common.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A Koin component resolved from the SDK's own Koin application (SdkKoinContext), not the
 * global one, so the SDK's graph stays apart from the host app's.
 */
interface SdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin = SdkKoinContext.koinApplication!!.koin
}
