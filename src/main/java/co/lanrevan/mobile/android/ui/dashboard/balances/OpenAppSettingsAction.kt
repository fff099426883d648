/*
 * Opens the system app details screen for this app. It builds an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a package URI naming the context's
 * package, then starts it from the fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenAppSettingsAction(
    private val fragment: FreelancerOrEmployeeFragment,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        fragment.startActivity(intent)
    }
}
