/*
 * Bottom sheet confirming that a grey tag was saved. setup reads the isCreate navigation argument,
 * picks the matching title and description strings, and wires the close button to pop the sheet
 * off the navigation back stack.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGreyTagSuccessBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.onClick

class GreyTagSuccessBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentGreyTagSuccessBottomSheetBinding>() {

    val args by navArgs<GreyTagSuccessBottomSheetFragmentArgs>()
    /**
     * Read from the navigation arguments on first access, then cached for the fragment's lifetime.
     */
    private val isCreate by lazy {
        args.isCreate
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGreyTagSuccessBottomSheetBinding
        get() = FragmentGreyTagSuccessBottomSheetBinding::inflate

    override fun setup() {
        // True shows the created texts and false the updated ones; binding is nullable, so each
        // assignment is skipped when it is absent.
        if (isCreate) {
            binding?.title?.text = getString(R.string.greytag_created)
            binding?.description?.text = getString(R.string.greytag_created_description)
        } else {
            binding?.title?.text = getString(R.string.greytag_updated)
            binding?.description?.text = getString(R.string.greytag_updated_description)
        }

        binding?.closeBtn?.onClick {
            findNavController().navigateUp()
        }
    }
}
