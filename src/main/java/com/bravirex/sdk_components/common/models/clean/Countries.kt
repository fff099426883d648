package com.bravirex.sdk_components.common.models.clean

/** Countries the SDK treats specially by their ISO code. */
enum class Countries { US, CA, BR }
