package com.bravirex.sdk_components.core.utils

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager

/**
 * Singleton object containing utility helpers for device info and location handling.
 */
internal object LocationExtensions {
    /**
     * Gets the device manufacturer and model name.
     * @return Device manufacturer and model name
     */
    fun getDeviceName(): String {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
    }

    /**
     * Gets the Android OS version code name.
     * @return Name of the matching Build.VERSION_CODES field, or "UNKNOWN"
     */
    fun getAndroidVersionName(): String {
        // Returns the name of the first VERSION_CODES field equal to SDK_INT; the fields are
        // static, so the getInt argument is ignored. Any reflection failure, or an SDK_INT with no
        // named constant, yields "UNKNOWN".
        try {
            val buildClass = android.os.Build.VERSION_CODES::class.java
            val fields = buildClass.fields
            for (field in fields) {
                if (field.getInt(buildClass) == Build.VERSION.SDK_INT) {
                    return field.name
                }
            }
        } catch (_: Exception) {}
        return "UNKNOWN"
    }

    /**
     * Shows or dismisses a location fetching dialog.
     *
     * @param current Dialog currently showing (if any)
     * @param shouldShow Whether the dialog should be shown
     * @return The Dialog instance to keep track of, or null
     */
    fun Fragment.showLocationFetchingDialog(
        current: Dialog?,
        shouldShow: Boolean,
        appearanceManager: AppearanceManager
    ): Dialog? {
        // A dialog that is still showing is returned as is, so repeated calls never stack dialogs.
        // A dismissed or null one is replaced.
        if (shouldShow) {
            if (current?.isShowing == true) return current

            val builder = AlertDialog.Builder(requireContext())
            val view = layoutInflater.inflate(R.layout.metamap_location_fetching_dialog, null)
            builder.setView(view)

            // Appearance is applied to the inflated view before the dialog is built, then the icon
            // is tinted.
            appearanceManager.applyAppearance(view)

            val ivLocationFetch = view.findViewById<ImageView>(R.id.ivLocationFetch)
            ivLocationFetch.setColorFilter(appearanceManager.appearanceData.iconColor)

            val dialog = builder.create()
            // The back button and outside touches cannot close it; only a call with shouldShow
            // false dismisses it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // A transparent window lets only the layout's own background show.
            dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

            
            dialog.show()
            return dialog
        } else {
            // Returns the same now-dismissed instance (or null), not a fresh null.
            current?.dismiss()
            return current
        }
    }

    /**
     * Checks if the app has location permission.
     *
     * @param context Context to check permission against
     * @return True if location permission is granted, false otherwise
     */
    fun hasLocationPermission(context: Context): Boolean {
        // Only fine location counts; coarse permission alone returns false.
        return ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

}
