/*
 * Base bottom sheet whose theme and dialog setup follow isFullScreen. getTheme picks the
 * full-screen or regular style, and onCreateDialog builds a BottomSheetDialog with that theme.
 * Only full-screen sheets get a show listener built from this fragment.
 */
package co.lanrevan.mobile.android.ui.base

import android.app.Dialog
import android.os.Bundle

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.shared.cache.SessionManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import listener.FullScreenSheetShowListener

open class BaseBottomSheet(val isFullScreen: Boolean): BottomSheetDialogFragment(){

    companion object{
        const val DEFAULT_FLAG = 0x00000000
    }
    val sessionManager : SessionManager by lazy { SessionManager() }

    override fun getTheme(): Int {
        if (isFullScreen)
            return R.style.BottomSheetFullScreenDialogTheme
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // theme here resolves through the getTheme override, so the dialog style matches
        // isFullScreen.
        val dialog = BottomSheetDialog(requireContext(), theme)

        if (isFullScreen)
            // Regular sheets skip this and keep the default show behaviour.
            dialog.setOnShowListener(FullScreenSheetShowListener(this))

       return dialog
    }
}
