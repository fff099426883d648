/*
 * Confirms or cancels deleting a virtual card: mode 0 asks the fragment's view model to delete the
 * card whose id comes from cardIdLazy, and any other mode records the cancellation and navigates
 * up.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.cards.ConfirmDeleteVirtualCardFragment

class ConfirmDeleteVirtualCardClickListener(
    private val fragment: ConfirmDeleteVirtualCardFragment,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                fragment.viewModel
                    .deleteVirtualCard(fragment.cardIdLazy.value)
            }

            else->{
                fragment.segment.trackDeleteCardCancelled()
                fragment
                    .findNavController()
                    .navigateUp()
            }
        }
    }
}
