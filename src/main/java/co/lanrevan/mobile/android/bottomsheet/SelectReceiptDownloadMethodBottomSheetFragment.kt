/*
 * Offers two download options, each storing a method code through saveDownloadMethod and then
 * closing the sheet. The image button stores "0" and the pdf button stores "1".
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.databinding.FragmentReceiptDownloadMethodSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.saveDownloadMethod
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener

class SelectReceiptDownloadMethodBottomSheetFragment: BaseViewBindingBottomSheetFragment<FragmentReceiptDownloadMethodSheetBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReceiptDownloadMethodSheetBinding
        get() = FragmentReceiptDownloadMethodSheetBinding::inflate

    override fun setup() {
        binding?.imageBtn?.setOnSafeClickListener {
            saveDownloadMethod("0")
            // Saving comes first, so the choice is already stored when the previous screen
            // resumes.
            findNavController().navigateUp()
        }
        binding?.pdfBtn?.setOnSafeClickListener {
            saveDownloadMethod("1")
            findNavController().navigateUp()
        }
    }
}
