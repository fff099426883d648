/*
 * Handles a tap on a card action view by picking one of four outcomes from the integer action
 * code. Code 0 copies the card number to the clipboard and runs CardNumberCopiedAction from the
 * copy callback. Code 1 opens the card details screen, code 2 opens freeze confirmation, and any
 * other code logs an analytics event and then opens the card options sheet. The last two routes
 * read cardId and isCardActive from the fragment and maskedPan from the card data.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.model.VirtualCardData
import co.lanrevan.mobile.android.utils.extension.copyToClipboard
import co.lanrevan.mobile.android.utils.extension.navigateSafely

class CardActionClickListener(
    private val fragment: CardFragment,
    private val virtualData: VirtualCardData,
    private val action: Int
) : View.OnClickListener {

    /**
     * Only codes 0 to 2 have named branches, so a value such as 3 or -1 lands in the options sheet
     * branch.
     */
    companion object {
        private const val CARD_ACCOUNT = 0
        private const val VIEW_DETAILS = 1
        private const val FREEZE_CARD = 2
    }

    override fun onClick(view: View) {
          when (action) {
            CARD_ACCOUNT -> {
                // CardNumberCopiedAction is built and invoked inside the callback passed to
                // copyToClipboard, so when it runs depends on that helper.
                fragment.copyToClipboard(virtualData.cardNumber.toString()) {
                    CardNumberCopiedAction(fragment).invoke()
                }
            }
            VIEW_DETAILS -> {
                virtualData.let {
                    fragment.findNavController().navigateSafely(
                        CardFragmentDirections.actionNavigationCardsToVirtualCardDetailsFragment(it)
                    )
                }
            }
            FREEZE_CARD -> {
                // Each of the three !! operands throws NullPointerException before any navigation
                // if the card id, the active flag or the masked PAN is still null.
                fragment.findNavController().navigateSafely(
                    CardFragmentDirections.actionNavigationCardsToConfirmFreezeVirtualCardFragment(
                        fragment.cardId!!,
                        fragment.isCardActive!!,
                        virtualData.maskedPan!!
                    )
                )
            }
            else -> {
                // Analytics event before opening the card options sheet
                fragment.segment.trackCardControlScreenOpened()
                // This route passes the same three arguments as the freeze route, so both screens
                // receive the same card identity and state.
                fragment.findNavController().navigateSafely(
                    CardFragmentDirections.actionNavigationCardsToVirtualCardBottomSheetFragment(
                        fragment.cardId!!,
                        fragment.isCardActive!!,
                        virtualData.maskedPan!!
                    )
                )
            }
        }
    }
}
