/*
 * Names where media came from, each with its string value.
 */
package com.bravirex.sdk_components.common.models.clean

enum class MediaSource(val value: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
    NATIVE_CAMERA("nativeCamera"),
}
