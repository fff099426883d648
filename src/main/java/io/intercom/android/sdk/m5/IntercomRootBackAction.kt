/*
 * Handles a back press: finishes the activity when the current destination is the only back-stack
 * entry, and otherwise pops one destination.
 */
package io.intercom.android.sdk.m5

import androidx.navigation.NavHostController

private class IntercomRootBackAction(
    private val navController: NavHostController,
    private val activity: IntercomRootActivity
) : () -> Unit {
    override fun invoke() {
        if (navController.previousBackStackEntry == null) {
            activity.finish()
        } else {
            navController.popBackStack()
        }
    }
}
