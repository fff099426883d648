/*
 * Attaches click listeners to the transaction limits screen's back button and its withdraw and
 * deposit limit rows, giving each a new listener built from this fragment and its own index.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.limits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.lanrevan.mobile.android.databinding.FragmentTransactionLimitsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment

import transaction.limits.listeners.TransactionLimitsClickListener

class TransactionLimitsFragment : BaseViewBindingFragment<FragmentTransactionLimitsBinding>() {

    companion object {
        /**
         * Base of the click indices: back gets 0, the withdraw limit 1 and the deposit limit 2, so
         * changing this shifts all three.
         */
        const val INITIAL_INDEX = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionLimitsBinding
        get() = FragmentTransactionLimitsBinding::inflate

    /**
     * With the safe calls, no listener is set if the binding is null.
     */
    override fun setup() {
        // The index selects which action the shared click listener performs
        binding?.backBtn?.setOnClickListener(TransactionLimitsClickListener(this, INITIAL_INDEX))
        binding?.withdrawLimitLayout?.setOnClickListener(TransactionLimitsClickListener(this, INITIAL_INDEX + 1))
        binding?.depositLimitLayout?.setOnClickListener(TransactionLimitsClickListener(this, INITIAL_INDEX + 2))
    }
}
