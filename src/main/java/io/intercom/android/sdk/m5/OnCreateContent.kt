/*
 * Builds the root activity's Compose content. It reads the screen scenario from the launching
 * intent and sets up a hidden modal bottom sheet whose state changes the activity must confirm.
 * Navigation content is shown inside a sticky bottom sheet. The sheet state, sheet height, nav
 * controller and coroutine scope are created once here and shared with the navigation host and the
 * startup effect. Dismissing the sheet finishes the activity.
 */
package io.intercom.android.sdk.m5

import androidx.compose.foundation.layout.f
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.P2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.compose.rememberNavController

import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class)
class OnCreateContent(private val activity: IntercomRootActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val scenario = IntercomRootActivityLauncher.getIntercomScreenScenario(activity.intent)
        // Calling finish() does not return from this function, so the rest of the content still
        // composes for this pass.
        if (scenario is IntercomScreenScenario.NoContent) {
            activity.finish()
        }

        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmStateChange = remember(activity) { SheetStateConfirm(activity) }
        )
        // Starts at zero and is overwritten by the callback in the modifier below.
        val sheetHeightAsState = remember { mutableStateOf(0.0f) }
        val navController = rememberNavController()
        val scope = rememberCoroutineScope()
        // Holds a job shared with the launched effect
        val ref = Ref.ObjectRef<Job>()
        val orientation = LocalConfiguration.current.orientation
        LaunchedEffect("", OnCreateEffect(navController, ref, scope, sheetState, orientation, null))
        val modifier = Modifier.f()
        IntercomStickyBottomSheet(
            modifier.P2(remember(sheetHeightAsState) { { f -> sheetHeightAsState.value = f } }),
            sheetState,
            getEquivalentCorner(sheetState, sheetHeightAsState),
            onDismiss = remember(activity) { { activity.finish() } },
            content = NavHostContent(navController, scenario, activity, sheetState, sheetHeightAsState, scope)
        )
    }

}
