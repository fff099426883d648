package selfie.listeners

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment

internal class SelfiePreviewClickListener(
    val fragment: SelfiePreviewFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The click is logged before navigating, so it is recorded even if navigation
                // fails.
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        fragment.screenName,
                        "uploadButton"
                    )
                )
                fragment.navigation.navigateTo(
                    MetamapDestination(
                        R.id.toSelfieUpload,
                        Bundle().apply {
                            // fragment.path must hold a String here. A null or other value fails the cast
                            // and nothing is navigated.
                            putString("ARG_PATH", fragment.path.value as String)
                            // The count is stored before the increment below, so the first upload
                            // passes 0 and the second passes 1.
                            putInt("ARG_RETRY_COUNT", fragment.retryCount)
                        }
                    )
                )
                fragment.retryCount++
            }
            else -> {
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        fragment.screenName,
                        "retakeButton"
                    )
                )
                // Touches the file manager's scope and resolves the selfie path before going back
                AppFileManager
                // The cast throws when fragment.path holds no String, so goBack() is reached only with a
                // String path.
                fragment.path.value as String
                fragment.navigation.goBack()
            }
        }
    }
}
