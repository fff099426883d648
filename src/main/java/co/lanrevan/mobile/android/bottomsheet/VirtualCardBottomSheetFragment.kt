package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentVirtualCardBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener

/**
 * Action menu for one virtual card. Every row navigates away carrying the same cardId from the
 * navigation arguments.
 */
class VirtualCardBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentVirtualCardBottomSheetBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVirtualCardBottomSheetBinding
        get() = FragmentVirtualCardBottomSheetBinding::inflate

    private val args by navArgs<VirtualCardBottomSheetFragmentArgs>()

    /**
     * Read lazily so the arguments are fetched on first click, after the fragment has them. Each
     * value is then reused by every row.
     */
    private val cardId by lazy { args.cardId }
    private val cardType by lazy { args.cardType }
    private val maskedPan by lazy { args.maskedPan }

    override fun setup() {
        // With a null binding no listener is attached, so the rows do nothing.
        binding?.apply {
            withdrawFundsGroup.setOnSafeClickListener {
                findNavController().navigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToTopUpBottomSheetFragment(
                        cardId
                    )
                )
            }
            cardStatementGroup.setOnSafeClickListener {
                // Only the details screen needs the type and masked PAN. The other destinations
                // take cardId alone.
                findNavController().navigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToVirtualCardDetailsFragment(
                        cardId, cardType, maskedPan
                    )
                )
            }
            deleteBeneficiaryGroup.setOnSafeClickListener {
                findNavController().navigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToDeleteVirtualCardBottomSheetFragment(
                        cardId
                    )
                )
            }
            manageExpenseGroup.setOnSafeClickListener {
                findNavController().navigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToVirtualCardFundingFragment(
                        cardId
                    )
                )
            }
        }
    }
}
