/*
 * Drives the recent-transactions section from transaction list states. On success it replaces the
 * fragment's transactions and submits a copy to the adapter. On Loading it shows the top flipper's
 * first child only when nothing is cached. A 401 error logs the user out, and other errors show
 * the second child.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toTransactionDataList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.TransactionListResponse
import session.SessionExpiry
import timber.log.Timber

internal class HomeRecentTransactionsObserver(val fragment: HomeFragment) : (AppState<*>?) -> Unit {
    override fun invoke(it: AppState<*>?) {
        if (it is AppState.Success<*>) {
            val transactions = it.response.data as TransactionListResponse
            // A null data list becomes an empty list, which the branch below treats as having no
            // transactions.
            fragment.transactions = transactions.data?.toTransactionDataList()?.toMutableList() ?: arrayListOf()
            Timber.d(fragment.transactions.toString())
            if (fragment.transactions.isEmpty()){
                fragment.binding?.bodySection?.topFlipper?.displayedChild = 1
            }else {
                // A fresh copy is submitted, so the adapter's list is a different instance from
                // fragment.transactions.
                fragment.recentActivitiesAdapter?.submitList(fragment.transactions.toMutableList())
                fragment.binding?.bodySection?.topFlipper?.displayedChild = 1
            }
        }
        if (it is AppState.Loading) {
            // Cached transactions stay visible during a reload instead of the loading child.
            if (fragment.transactions.isEmpty()) fragment.binding?.bodySection?.topFlipper?.displayedChild = 0
        }
        fragment.requireActivity().let { ctx ->
            if (it is AppState.Error) {
                val error = it.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    401 -> {
                        "Token Expired!".let {
                            SessionExpiry.logOut(ctx as MainActivity, "getApplication(...)", it, true)
                        }
                    }
                    else -> {
                        fragment.binding?.bodySection?.topFlipper?.displayedChild = 1
                        Timber.d(error.exception?.message.toString())
                    }
                }
            }
        }
    }
}
