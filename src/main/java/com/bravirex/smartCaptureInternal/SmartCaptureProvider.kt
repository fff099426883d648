package com.bravirex.smartCaptureInternal

import android.graphics.Bitmap

/**
 * The optional smart-capture pack (loaded by class name, com.bravirex.smartcapture.SmartCaptureManager):
 * it detects a document in the camera frames and crops it. Written from its callers; the pack
 * itself is not in the tree, so the SDK runs without it.
 */
interface SmartCaptureProvider {
    /** Looks for a document in the latest frame; null when none is found. */
    fun b(): SmartCaptureResult?

    /** The detected document, cropped. */
    fun cropDocument(): Bitmap?
}

/** A document the smart-capture pack found. */
class SmartCaptureResult
