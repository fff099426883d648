package metamap.clicks

import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.a
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Click listener shared by several screens: [kind] selects the handler and
 * [target] is the screen (or binding) it acts on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts target to the type its kind expects, so a kind paired with the wrong
        // target fails with a ClassCastException at click time.
        when (kind) {
            0 -> with(target as BaseErrorFragment) {
                a(UserActionEvent(Clicked(), screenName, C.value as String))
                if (B.value as Boolean) c().c() else c().b()
            }
            1 -> with(target as DocumentCameraFragment) {
                // Disabling the clicked view first keeps further taps from reaching p() again
                // while it stays disabled.
                view.isEnabled = false
                a(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
                p()
            }
            2 -> with(target as DocumentConsentFragment) {
                val viewModel = B.value as DocumentConsentViewModel
                val time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).time
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // The Date is an instant, so only the formatter's zone decides the output; without
                // this line the literal 'Z' would label device-local time as UTC.
                format.timeZone = TimeZone.getTimeZone("GMT")
                // The text has the shape yyyy-MM-ddTHH:mm:ss.SSSZ, with milliseconds and a literal
                // Z.
                viewModel.d(format.format(time))
            }
            3 -> with(target as SelectCountryFragment) {
                // No navigation happens while the fragment has no activity.
                activity ?: return
                // Stops silently when the lookup yields null, including when F is null.
                val country = g().d(F?.s) ?: return
                c().h(
                    MetamapDestination(
                        R.id.toStateProvincePick,
                        Bundle().apply { putParcelable("country_key", country) }
                    )
                )
            }
            4 -> with(target as SelectDocumentFragment) {
                // Both a country and a document must be selected; if either is missing nothing is
                // logged or navigated.
                val country = I ?: return
                val document = J ?: return

                a(UserActionEvent(Selected(document.id), screenName, "documentSelector"))

                // D(country) runs before the check below, which is passed the same document.
                document.D(country)
                // The check picks the next screen: the country picker for this document, or the
                // hint screen starting at page 1.
                if ((G.value as CountriesRepo).i(country.s, document)) {
                    c().h(
                        SelectCountryFragment.a(
                            document,
                            h().v,
                            false,
                            h().w
                        )
                    )
                } else {
                    c().h(
                        DocumentHintFragment.a(
                            DocPage(document, 1),
                            h().v,
                            false,
                            h().w
                        )
                    )
                }
            }
            5 -> with(target as SelectPorTypeFragment) {
                a(UserActionEvent(Clicked(), screenName, "nextButton"))

                @Suppress("UNCHECKED_CAST")
                val docPage = A.value as DocPage<ProofOfResidency>
                val por = docPage.s
                // Keeps t and u from the current residency proof and replaces only the value taken
                // from F.
                val page = docPage.copy(ProofOfResidency(F, por.t, por.u))
                c().h(
                    ProofOfResidenceHintFragment.a(
                        page,
                        (B.value as Number).toInt(),
                        C.value as Boolean
                    )
                )
            }
            6 -> (target as EmailVerificationFragment).j()
            7 -> with(target as IpCountryRestrictedFragment) {
                if (A.value as Boolean) c().c() else c().k(false)
            }
            8 -> with(target as VideoLivenessFragment) {
                binding.recordButton.apply {
                    visibility = View.GONE
                }
                binding.rvvLivenessHint.apply {
                    visibility = View.VISIBLE
                }
                // Reset the record button before recording again
                binding.recordButton.apply {
                    B = false
                    C = 0
                    invalidate()
                }
                binding.z.setText(R.string.metamap_position_your_face_video)
                // Any nonzero O becomes 0 and 0 becomes 1, so repeated taps alternate between the
                // two values.
                O = if (O != 0) 0 else 1
                // The state is reset before the camera is reopened so recording starts from
                // Initial.
                G.value = VideoCameraFragment.State.Initial
                checkPermissionAndOpenCamera()
            }
            9 -> with(target as VideoLivenessHintFragment) {
                a(UserActionEvent(Clicked(), screenName, "captureVideoLivenessButton"))
                c().h(MetamapDestination(R.id.toLiveness, Bundle()))
            }
            10 -> with(target as PhoneInputFragment) {
                c().h(MetamapDestination(R.id.toSelectPhoneCode, Bundle()))
            }
            11 -> with(target as SelfieHintFragment) {
                a(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
                c().h(MetamapDestination(R.id.toSelfieCamera, Bundle()))
            }
            12 -> with(target as StartVerificationFragment) {
                a(UserActionEvent(Clicked(), screenName, "startButton"))

                if (B.value as Boolean) {
                    c().j()
                } else {
                    // Location collection is considered only when c().f() returns null; otherwise
                    // the flow goes straight to c().m().
                    if (c().f() == null) {
                        // Location is collected only when the flow has a location step,
                        // GPS is on and the permission is granted
                        var collectLocation = false
                        if (d().u.any { it is LocationIntelligenceStep }) {
                            val manager = ContextCompat.getSystemService(
                                requireContext(),
                                LocationManager::class.java
                            )
                            // The && short-circuits, so isProviderEnabled is called only on a
                            // non-null manager; an exception from it counts as GPS off rather than
                            // escaping the click.
                            val gpsEnabled = manager != null && try {
                                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                            } catch (e: Exception) {
                                false
                            }
                            if (gpsEnabled && LocationExtensions.d(requireContext())) {
                                collectLocation = true
                            }
                        }
                        if (collectLocation) {
                            showLoadingState(true)
                            val locationViewModel = E.value as LocationViewModel
                            val metadata = MetaMapTimerMetadata(G)
                            // Falls back to 200.0f when F.value is null or u or t yields null
                            // along the chain.
                            val accuracy = (F.value as LocationIntelligenceStep?)?.u?.t ?: 200.0f
                            locationViewModel.f(locationViewModel, accuracy)
                            locationViewModel.e(metadata)
                            // Returning here skips c().m() below, so that call happens only when
                            // location is not collected.
                            return
                        }
                    }
                    c().m()
                }
            }
            13 -> with(target as VoiceLivenessHintFragment) {
                a(UserActionEvent(Clicked(), screenName, "captureVoiceLivenessButton"))
                c().h(MetamapDestination(R.id.toVoiceLiveness, Bundle()))
            }
            // Kinds 14, 15 and every other value go to the help-center handlers; any kind above 15
            // is treated as the article-search binding.
            14 -> IntercomCarouselActivity.h(target as IntercomCarouselActivity, view)
            15 -> IntercomArticleSearchActivity.j(target as IntercomArticleSearchActivity, view)
            else -> IntercomArticleSearchActivity.h(target as IntercomActivityArticleSearchBinding, view)
        }
    }
}
