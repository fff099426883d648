/*
 * Handles clicks on the More screen. Action 0 navigates to transaction limits. Any other action
 * opens locale selection and then passes the current user's id and email to segment.identifyUser.
 */
package more.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import unnamed.UrlStringHelpers.navigateAction

class MoreClickListener(
    private val fragment: MoreFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_TRANSACTION_LIMITS -> navigateAction(
                action = R.id.action_navigation_more_to_transactionLimitsFragment,
                navController = fragment.findNavController(),
            )
            else -> {
                fragment.findNavController().navigateSafe(
                    ActionOnlyNavDirections(R.id.action_navigation_more_to_selectLocaleFragment)
                )
                // When the session holds no user, identifyUser receives null for both id and
                // email. Navigation has already run before this call either way.
                fragment.sessionManager.getUser().user.also {
                    fragment.segment.identifyUser(
                        userId = it?.userId,
                        email = it?.email
                    )
                }
            }
        }
    }

    companion object {
        private const val ACTION_TRANSACTION_LIMITS = 0
    }
}
