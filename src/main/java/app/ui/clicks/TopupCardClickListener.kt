/*
 * Handles the top-up card screen: mode 0 navigates up, and any other mode checks the connection,
 * the required card field and the amount before asking virtualCardViewModel to deposit into the
 * card from the selected balance.
 */
package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTopupCardBinding
import co.lanrevan.mobile.android.ui.dashboard.cards.TopupCardFragment
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import java.math.BigDecimal

class TopupCardClickListener(
    private val fragment: TopupCardFragment,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){

            0->{
                fragment.findNavController().navigateUp()
            }

            else->{

                if(fragment.isNetworkConnected()) {

                    // A missing binding makes valid false. When the binding exists, cardDivider
                    // and title must also be present or the !! throws.
                    val valid = (fragment.binding as FragmentTopupCardBinding?)
                        ?.cardInput?.validateRequiredField(
                            (fragment.binding as FragmentTopupCardBinding?)?.cardDivider!!,
                            (fragment.binding as FragmentTopupCardBinding?)?.title!!
                        ) ?: false
                    if (valid && fragment.isAmountValid) {

                        // With no selected balance, or a null availableBalance, the limit is zero,
                        // so any positive amount gets the insufficient balance toast.
                        val maxAmount = fragment.selectedBalance?.availableBalance
                            ?: BigDecimal.ZERO

                        // The comparison uses compareTo, so scale does not matter: with 50.00
                        // available, 50 passes and 50.01 is rejected.
                        if (fragment.amount <= maxAmount) {

                            // The amount is sent as a Double with the balance's currency, which is
                            // null when selectedBalance is null.
                            fragment.virtualCardViewModel.virtualCardDeposit(
                                fragment.feeCurrencyCode,
                                fragment.cardId,
                                fragment.amount.toDouble(),
                                fragment.selectedBalance?.currency
                            )
                        } else {
                            fragment.showFragmentErrorToast(
                                fragment.getString(R.string.insufficient_wallet_balance)
                            )
                        }
                    }
                }
                else{
                    fragment.showFragmentErrorToast(
                        fragment.getString(R.string.internet_connection_required)
                    )
                }
            }
        }
    }
}
