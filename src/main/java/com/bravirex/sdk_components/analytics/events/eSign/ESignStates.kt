/*
 * Analytics states for the e-sign step, each sent only as its name string: "scrolledToEnd" or
 * "failed".
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class ESignScrolledToEnd : SimpleUploadState("scrolledToEnd")

class ESignFailedState : SimpleUploadState("failed")
