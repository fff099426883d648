/*
 * Fills the mobile money deposit screen from navigation arguments: currency label, HTML payment
 * instructions, formatted amount, payment method and reference. The back view navigates up. The
 * copy and notify buttons each get a click listener built with this fragment and action code 0 or
 * 1. All view work runs only when the binding is present.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentMobileMoneyTransactionBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.makeClickable
import co.lanrevan.mobile.android.utils.extension.toHtml
import co.lanrevan.mobile.android.utils.extension.setOnClick
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod

import android.view.LayoutInflater
import android.view.ViewGroup

class MobileMoneyTransactionFragment : BaseViewBindingFragment<FragmentMobileMoneyTransactionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileMoneyTransactionBinding
        get() = FragmentMobileMoneyTransactionBinding::inflate

    val args: MobileMoneyTransactionFragmentArgs by navArgs()

    override fun setup() {
        binding?.run {

            backView.run {
                makeClickable(this)
                setOnClick {
                    findNavController().navigateUp()
                }
            }

            transactionType.text = getString(R.string.balance_deposit_suffix, args.currency)

            // The second format argument is a currency name. Codes other than the three listed
            // give an empty name, so the prompt still formats but without a currency name.
            paymentInstructionDesc.text = getString(
                R.string.mobile_money_payment_instruction_prompt,
                args.paymentInstructions,
                when (args.currency) {
                    "UGX" -> "Ugandan shilling"
                    "KES" -> "Kenyan shilling"
                    "TZS" -> "Tanzanian shilling"
                    else -> ""
                },
            ).toHtml()

            payValue.text = formatMoney(args.amount, args.currency)
            // A null payment method sets null text, which the TextView shows as empty.
            paymentMethodTv.text = args.paymentMethod?.toDisplayMethod()
            accountNumberTv.text = args.refrence

            copyAccountNumberBtn.setOnClickListener(MobileMoneyTransactionClickListener(this@MobileMoneyTransactionFragment, 0))
            notifyAdminBtn.setOnClickListener(MobileMoneyTransactionClickListener(this@MobileMoneyTransactionFragment, 1))
        }
    }
}
