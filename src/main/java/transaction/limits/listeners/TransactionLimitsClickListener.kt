/*
 * Click listener for TransactionLimitsFragment. It uses the fragment's NavController, looked up
 * again through findNavController() on every click, so the fragment must be attached when a click
 * arrives.
 */
package transaction.limits.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.more.limits.TransactionLimitsFragment
import unnamed.UrlStringHelpers.navigateAction

/**
 * kind 0 goes back, 1 opens withdraw limits, and any other value opens
 * deposit limits.
 */
class TransactionLimitsClickListener(
    val fragment: TransactionLimitsFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // navigateUp() goes back within the navigation graph rather than running a limits
                // action.
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // The action id and the controller go to the navigateAction helper instead of
                // being passed to controller.navigate directly.
                navigateAction(R.id.action_transactionLimitsFragment_to_withdrawLimitsFragment, fragment.findNavController())
            }
            else -> {
                navigateAction(R.id.action_transactionLimitsFragment_to_depositLimitsFragment, fragment.findNavController())
            }
        }
    }
}
