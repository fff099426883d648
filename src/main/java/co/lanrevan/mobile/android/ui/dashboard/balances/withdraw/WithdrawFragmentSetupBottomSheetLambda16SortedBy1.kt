/*
 * Comparator that orders SupportedBank values by bankName through compareValues, which places null
 * names before non-null ones.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.shared.domain.model.SupportedBank

class WithdrawFragmentSetupBottomSheetLambda16SortedBy1 : Comparator<SupportedBank>{
    override fun compare(a: SupportedBank, b: SupportedBank): Int =
        compareValues(a.bankName, b.bankName)
}
