/*
 * A promotional sheet with two buttons. Close simply dismisses it. The sign-up button dismisses it
 * and then publishes an empty fragment result under GREY_BUSINESS_APPLY_RESULT_TYPE, so whichever
 * fragment is listening can act.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import co.lanrevan.mobile.android.databinding.FragmentGreyBusinessBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment

/** The result key of the sheet's sign-up button (missing; written from this, its only caller). */
const val GREY_BUSINESS_APPLY_RESULT_TYPE = "grey_business_apply"

class GreyBusinessBottomSheetFragment : BaseViewBindingBottomSheetFragment<FragmentGreyBusinessBottomSheetBinding>(true) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGreyBusinessBottomSheetBinding
        get() = FragmentGreyBusinessBottomSheetBinding::inflate

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setup() {
        binding?.apply {
            // Close sends no result, so a listener hears only about sign-up taps.
            close.setOnClickListener {
                dismiss()
            }
            signupForGreyBusinessBtn.setOnClickListener {
                dismiss()
                // The bundle is empty, so the result key alone carries the meaning.
                setFragmentResult(GREY_BUSINESS_APPLY_RESULT_TYPE, bundleOf())
            }
        }
    }
}
