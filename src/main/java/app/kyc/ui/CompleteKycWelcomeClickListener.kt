/*
 * Handles the two buttons on the KYC welcome screen. Each click first reports an event through the
 * fragment's segment tracker, with the user's email, names and id; every value is null when user
 * is null. Kind 0 postpones verification and leaves the auth flow for the main navigation graph.
 * Any other kind starts verification, which goes straight to identity verification when
 * showJustMetaMap is set and otherwise opens the KYC form with includeMetaMap.
 */
package app.kyc.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCWelcomeFragment
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCWelcomeFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigate as navigateTo
import co.lanrevan.mobile.shared.domain.model.User

class CompleteKycWelcomeClickListener(
    private val fragment: CompleteKYCWelcomeFragment,
    private val user: User?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.segment.trackVerificationPostponed(user?.email, user?.firstName, user?.lastName, user?.id)
                fragment.findNavController().apply {
                    // Because inclusive is true, auth_navigation itself is popped, so pressing
                    // back from mobile_navigation does not return to the auth screens.
                    popBackStack(R.id.auth_navigation, true)
                    navigate(R.id.mobile_navigation)
                }
            }
            else -> {
                fragment.segment.trackVerificationStarted(user?.email, user?.firstName, user?.lastName, user?.id)
                when {
                    // showJustMetaMap takes precedence, and includeMetaMap is only read when it is
                    // false.
                    fragment.showJustMetaMap ->
                        fragment.findNavController().navigate(R.id.action_completeKYCWelcomeFragment_to_verifyIdentityFragment)
                    else ->
                        fragment.apply {
                            findNavController().navigateTo(
                                CompleteKYCWelcomeFragmentDirections.actionCompleteKYCWelcomeFragmentToCompleteKYCFragment(
                                    includeMetaMap,
                                ),
                            )
                        }
                }
            }
        }
    }
}
