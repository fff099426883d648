/*
 * Wraps NavController navigation so that it runs only when the current destination defines the
 * requested action. Any exception is recorded to Crashlytics and logged through Timber instead of
 * being thrown. Every other navigate-style name here delegates to navigateSafely.
 */
package co.lanrevan.mobile.android.utils.extension

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

fun NavController.navigateSafely(directions: NavDirections) {
    try {
        Timber.d("Click happened")
        // If the destination lacks the action, for example after a repeated tap has already moved
        // away, nothing happens.
        this.currentDestination?.getAction(directions.actionId)?.let {
            Timber.d("Click Propagated")
            this.navigate(directions)
        }
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        Timber.e(ex)
    }
}

fun NavController.navigateFrom(@IdRes actionId: Int?, @IdRes destinationId: Int, args: Bundle?) {
    val graph = this.currentDestination

    // The destination id is compared with actionId. If actionId is null and there is no current
    // destination, null equals null and navigation still runs.
    if (actionId == graph?.id) {
        navigate(destinationId, args, null)
    }
}

fun NavController.safeNavigate(directions: NavDirections) = navigateSafely(directions)

fun NavController.navigateSafe(directions: NavDirections) = navigateSafely(directions)

fun NavController.navigateTo(directions: NavDirections) = navigateSafely(directions)

/**
 * The JvmName avoids a clash with the extension navigateSafe, which compiles to the same static
 * signature.
 */
@JvmName("navigateSafe0")
fun navigateSafe(navController: NavController, directions: NavDirections) =
    navController.navigateSafely(directions)

@JvmName("navigateTo0")
fun navigateTo(navController: NavController, directions: NavDirections) =
    navController.navigateSafely(directions)

fun navigate(navController: NavController, directions: NavDirections) =
    navController.navigateSafely(directions)

/** Imported under another name (`navigate as navigateTo`), as NavController's own navigate hides it. */
@JvmName("navigateExt")
fun NavController.navigate(directions: NavDirections) = navigateSafely(directions)
