/*
 * Pairs a navigation action id with the argument Bundle handed to that action.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle

data class MetamapDestination internal constructor(val actionId: Int, val args: Bundle)
