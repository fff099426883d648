package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem

/**
 * Handles selection of a beneficiary from the list and updates UI accordingly.
 *
 * @property fragment The WithdrawSavedFragment instance.
 */
internal class BeneficiarySelectionHandler(
    private val fragment: WithdrawSavedFragment
): Function1<String, Unit> {
    override fun invoke(id: String) {
        // find yields the first item with this id, or null when none matches; that null is stored
        // and passed on unchanged.
        val beneficiary: BeneficiaryItem? = fragment.beneficiaries.find { item -> item.id == id }
        fragment.selectedBeneficiary = beneficiary
        fragment.selectBeneficiary(fragment.selectedBeneficiary)
        fragment.updateToBalanceUI()
    }
}
