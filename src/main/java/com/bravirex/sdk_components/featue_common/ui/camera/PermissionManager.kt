/*
 * Contract for checking the given permission string and then performing an action.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

interface PermissionManager {
    fun checkPermissionAndPerformAction(
        permission: String
    )
}
