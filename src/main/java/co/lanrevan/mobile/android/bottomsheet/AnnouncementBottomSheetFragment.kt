/*
 * Shows the announcement sheet. A tap on its button navigates to the foreign account screen and
 * passes on, unchanged, the balance array this sheet received as a navigation argument.
 * bindingInflater hands the base class the layout's inflate function.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentAnnouncementBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener

/**
 * The home notice's announcement: the offer of a foreign account. Its button opens the foreign
 * account list with the balances the home screen passed in.
 */
class AnnouncementBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentAnnouncementBottomSheetBinding>() {

    /**
     * navArgs reads the arguments lazily, on first access, which here is inside the click handler.
     * A missing or null balanceList makes fromBundle throw IllegalArgumentException at that point.
     */
    private val args: AnnouncementBottomSheetFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAnnouncementBottomSheetBinding
        get() = FragmentAnnouncementBottomSheetBinding::inflate

    override fun setup() {
        // The binding is nullable, so no listener is attached when there is no inflated view.
        binding?.getForeignAccountBtn?.setSafeClickListener {
            findNavController().navigateSafely(
                AnnouncementBottomSheetFragmentDirections.actionAnnouncementBottomSheetFragmentToForeignAccountFragment(
                    args.balanceList
                )
            )
        }
    }
}
