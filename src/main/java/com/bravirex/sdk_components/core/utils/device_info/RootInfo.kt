/*
 * Holds a CommonInfo dependency and declares no behaviour of its own.
 */
package com.bravirex.sdk_components.core.utils.device_info

class RootInfo(
    val commonInfo: CommonInfo
) {
}
