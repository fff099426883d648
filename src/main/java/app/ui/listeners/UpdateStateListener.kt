/*
 * Reacts to in-app update install states from the Play update manager. Most states are only
 * logged. A downloaded update raises an indefinite snackbar whose action finishes the install. An
 * installed update detaches the activity's registered update listener.
 */
package app.ui.listeners

import android.view.ViewGroup
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import timber.log.Timber

class UpdateStateListener(
    private val activity: MainActivity,
    private val updateManager: AppUpdateManager,
) : InstallStateUpdatedListener {

    /**
     * Called by the update manager on each install state change; the else branch logs any status
     * not matched above.
     */
    override fun onStateUpdate(state: InstallState) {

        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> Timber.d("downloading")

            InstallStatus.INSTALLING -> Timber.d("installing")

            InstallStatus.INSTALLED -> {
                Timber.d("installed")
                // Removes the listener held in activity.appUpdateListener rather than this
                // instance; the !! throws if that field is null at this point.
                updateManager.unregisterListener(activity.appUpdateListener!!)
            }

            InstallStatus.UNKNOWN, InstallStatus.FAILED -> Timber.d("failed")

            InstallStatus.PENDING -> Timber.d("pending")

            InstallStatus.CANCELED -> Timber.d("cancelled")

            // An indefinite snackbar stays until dismissed or acted on; RESTART completes the
            // update through the update manager.
            InstallStatus.DOWNLOADED -> {
                Timber.d("downloaded")

                // Display a message that an update has been downloaded.
                Snackbar
                    .make(
                        activity.findViewById(R.id.main_view),
                        activity.getString(R.string.update_downloaded),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    .setAction("RESTART") { updateManager.completeUpdate() }
                    .apply {
                        // The action text is tinted with the accent color by treating the snackbar
                        // view's first child as its content layout.
                        val btnColor = activity.resources.getColor(R.color.colorAccent)
                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(btnColor)
                        show()
                    }
                    .show()
            }

            else -> Timber.d("restart")
        }
    }
}
