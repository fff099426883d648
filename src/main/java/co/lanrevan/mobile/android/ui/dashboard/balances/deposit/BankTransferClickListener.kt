/*
 * Handles taps on the bank transfer screen's buttons, choosing behavior from an integer action
 * fixed at construction. Action 0 copies the account number shown in the fragment's binding. Any
 * other value shares the fragment's share text as plain text through a system chooser.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.content.Intent
import android.view.View

import androidx.core.app.ShareCompat

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.copyToClipboard

class BankTransferClickListener(
    private val fragment: BankTransferFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The string template turns a missing binding or view into the literal text
                // "null", and that text is what gets copied.
                fragment.copyToClipboard(
                    "${fragment.binding?.accountNumberText?.text}",
                    BankTransferCopyCallback(fragment)
                )
            }
            else -> {

                ShareCompat.IntentBuilder(fragment.requireActivity())
                    .apply {
                        setChooserTitle(fragment.getString(R.string.share_account_details))
                        intent.run {
                            putExtra(Intent.EXTRA_TEXT, "${fragment.shareCopy}")
                            type = "text/plain"
                        }
                        startChooser()
                    }
            }
        }
    }

}
