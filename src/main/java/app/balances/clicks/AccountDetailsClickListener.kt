/*
 * Handles one of three clicks on the account details screen, chosen by the action number fixed at
 * construction. It reads the fragment's wallet balance and details text only at click time.
 */
package app.balances.clicks

import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment

class AccountDetailsClickListener(
    private val fragment: ReusableAccountDetailsFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 needs a loaded balance, because the !! throws if walletBalance or its
            // currency is null. sub_currency_type is always sent as null.
            0 -> fragment.findNavController().navigate(
                R.id.RequestAccountConfirmationFragment,
                bundleOf(
                    "currency" to fragment.walletBalance?.currency!!,
                    "sub_currency_type" to null
                ),
                null
            )
            // Action 1 passes the currency even when it is null. Any action other than 0 and 1
            // shares the details text.
            1 -> fragment.viewModel.replaceVirtualAccount(
                fragment.walletBalance?.currency
            )
            else -> ShareCompat.IntentBuilder(fragment.requireActivity())
                .setType("text/plain")
                .setChooserTitle("Share Account Details")
                .setText(
                    fragment.accountDetailsBuilder.toString()
                )
                .startChooser()
        }
    }
}
