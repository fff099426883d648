package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.shared.domain.model.SupportedBank
import java.util.Comparator

/**
 * Comparator that sorts [SupportedBank] items by [SupportedBank.bankName] in ascending
 * order, using [compareValues].
 */
internal class BankNameAscending : Comparator<SupportedBank> {
    /**
     * A null bankName sorts before any non-null name, and equal names return zero.
     */
    override fun compare(first: SupportedBank, second: SupportedBank): Int =
        compareValues(first.bankName, second.bankName)
}
