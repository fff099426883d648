/*
 * Composes the inbox destination and hands InboxScreen callbacks that close, search the help
 * center, go back or open a conversation. It logs a messages view metric once.
 */
package io.intercom.android.sdk.m5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.inbox.IntercomInboxViewModel
import io.intercom.android.sdk.m5.inbox.InboxScreen

private class IntercomRootInboxContent(
    private val activity: IntercomRootActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val inboxScreenViewModel = IntercomInboxViewModel.create(activity)
        // Remembered per activity, so each recomposition passes the same close callback instead of
        // a new one.
        val onCloseAction = remember(activity) { inboxCloseAction(activity) }
        InboxScreen(
            viewModel = inboxScreenViewModel,
            onCloseAction = onCloseAction,
            onSearchAction = { navController.navigate(IntercomDestination.HELP_CENTER.name) },
            onBackClick = {
                if (navController.previousBackStackEntry == null) {
                    // With no earlier destination this screen is the root of the stack, so back
                    // closes the activity instead of popping.
                    activity.finish()
                } else {
                    navController.popBackStack()
                }
            },
            onNavigateToConversation = {
                Injector.get().metricTracker.clickedConversation("messages", it.conversation)
                openConversation(activity, it.conversation, navController)
            }
        )
        // A constant key logs the view once each time the destination enters composition.
        LaunchedEffect(key1 = "") {
            Injector.get().metricTracker.viewedSpace("messages")
        }
    }
}
