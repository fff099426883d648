/*
 * Renders the help center destination. It builds a collection-list view model through the injected
 * help center API and narrows the shown collections according to the scenario. Navigation is
 * handed to a HelpCenterNavigation that wraps the controller and activity. It also starts a side
 * effect once, when the route enters composition.
 */
package io.intercom.android.sdk.m5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.helpcenter.collections.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.HelpCenterScreen

class HelpCenterRoute(
    private val activity: IntercomRootActivity,
    private val scenario: IntercomScreenScenario,
    private val controller: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val helpCenterViewModel: HelpCenterViewModel = HelpCenterViewModel.create(
            activity,
            Injector.get().helpCenterApi,
            "collection_list"
        )
        // Restrict the help center to the collections the scenario asks for, if any
        val collectionIds: List<String> = when (scenario) {
            is IntercomScreenScenario.HelpCenterCollections -> scenario.collectionIds
            is IntercomScreenScenario.HelpCenterCollection -> listOf(scenario.collectionId)
            else -> emptyList()
        }
        HelpCenterScreen(
            helpCenterViewModel,
            collectionIds,
            HelpCenterNavigation(controller, activity)
        )
        // The key never changes, so recomposition does not restart this effect; it starts again
        // only if the route leaves and re-enters composition.
        LaunchedEffect("", HelpCenterEffect(null))
    }
}
