/*
 * Offers two image sources in a bottom sheet: the camera option passes "0" to selectImageOption
 * and the gallery option passes "1", and either tap then navigates up to close the sheet. When
 * binding is null, no handlers are attached and neither option responds.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import co.lanrevan.mobile.android.databinding.FragmentSelectImageBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.selectImageOption

class SelectImageBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentSelectImageBottomSheetBinding>() {

    override val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSelectImageBottomSheetBinding
        get() = FragmentSelectImageBottomSheetBinding::inflate

    override fun setup() {
        binding?.apply {
            cameraOption.onClick {
                selectImageOption("0")
                // navigateUp runs only after selectImageOption returns, so the choice is reported
                // before the sheet closes.
                findNavController().navigateUp()
            }
            galleryOption.onClick {
                selectImageOption("1")
                findNavController().navigateUp()
            }
        }
    }
}
