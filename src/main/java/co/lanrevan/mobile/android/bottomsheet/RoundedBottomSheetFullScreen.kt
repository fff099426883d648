/*
 * Base bottom sheet fragment that uses BottomSheetFullScreenDialogTheme for both its theme and the
 * dialog it builds, and registers a FullScreenSheetShowListener made with this fragment.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.app.Dialog
import android.os.Bundle

import co.lanrevan.mobile.android.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import listener.FullScreenSheetShowListener

open class RoundedBottomSheetFullScreen : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetFullScreenDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetFullScreenDialogTheme)
        // The listener receives this fragment and runs when the dialog is shown, not when it is
        // built.
        dialog.setOnShowListener(FullScreenSheetShowListener(this))
        return dialog
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
