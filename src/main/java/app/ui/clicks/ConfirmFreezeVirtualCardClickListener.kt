/*
 * Confirms or cancels freezing a virtual card, and the fragment's isActive flag picks the
 * direction: an active card is frozen and an inactive one is unfrozen.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.cards.ConfirmFreezeVirtualCardFragment

class ConfirmFreezeVirtualCardClickListener(
    private val fragment: ConfirmFreezeVirtualCardFragment,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                if(fragment.isActive) {
                    fragment.viewModel
                        .freezeVirtualCard(fragment.cardId)
                }
                else{
                    fragment.viewModel
                        .unFreezeVirtualCard(fragment.cardId)
                }
            }

            else->{
                // The same flag picks the cancellation event, so a cancelled unfreeze is tracked
                // apart from a cancelled freeze before navigating up.
                if(fragment.isActive) {
                    fragment.segment.trackFreezeCardCancelled()
                }
                else{
                    fragment.segment.trackUnfreezeCardCancelled()
                }
                fragment.findNavController()
                    .navigateUp()
            }
        }
    }
}
