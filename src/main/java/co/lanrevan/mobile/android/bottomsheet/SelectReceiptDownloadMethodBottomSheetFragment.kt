package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.databinding.FragmentReceiptDownloadMethodSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.saveDownloadMethod
import co.lanrevan.mobile.android.utils.extension.setOnSafeClick

class SelectReceiptDownloadMethodBottomSheetFragment: BaseViewBindingBottomSheetFragment<FragmentReceiptDownloadMethodSheetBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentReceiptDownloadMethodSheetBinding =
        FragmentReceiptDownloadMethodSheetBinding::inflate

    override fun setup() {
        // Both choices close the sheet right after saving.
        binding?.imageBtn?.setOnSafeClick {
            // Image is saved as "0" and PDF as "1". Whatever reads the saved method must use the
            // same codes.
            saveDownloadMethod("0")
            findNavController().navigateUp()
        }
        binding?.pdfBtn?.setOnSafeClick {
            saveDownloadMethod("1")
            findNavController().navigateUp()
        }
    }
}
