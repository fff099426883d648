package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

/** The user tapped a control. */
class Clicked : SimpleUploadState("clicked")
