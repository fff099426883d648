/*
 * Registers the root activity's navigation destinations on a graph builder, one composable route
 * per destination, with route strings taken from IntercomDestination names. Home, messages and
 * help center each get a route object built from the shared activity and controller. Home also
 * receives the sheet state, sheet height and scope, and help center receives the scenario.
 * Conversations have two routes: one with a conversationId path argument and one without.
 */
package io.intercom.android.sdk.m5

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class NavGraphContent(
    private val activity: IntercomRootActivity,
    private val sheetState: ModalBottomSheetState,
    private val sheetHeightAsState: MutableState<Float>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val scenario: IntercomScreenScenario,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(contentBuilder: NavGraphBuilder) {
        contentBuilder.composable(
            route = IntercomDestination.HOME.name,
            content = OnCreateHomeRoute(activity, sheetState, sheetHeightAsState, navController, scope)
        )
        contentBuilder.composable(
            route = IntercomDestination.MESSAGES.name,
            content = MessagesRoute(activity, navController)
        )
        contentBuilder.composable(
            route = IntercomDestination.HELP_CENTER.name,
            content = HelpCenterRoute(activity, scenario, navController)
        )
        // A path such as CONVERSATION/abc matches this route with conversationId set to abc, while
        // the bare name matches the route below.
        contentBuilder.composable(
            route = "${IntercomDestination.CONVERSATION.name}/{conversationId}",
            arguments = listOf(navArgument("conversationId", ConversationIdArgument)),
            content = `ComposableSingletons$IntercomRootActivityKt`.lambda_1,
        )
        contentBuilder.composable(
            route = "${IntercomDestination.CONVERSATION.name}",
            content = `ComposableSingletons$IntercomRootActivityKt`.lambda_2,
        )

    }

}
