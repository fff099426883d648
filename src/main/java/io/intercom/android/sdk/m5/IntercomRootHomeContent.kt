/*
 * Composes the home destination inside a modal bottom sheet and ties a HomeViewModel to the
 * lifecycle of the current owner. Padding is derived from the sheet state, its tracked height and
 * the keyboard inset, so content sits within the visible part of the sheet. Navigation callbacks
 * come from NavHostController helpers, and the close and badge callbacks drive the sheet through
 * the shared coroutine scope.
 */
package io.intercom.android.sdk.m5

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.home.screens.HomeScreen
import io.intercom.android.sdk.m5.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class IntercomRootHomeContent(
    private val activity: IntercomRootActivity,
    private val sheetState: ModalBottomSheetState,
    private val sheetHeightAsState: MutableState<Float>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val homeViewModel = HomeViewModel.create(activity, Injector.get().getMessengerApi())
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so the observer is registered again if the owner changes.
        // addObserver replays events up to the current state, so a screen composed while already
        // resumed still calls onResume.
        DisposableEffect(lifecycleOwner) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    homeViewModel.onResume()
                }
            }
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            // Removing the observer on dispose stops a screen that has left composition from
            // receiving resume events.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        val density = LocalDensity.current
        val windowInsetsType = WindowInsets.ime
        HomeScreen(
            viewModel = homeViewModel,
            topPadding = with(density) {
                // The result is in pixels and is converted to Dp within the density scope.
                getEquivalentTopPadding(
                    sheetState = sheetState,
                    imeTopInset = windowInsetsType.getTop(density),
                    sheetHeightAsState = sheetHeightAsState
                ).toDp()
            },
            bottomPadding = getVisibleContentHeight(sheetState, sheetHeightAsState),
            onMessagesClick = navController.homeNavAction3(),
            onSendAMessageClick = navController.homeNavAction4(),
            onHelpItemClick = navController.homeNavAction5(),
            onHelpSearchClick = navController.homeNavAction6(activity),
            onTicketClick = navController.homeNavAction7(activity),
            closeMessengerClick = {
                scope.launch {
                    // hide suspends until the sheet animation ends, so the activity finishes only
                    // after the sheet has slid away.
                    sheetState.hide()
                    activity.finish()
                }
            },
            incrementalUnreadBadgeCountUpdateAction = {
                if (sheetState.currentValue != ModalBottomSheetValue.Expanded) {
                    // Reached only when the sheet is not already expanded, so repeated badge
                    // updates start no redundant animation.
                    scope.launch {
                        sheetState.animateTo(ModalBottomSheetValue.Expanded)
                    }
                }
            }
        )

        // A constant key runs this effect once when the destination enters composition, not on
        // every recomposition.
        LaunchedEffect(key1 = "", block = intercomRootEffect())
    }
}
