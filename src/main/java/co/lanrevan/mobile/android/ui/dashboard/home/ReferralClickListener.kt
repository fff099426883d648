/*
 * Handles a tap by branching on the mode fixed at construction, reading the referral code, strings
 * and segment tracker from the owning ReferralFragment. Both branches call track first. The copy
 * branch writes a plain-text clip and confirms with a toast. The other branch starts an
 * asynchronous Firebase short-link request from shortLinkBuilder and passes its result through
 * shortLinkHandler.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.b_2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync

class ReferralClickListener(
	private val fragment: ReferralFragment,
	private val mode: Int
) : View.OnClickListener {

	// Mode 0 copies the referral code, any other mode shares a referral link.
	override fun onClick(view: View?) {
		when (mode) {
			0 -> {
				fragment.segment.track()

				val clipboard =
					fragment.activity?.getSystemService(
						Context.CLIPBOARD_SERVICE
					) as? ClipboardManager
				val clip = ClipData.newPlainText(
					fragment.getString(R.string.referral_code_copied_message),
					fragment.referralCode,
				)
				// If the clipboard lookup gave null, nothing is copied, yet the toast below still
				// appears.
				clipboard?.setPrimaryClip(clip)
				val message =
					fragment.getString(R.string.referrall_code_copied)
				showSuccessToast(fragment, message)
			}

			else -> {
				fragment.segment.track()
				// Only exceptions thrown while starting the request land here; a task that fails
				// later does not throw into this block.
				try {
					val links = FirebaseDynamicLinks.getInstance()
					val task: Task<ShortDynamicLink> = links.shortLinkAsync(shortLinkBuilder)
					val onShortLink = shortLinkHandler(fragment)
					task.f { onShortLink(it) }
					task.d(b_2(9, fragment))
				} catch (e: Exception) {
					FirebaseCrashlytics.getInstance().recordException(e)
				}
			}
		}
	}
}
