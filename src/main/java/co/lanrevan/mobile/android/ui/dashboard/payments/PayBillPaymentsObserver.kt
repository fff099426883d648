/*
 * Handles the one-shot bill-payment load result. On success it flattens every response's operators
 * into country entries with duplicate countries removed, stores those entries and the responses on
 * the fragment, and picks the first of each as the defaults. It then starts the wallet and country
 * fetches and switches the flipper to its second child. An error shows a token-expired toast for
 * 401, and for any other code it switches to the same child.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import app.navigation.ToastHelper
import timber.log.Timber

internal class PayBillPaymentsObserver(private val fragment: PayBillFragment) : (UIEvent<AppState<*>>) -> Unit {
    override fun invoke(event: UIEvent<AppState<*>>) {
        // When consume() yields null, the method returns without acting, so nothing below runs for
        // that event.
        val action = event.consume() ?: return

        //Success- Passes Result
        if (action is AppState.Success) {
            val dataList = arrayListOf<DefaultType>()
            val billPaymentResponse = action.response.data as List<BillPaymentResponse>
            for (billPayment in billPaymentResponse) {
                val operators = billPayment.operators
                if (operators != null) {
                    // Each id is the operator's position across all responses, so ids are unique.
                    // Two responses with 2 and 1 operators give "0", "1", "2".
                    for ((index, operator) in operators.withIndex()) {
                        dataList.add(
                            DefaultType(
                                "${dataList.size}",
                                operator.country,
                                operator.country
                            )
                        )
                    }
                }

            }

            val uniqueCountries = HashSet<String?>()
            // HashSet.add returns false for a title already seen, so only the first entry per
            // country is kept, and a null title is kept once. The kept entries retain their
            // original ids: countries A, B, A, C give ids "0", "1" and "3".
            val filteredDefaultTypes = dataList.filter { uniqueCountries.add(it.title) }.toMutableList()

            //Assign the Default types value
            fragment.defaultTypes = filteredDefaultTypes as java.util.ArrayList<DefaultType>

            fragment.billPayments = billPaymentResponse

            // getOrNull(0) yields null when the list is empty; ?. handles a null list.
            fragment.defaultType = fragment.defaultTypes?.getOrNull(0)

            fragment.selectedBillPayment = fragment.billPayments?.getOrNull(0)

            //Retrieve Wallet
            fragment.mWalletViewModel.fetchAllWallet()

            //Retrieve Countries
            fragment.viewModel.refreshViewState()

            // Shows the flipper's second child only after all fields above are set and both
            // fetches have started.
            fragment.binding?.contentFlipper?.displayedChild = 1
        }

        val activity = fragment.requireActivity()

        //Error-Passes AppError
        if (action is AppState.Error) {
            Timber.Forest.d("Error is ${action.response.code}")
            when (action.response.code) {
                401 -> {
                    ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                }
                else -> {
                    // Moves to the same child as a success, so the screen leaves its first child
                    // even when loading fails, while the list fields keep their earlier values.
                    fragment.binding?.contentFlipper?.displayedChild = 1
                    Timber.Forest.d(action.response.exception?.message.toString())
                }
            }
        }
    }
}
