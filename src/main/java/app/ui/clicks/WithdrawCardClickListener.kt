/*
 * Handles the withdraw card screen: mode 0 navigates up, and any other mode checks the connection,
 * the required amount field and isAmountValid, then compares the amount with the card balance
 * before asking virtualCardViewModel to withdraw it.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawCardBinding
import co.lanrevan.mobile.android.ui.dashboard.cards.WithdrawCardFragment
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.math.BigDecimal

class WithdrawCardClickListener(
    private val fragment: WithdrawCardFragment,
    private val mode: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when(mode){

            0->{
                fragment
                    .findNavController()
                    .navigateUp()
            }

            else->{

                if(fragment.isNetworkConnected()){

                    // A missing binding makes valid false. When the binding exists, the !!
                    // requires amountView and amountError to be present too.
                    val valid = (fragment.binding as FragmentWithdrawCardBinding?)
                        ?.amountValue?.validateRequiredField(
                            (fragment.binding as FragmentWithdrawCardBinding?)?.amountView!!,
                            (fragment.binding as FragmentWithdrawCardBinding?)?.amountError!!
                        ) ?: false
                    if(valid && fragment.isAmountValid()){
                        // A missing card or a null balance gives a limit of zero, so any positive
                        // amount is then refused with the insufficient balance toast.
                        val balance = fragment.virtualCard?.balance
                        val balanceDecimal = if(fragment.virtualCard == null || balance == null){
                            BigDecimal.ZERO
                        } else{
                            // Building the BigDecimal from the balance's string form keeps the
                            // digits it prints, so a balance that prints as 10.5 compares as
                            // exactly 10.5.
                            BigDecimal(balance.toString())
                        }
                        // The comparison uses compareTo, so scale does not matter: withdrawing
                        // 10.50 from a balance of 10.5 passes, and 10.51 fails.
                        if(fragment.amount <= balanceDecimal){

                            // Unlike the top-up call, this one passes no balance currency, only
                            // the fee currency, the card id and the amount as a Double.
                            fragment.virtualCardViewModel.virtualCardWithdraw(
                                fragment.feeCurrency, fragment
                                    .cardId, fragment.amount.toDouble())

                        }else{
                            fragment.showFragmentErrorToast(
                                fragment.getString(R.string.insufficient_wallet_balance)
                            )
                        }
                    }
                }
                else{
                    // Without a connection no field is validated; this toast is the only result.
                    fragment.showFragmentErrorToast(
                        fragment.getString(R.string.internet_connection_required)
                    )
                }
            }
        }
    }
}
