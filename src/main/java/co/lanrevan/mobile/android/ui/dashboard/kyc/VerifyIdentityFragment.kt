/*
 * Hosts the identity document and selfie step. setup hands the SDK's verify button everything it
 * needs to start its own flow: the launcher registered when the fragment is created, the host
 * activity, client and flow identifiers, and metadata that describes the signed-in user and
 * device. The back button navigates up. Starting the flow and handling its result are left to the
 * button and the launcher's callback.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.databinding.FragmentVerifyIdentityBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.ActivityResultDispatcher
import co.lanrevan.mobile.android.utils.extension.onClick
import com.bravirex.metamap_sdk.Metadata

/**
 * The identity document and selfie step: the verification SDK's button starts the SDK's flow; its
 * result comes back through [ActivityResultDispatcher] kind 2 (OK → DetailsUnderReviewFragment,
 * no data → "verification_canceled").
 */
class VerifyIdentityFragment : BaseViewBindingFragment<FragmentVerifyIdentityBinding>() {

    /** Registered while the fragment is created, as registerForActivityResult requires. */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(2, this))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyIdentityBinding
        get() = FragmentVerifyIdentityBinding::inflate

    override fun setup() {
        // With no signed-in user, userId and email fall back to empty strings rather than null, so
        // the metadata builder always receives strings for them.
        val user = sessionManager.getUser().user
        // The launcher passed here is the one registered above, so the SDK's result reaches
        // ActivityResultDispatcher rather than this method.
        binding?.verifyButton?.setParams(
            activityLauncher,
            requireActivity(),
            "YOUR_METAMAP_CLIENT_ID",
            "YOUR_METAMAP_FLOW_ID",
            Metadata.Builder()
                .additionalData("userId", user?.id.orEmpty())
                .additionalData("email", user?.email.orEmpty())
                .additionalData("channel", "android-sdk")
                .additionalData("deviceId", sessionManager.getDeviceId())
                .build(),
        )
        binding?.backBtn?.onClick {
            findNavController().navigateUp()
        }
    }
}
