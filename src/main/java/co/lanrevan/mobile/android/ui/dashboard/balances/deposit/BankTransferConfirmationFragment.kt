/*
 * Shows a bank transfer confirmation screen, filling its description with the currency passed in
 * the navigation arguments and wiring the button that leaves the screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.listeners.ClickDispatcher
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBankTransferConfirmationBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment

class BankTransferConfirmationFragment: BaseViewBindingFragment<FragmentBankTransferConfirmationBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    val args: BankTransferConfirmationFragmentArgs by navArgs()
    /**
     * This is lazy, so the arguments are first read when setup formats the text, not when the
     * fragment is constructed.
     */
    private val currency by lazy { args.currency }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBankTransferConfirmationBinding
        get() = FragmentBankTransferConfirmationBinding::inflate

    override fun setup() {
        // If the binding is null, nothing is filled in and the button gets no listener.
        binding?.apply {
            transferConfirmedDescription.text =
                getString(R.string.transfer_confirmed_description, currency)
            // The dispatcher gets the value 10 and this fragment, and what 10 selects is decided
            // inside ClickDispatcher.
            goHomeBtn.setOnClickListener(ClickDispatcher(10, this@BankTransferConfirmationFragment))
        }
    }
}
