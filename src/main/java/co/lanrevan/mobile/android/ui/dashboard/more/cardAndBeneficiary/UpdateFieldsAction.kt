/*
 * Maps a currency code, and for some currencies the recipient type held by AddBeneficiary, onto
 * the visibility of thirteen view groups in that screen's binding. UpdateFieldsAction is itself a
 * function from a nullable String to Unit, so it can be passed to anything that takes such a
 * callback and is then called with the chosen code. Each call reads the binding and the recipient
 * type from the shared AddBeneficiary at call time, so the recipient type must already be set when
 * the call runs for the form to match it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import android.view.View

// Shows the beneficiary form groups that apply to the selected currency and recipient type.
internal class UpdateFieldsAction(val beneficiary: AddBeneficiary): (String?) -> Unit{
    /**
     * Every branch writes all thirteen groups, so the result depends only on this call's code and
     * recipient type, never on what an earlier call showed. Each write goes through binding?., so
     * when the binding is null the whole call does nothing and no view changes.
     */
    override fun invoke(currencyCode: String?) {
        // Matching is exact and case-sensitive, so a lowercase code such as "usd", an unlisted
        // code or null falls through to the else branch.
        when (currencyCode) {
            "NGN" -> {
                // NGN shows only its two groups and never reads the recipient type, so both the
                // individual groups and the non-individual group stay hidden.
                beneficiary.binding?.ngnUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.GONE
                beneficiary.binding?.eurUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.GONE
                beneficiary.binding?.individualFirstGroup?.visibility = View.GONE
                beneficiary.binding?.individualSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.GONE
                beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
            }

            "KES","TZS" ,"UGX" -> {
                // These three codes share one layout: the two individual groups plus the three
                // groups named for these codes. The recipient type is not read here, so the
                // non-individual group is hidden even when a non-individual type is selected.
                beneficiary.binding?.ngnUsdGroup?.visibility = View.GONE
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.GONE
                beneficiary.binding?.eurUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.GONE
                beneficiary.binding?.individualFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.individualSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
            }

            "USD" -> {
                // USD shows every group except eurGroup and the three KES/TZS/UGX groups. The
                // recipient type then picks between the individual and non-individual groups.
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.ngnUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.GONE
                // The value is compared with the literal "individual", so a null
                // selectedRecipientType, a null value or any other string counts as
                // non-individual. For example, USD with "individual" ends with eight groups
                // visible: ngnUsd, ngnGbpUsd, eurGbpUsdFirst, eurUsd, eurGbpUsdSecond,
                // eurGbpUsdThird, individualFirst and individualSecond. The other five are gone.
                if (beneficiary.selectedRecipientType?.value == "individual"){
                    beneficiary.binding?.individualFirstGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
                }else{
                    beneficiary.binding?.individualFirstGroup?.visibility = View.GONE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.GONE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.VISIBLE
                }
            }

            "GBP" -> {
                // GBP gives the same layout as USD except that ngnUsdGroup and eurUsdGroup are
                // hidden. GONE also removes these groups from layout, so they take no space.
                beneficiary.binding?.ngnUsdGroup?.visibility = View.GONE
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.GONE
                // The same recipient-type rule as in the USD branch applies here, including the
                // treatment of a null type as non-individual.
                if (beneficiary.selectedRecipientType?.value == "individual"){
                    beneficiary.binding?.individualFirstGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
                }else{
                    beneficiary.binding?.individualFirstGroup?.visibility = View.GONE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.GONE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.VISIBLE
                }
            }

            "EUR" -> {
                // EUR is the only branch that shows eurGroup. It also shows all four eurGbpUsd and
                // eurUsd groups and hides both NGN groups and the three KES/TZS/UGX groups.
                beneficiary.binding?.ngnUsdGroup?.visibility = View.GONE
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurUsdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.VISIBLE
                beneficiary.binding?.individualFirstGroup?.visibility = View.VISIBLE
                beneficiary.binding?.individualSecondGroup?.visibility = View.VISIBLE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.GONE
                // This check runs after the individual groups were made visible above, so its
                // result is what remains on screen. A non-individual recipient ends with those
                // groups hidden and nonIndividualGroup shown.
                if (beneficiary.selectedRecipientType?.value == "individual"){
                    beneficiary.binding?.individualFirstGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.VISIBLE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
                }else{
                    beneficiary.binding?.individualFirstGroup?.visibility = View.GONE
                    beneficiary.binding?.individualSecondGroup?.visibility = View.GONE
                    beneficiary.binding?.nonIndividualGroup?.visibility = View.VISIBLE
                }
            }

            else -> {
                // Hiding every group leaves no currency-specific or recipient fields on screen
                // until a later call passes one of the listed codes.
                beneficiary.binding?.ngnUsdGroup?.visibility = View.GONE
                beneficiary.binding?.ngnGbpUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdFirstGroup?.visibility = View.GONE
                beneficiary.binding?.eurUsdGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdSecondGroup?.visibility = View.GONE
                beneficiary.binding?.eurGbpUsdThirdGroup?.visibility = View.GONE
                beneficiary.binding?.individualFirstGroup?.visibility = View.GONE
                beneficiary.binding?.individualSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxFirstGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxSecondGroup?.visibility = View.GONE
                beneficiary.binding?.kesTzsUgxThirdGroup?.visibility = View.GONE
                beneficiary.binding?.nonIndividualGroup?.visibility = View.GONE
            }
        }
    }
}
