/*
 * Handles the two buttons that confirm virtual card creation: mode 0 tracks the cancellation and
 * navigates up, and any other mode asks virtualCardViewModel to issue a card without navigating
 * from here.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.cards.ConfirmVirtualCardCreationFragment

class ConfirmVirtualCardCreationClickListener(
    private val fragment: ConfirmVirtualCardCreationFragment,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                fragment.segment.trackVirtualCardCreationCancelled()
                fragment
                    .findNavController()
                    .navigateUp()
            }

            else->{
                fragment
                    .virtualCardViewModel
                    .issueVirtualCard()
            }
        }
    }
}
