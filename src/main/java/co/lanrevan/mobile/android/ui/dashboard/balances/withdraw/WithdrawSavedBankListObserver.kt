/*
 * Handles the beneficiary list state. On success it stores the list and preselects the first
 * beneficiary whose currency matches the destination balance, then calls selectBeneficiary. On
 * error it shows a toast for code 401 and logs any other error.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import timber.log.Timber

class WithdrawSavedBankListObserver(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is AppState.Success<*> -> {
                // Unchecked cast, so a payload that is not a list fails here.
                fragment.beneficiaries = value.response.data as List<BeneficiaryItem>
                // Null when no beneficiary matches or toBalance is null.
                fragment.selectedBeneficiary =
                    fragment.beneficiaries.firstOrNull { it.currency == fragment.toBalance?.currency }
                fragment.selectBeneficiary(null)
            }
            
            else -> {}
        }
        // requireActivity runs for every value, so the fragment must be attached whenever this
        // fires.
        val activity = fragment.requireActivity()
        when (value) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${value.response.code}")
                when {
                    value.response.code == 401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            true
                        )
                    }
                    
                    else ->
                        Timber.tag("WithdrawFragment").d(
                            value.response.exception?.message.toString()
                        )
                }
            }
            
            else -> {}
        }
    }
}
