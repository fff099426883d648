package co.lanrevan.mobile.android.utils.extension

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

fun NavController.navigateSafely(directions: NavDirections) {
    try {
        Timber.a("Click happened")
        // Navigates only when the current destination defines this action, so a second tap after
        // leaving it does nothing.
        this.currentDestination?.getAction(directions.actionId)?.let {
            Timber.a("Click Propagated")
            this.navigate(directions)
        }
    } catch (ex: Exception) {
        // Failures are recorded and logged, never rethrown to the caller.
        FirebaseCrashlytics.getInstance().recordException(ex)
        Timber.b(ex)
    }
}

fun NavController.navigateIfAtDestination(@IdRes actionId: Int?, @IdRes destinationId: Int, args: Bundle?) {
    val graph = this.currentDestination

    // Navigates only when the current destination's id equals actionId.
    if (actionId == graph?.id) {
        navigate(destinationId, args, null)
    }
}
