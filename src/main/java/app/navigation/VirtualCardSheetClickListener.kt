/*
 * Routes the virtual card sheet's buttons to other screens by action: 0 goes to withdrawal, 1 to
 * the card statement, 2 to delete confirmation, and any other value to expense management. Actions
 * 0 and 2 and the default build their routes with the generated Directions class and pass them to
 * safeNavigate. Action 1 instead hands a raw action id to UrlStringHelpers.navigateAction. The
 * card arguments come from the fragment's lazy properties.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.VirtualCardBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.VirtualCardBottomSheetFragmentDirections
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import unnamed.UrlStringHelpers

class VirtualCardSheetClickListener(
    val owner: VirtualCardBottomSheetFragment, val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> VirtualCardBottomSheetFragment.apply {
                // Reading cardIdLazy.value runs its initializer if this is the first access, so
                // the id may be computed on this click.
                owner.findNavController().safeNavigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToWithdrawCardFragment(
                        owner.cardIdLazy.value
                    )
                )
            }
            1 -> {
                VirtualCardBottomSheetFragment.apply {
                    UrlStringHelpers.navigateAction(
                        R.id.action_virtualCardBottomSheetFragment_to_cardStatementFragment,
                        owner.findNavController()
                    )
                }
            }
            2 -> {
                VirtualCardBottomSheetFragment.apply {
                    owner.findNavController(
                    ).safeNavigate(
                        VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment(
                            owner.cardIdLazy.value,
                            owner.cardTypeLazy.value,
                            owner.maskedPanLazy.value,
                        )
                    )
                }

            }
            else -> VirtualCardBottomSheetFragment.apply {
                owner.findNavController(
                ).safeNavigate(
                    VirtualCardBottomSheetFragmentDirections.actionVirtualCardBottomSheetFragmentToManageExpenseFragment(Constants.version)
                )

            }
        }
    }
}
