package com.bravirex.sdk_components.common.models.clean

/** What an error screen's button does: try the step again, or close the flow. */
enum class VerificationErrorAction { RETRY, CLOSE }
