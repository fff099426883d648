/*
 * Routes the two actions of the request-money screen. Index 0 opens the foreign-account screen,
 * forwarding the balance list that the fragment received in its navigation arguments. Any other
 * index opens the invoice screen, which takes no arguments.
 */
package wallet.home.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.home.RequestMoneyFragment
import co.lanrevan.mobile.android.ui.dashboard.home.RequestMoneyFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigateTo

class RequestMoneyClickListener(
    val fragment: RequestMoneyFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 ->
                with(fragment) {
                    // The labelled reference reads args from the listener's fragment, the same
                    // object as the with receiver.
                    findNavController().navigateTo(
                        RequestMoneyFragmentDirections.actionRequestMoneyFragmentToForeignAccountFragment(
                            this@RequestMoneyClickListener.fragment.args
                                .balanceList,
                        ),
                    )
                }
            else ->
                with(fragment) {
                    findNavController().navigate(RequestMoneyFragmentDirections.actionRequestMoneyFragmentToInvoiceFragment())
                }
        }
    }
}
