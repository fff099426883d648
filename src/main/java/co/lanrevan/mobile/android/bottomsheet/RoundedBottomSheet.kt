/*
 * Base bottom sheet fragment that applies BottomSheetDialogTheme both as the fragment's theme and
 * to the BottomSheetDialog it creates, so subclasses share that style.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.app.Dialog
import android.os.Bundle

import co.lanrevan.mobile.android.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RoundedBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

}
