package app.location2

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment

/**
 * The OK button of VerifyLocationFragment's "GPS is off" dialog (kind 2). It opens the system
 * location settings through the fragment's settings launcher, whose result
 * (ActivityResultDispatcher kind 9) fetches the location once GPS is on.
 */
internal class LocationDialogClickListener(
    private val kind: Int,
    private val target: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> (target as VerifyLocationFragment).settingsLauncher.launch(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
    }
}
