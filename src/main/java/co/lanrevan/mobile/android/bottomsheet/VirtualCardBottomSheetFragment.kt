/*
 * Wires a card action sheet: the binding comes from the generated inflate reference, the card's
 * id, type and masked PAN are read from the navigation arguments on first use, and setup attaches
 * one shared listener type to four rows, told apart by an index from 0 to 3.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.navigation.VirtualCardSheetClickListener
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentVirtualCardBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener

/**
 * Action menu for one virtual card: withdraw, statement, delete and manage expense, each row
 * through VirtualCardSheetClickListener with the card from the navigation arguments.
 */
class VirtualCardBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentVirtualCardBottomSheetBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVirtualCardBottomSheetBinding
        get() = FragmentVirtualCardBottomSheetBinding::inflate

    /**
     * The navArgs delegate reads the fragment's arguments when first accessed and throws if none
     * are attached.
     */
    private val args by navArgs<VirtualCardBottomSheetFragmentArgs>()

    /**
     * Each value is read from args only on first access, not at construction.
     */
    val cardIdLazy = lazy { args.cardId }
    val cardTypeLazy = lazy { args.cardType }
    val maskedPanLazy = lazy { args.maskedPan }

    /**
     * If binding is null, no row gets a listener; each index must stay distinct.
     */
    override fun setup() {
        binding?.apply {
            withdrawFundsGroup.setOnSafeClickListener(VirtualCardSheetClickListener(this@VirtualCardBottomSheetFragment, 0))
            cardStatementGroup.setOnSafeClickListener(VirtualCardSheetClickListener(this@VirtualCardBottomSheetFragment, 1))
            deleteBeneficiaryGroup.setOnSafeClickListener(VirtualCardSheetClickListener(this@VirtualCardBottomSheetFragment, 2))
            manageExpenseGroup.setOnSafeClickListener(VirtualCardSheetClickListener(this@VirtualCardBottomSheetFragment, 3))
        }
    }

    companion object
}
