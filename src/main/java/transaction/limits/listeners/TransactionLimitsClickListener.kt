package transaction.limits.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.more.limits.TransactionLimitsFragment
import navigateAction

/**
 * kind 0 calls s() on the nav controller, 1 opens withdraw limits, and any other value opens
 * deposit limits.
 */
class TransactionLimitsClickListener(
    val fragment: TransactionLimitsFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController().s()
            }
            1 -> {
                navigateAction(R.id.action_transactionLimitsFragment_to_withdrawLimitsFragment, fragment.findNavController())
            }
            else -> {
                navigateAction(R.id.action_transactionLimitsFragment_to_depositLimitsFragment, fragment.findNavController())
            }
        }
    }
}
