package clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.invoice.AddOrEditCustomerFragment

class AddOrEditCustomerClickListener(val fragment: AddOrEditCustomerFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches do the same thing, so every type value behaves alike: first popBackStack() on the nav
        // controller, then tracking of the close.
        when(type){
            0->{
                fragment.findNavController().popBackStack()
                fragment.segment.trackAddCustomerAttemptCancelled()
            }
            else->{
                fragment.findNavController().popBackStack()
                fragment.segment.trackAddCustomerAttemptCancelled()
            }
        }
    }
}
