/*
 * Navigates up from the summary fragment through its NavController each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.navigation.fragment.findNavController

internal class TransactionSummaryNavigateUpAction(
	private val fragment: TransactionSummaryFragment
) : () -> Unit {

	override fun invoke() {
		fragment.findNavController().navigateUp()
	}
}
