/*
 * Handles the buttons of the create virtual card screen: mode 0 navigates up, and any other mode
 * passes the action id that leads to the confirmation screen, with the fragment's nav controller,
 * to UrlStringHelpers.navigateAction.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.cards.CreateVirtualCardFragment
import unnamed.UrlStringHelpers

class CreateVirtualCardClickListener(
    private val fragment: CreateVirtualCardFragment,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                fragment
                    .findNavController()
                    .navigateUp()
            }

            else->{
                UrlStringHelpers.navigateAction(R.id.action_createVirtualCardFragment_to_confirmVirtualCardCreationFragment, fragment
                    .findNavController())
            }
        }
    }
}
