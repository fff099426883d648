/*
 * Shows the bank details for a pending deposit, taken from the navigation argument, and lets the
 * user go back, notify an admin, copy the account number or reference, or share the details. setup
 * first attaches the observer on the view model's transactionCancelResult, then wires the click
 * handlers, fills the text views and builds the share text. A success result shows its message and
 * opens the confirmation screen with the currency. A 401 error shows an expired-token toast, and
 * any other error is only logged.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBankTransferBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.copyText
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.parseHtml
import co.lanrevan.mobile.android.utils.extension.setOnClickWithAction
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import timber.log.Timber

class BankTransferFragment : BaseViewBindingFragment<FragmentBankTransferBinding>() {

    val args: BankTransferFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation argument is read on first use rather than when the fragment is
     * constructed.
     */
    val transactionData by lazy {
        args.bankTransactionResponse
    }
    private val mTransactionViewModel by viewModels<TransactionViewModel>()
    /**
     * Filled once per setup call with the instruction text and four detail lines; the initial
     * capacity of 100 only presizes the buffer and grows as needed.
     */
    val shareCopy : StringBuilder = StringBuilder(100)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBankTransferBinding
        get() = FragmentBankTransferBinding::inflate

    override fun setup() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        mTransactionViewModel.transactionCancelResult.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success){
                val response = it.response.data
                showSuccessToast(response.message.toString())
                Timber.d("BankTransferFragment", response.toString())
                // A null currency is passed on as an empty string.
                findNavController().navigate(
                    BankTransferFragmentDirections.
                    actionBankTransferFragmentToBankTransferConfirmationFragment(transactionData.currency?:"")
                )
            }
            // run makes the activity the receiver, which the 401 branch casts to MainActivity for
            // the toast helper; that cast requires the host activity to be MainActivity.
            requireActivity().run {
                if (it is AppState.Error) {
                    val errRes = it.response
                    Timber.d("Error is ${errRes.code}")
                    when(errRes.code){
                        // 401: the session token is no longer valid
                        401-> { ToastHelper.showToast(this as MainActivity, application, "Token Expired!",true) }
                        else -> {
                            Timber.tag("BankTransferFragment").d(errRes.exception?.message.toString())
                        }
                    }
                }
            }
        }

        binding?.backView?.disableView()
        binding?.backView?.setOnClickWithAction {
            findNavController().navigateUp()
        }

        binding?.notifyAdminBtn?.setOnClickWithAction {
            mTransactionViewModel.notifyAdmin(transactionData.amount, transactionData.currency, transactionData.channel)
        }

        Timber.d("BankTransferFragment", transactionData.toString())
        val bankDetails = transactionData.bank
        val bankName = bankDetails?.bankName
        val accountNo = bankDetails?.accountNumber
        val accountName = bankDetails?.accountName
        val reference = transactionData.reference

        // If amount is null, the safe call yields null and the label is cleared.
        binding?.payValue?.text = transactionData.amount?.formatMoney(transactionData.currency)
        binding?.bankNameTv?.text = bankName
        binding?.accountNumberTv?.text = accountNo
        binding?.accountNameTv?.text = accountName
        binding?.paymentReferenceTv?.text = reference

        // String templates turn a null value into the text "null". For example, a missing account
        // name gives the line "Account name: null" (if that is the placeholder's format), each
        // followed by " \n".
        shareCopy.append(getString(R.string.payment_instructions))
        shareCopy.append(getString(R.string.bank_name_placeholder,"$bankName \n"))
        shareCopy.append(getString(R.string.account_name_placeholder,"$accountName \n"))
        shareCopy.append(getString(R.string.account_number_placeholder,"$accountNo \n"))
        shareCopy.append(getString(R.string.refrence_number_placeholder,"$reference \n"))

        // A null reference is replaced by an empty string before the HTML is parsed.
        binding?.paymentInstructionDesc?.text =
            parseHtml(getString(R.string.payment_instruction,reference?:""))

        binding?.accountNumberView?.setOnClickWithAction {
            // Copies the text currently shown in the view, so it matches what the user sees.
            copyText(binding?.accountNumberTv?.text.toString()){
                showSuccessToast(getString(R.string.account_number_copied))
            }
        }

        binding?.referenceView?.setOnClickListener {
            copyText(binding?.paymentReferenceTv?.text.toString()){
                showSuccessToast(getString(R.string.refrence_copied))
            }
        }

        binding?.shareDetailsBtn?.setOnClickListener(BankTransferClickListener(this, 1))

    }

}
