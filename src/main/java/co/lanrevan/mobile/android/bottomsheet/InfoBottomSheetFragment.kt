/*
 * Reusable informational bottom sheet whose title and description arrive as string resource IDs in
 * the navigation arguments and are resolved in setup.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentInfoBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment

class InfoBottomSheetFragment: BaseViewBindingBottomSheetFragment<FragmentInfoBottomSheetBinding>() {

    val args by navArgs<InfoBottomSheetFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoBottomSheetBinding
        get() = FragmentInfoBottomSheetBinding::inflate

    override fun setup() {

        // Both texts are set only when the binding exists; args.title and args.description must be
        // valid string resource IDs, or getString throws.
        binding?.let {
            it.title.text = getString(args.title)
            it.description.text = getString(args.description)
        }
    }
}
