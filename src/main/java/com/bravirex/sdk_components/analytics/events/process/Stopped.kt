package com.bravirex.sdk_components.analytics.events.process

/** The flow stopped (its room could not be read). */
class Stopped : ProcessState()
