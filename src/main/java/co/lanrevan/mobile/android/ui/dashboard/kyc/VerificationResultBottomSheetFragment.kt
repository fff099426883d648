/*
 * Shows the outcome of an identity verification as a bottom sheet. setup reads the isFailure
 * navigation argument once and fills the title and description with the matching failure or
 * success strings, and the close button pops the sheet off the back stack.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVerificationResultBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.onClick

/**
 * The identity verification's result, shown once from Home when GET /v3/kyc/oti returns a status;
 * the isFailure nav argument picks the failure or the success text.
 */
class VerificationResultBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentVerificationResultBottomSheetBinding>() {

    /**
     * navArgs reads the fragment's arguments lazily, on first use in setup, and throws if the
     * fragment was opened with no arguments Bundle.
     */
    val args by navArgs<VerificationResultBottomSheetFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerificationResultBottomSheetBinding
        get() = FragmentVerificationResultBottomSheetBinding::inflate

    override fun setup() {
        if (args.isFailure) {
            // binding is nullable, so each text write is skipped silently when no view is bound.
            binding?.title?.text = getString(R.string.verification_failed)
            binding?.description?.text = getString(R.string.verification_failed_desc)
        } else {
            binding?.title?.text = getString(R.string.verification_successful)
            binding?.description?.text = getString(R.string.verification_successful_desc)
        }

        binding?.closeBtn?.onClick {
            findNavController().navigateUp()
        }
    }
}
