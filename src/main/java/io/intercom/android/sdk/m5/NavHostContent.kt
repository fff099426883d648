/*
 * Hosts the navigation graph inside a box. The start destination comes from the scenario's route.
 * The graph is filled by NavGraphContent using the same controller, sheet state, sheet height and
 * scope that the caller shares with the bottom sheet.
 */
package io.intercom.android.sdk.m5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class NavHostContent(
    private val navController: NavHostController,
    private val scenario: IntercomScreenScenario,
    private val activity: IntercomRootActivity,
    private val sheetState: ModalBottomSheetState,
    private val sheetHeightAsState: MutableState<Float>,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(modifier = Modifier.f()) {
            // The scenario's route must equal one of the routes NavGraphContent registers, or
            // NavHost cannot find its start destination.
            NavHost(
                navController = navController,
                startDestination = scenario.route,
                builder = NavGraphContent(activity, sheetState, sheetHeightAsState, navController, scope, scenario)
            )
        }
    }

}
