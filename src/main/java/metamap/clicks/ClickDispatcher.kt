/*
 * Routes one tap to one of fourteen screen-specific actions. The integer kind, fixed at
 * construction, picks a branch of the when expression, and the untyped target is cast to the
 * screen class that branch expects. Most branches record a click or selection event through
 * trackEvent and then hand control to the screen's navigation object to move to a destination, go
 * back, cancel or restart the flow. A few branches change screen state instead, such as resetting
 * the liveness camera or submitting a consent timestamp. Kind and target must match, because each
 * cast is unchecked and a mismatch throws ClassCastException; a kind outside 0 to 13 does nothing.
 */
package metamap.clicks

import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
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
        when (kind) {
            // A closeable error screen ends the whole verification, while a non-closeable one only
            // returns to the previous screen. In both cases the event is logged first, under the
            // button name the fragment supplies.
            0 -> with(target as BaseErrorFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, primaryButtonAnalyticsName))
                if (isCloseable) navigation.cancelVerification() else navigation.goBack()
            }
            1 -> with(target as DocumentCameraFragment) {
                // Disabling the clicked view first keeps further taps from reaching takePhoto() again
                // while it stays disabled.
                view.isEnabled = false
                trackEvent(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
                takePhoto()
            }
            2 -> with(target as DocumentConsentFragment) {
                // The Calendar's zone does not change the resulting Date, because a Date is an
                // absolute instant; the GMT zone matters only on the formatter below.
                val time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).time
                // The pattern writes a literal Z, so setting the formatter's zone to GMT on the
                // next line is what makes the text true UTC. For example, a tap at 15:30 local
                // time in UTC+2 is written as 13:30:00.000Z.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                format.timeZone = TimeZone.getTimeZone("GMT")
                viewModel.submitConsent(format.format(time))
            }
            3 -> with(target as SelectCountryFragment) {
                // Stops when the fragment is not attached to an activity, before any lookup or
                // navigation happens.
                activity ?: return
                // Stops silently when the lookup yields null, including when selectedCountry is null.
                val country = countriesRepo.findCountryByCode(selectedCountry?.code ?: return) ?: return
                // The country that was found is sent to the state or province picker as a
                // Parcelable under the key country_key.
                navigation.navigateTo(
                    MetamapDestination(
                        R.id.toStateProvincePick,
                        Bundle().apply { putParcelable("country_key", country) }
                    )
                )
            }
            4 -> with(target as SelectDocumentFragment) {
                // Both a country and a document must be selected. A tap before either is chosen
                // does nothing and logs no event.
                val country = selectedCountry ?: return
                val document = selectedDocument ?: return

                trackEvent(UserActionEvent(Selected(document.id), screenName, "documentSelector"))

                // Setting the country runs before the check below, which is passed the same document.
                document.country = country
                // When the repo reports that this country supports the document, the flow opens
                // country selection for that document. Otherwise it opens the hint screen for page
                // 1 of the document. Both paths pass the step's group and omit flag.
                if (CountriesRepo.supportsDocumentForCountry(country.code, document)) {
                    navigation.navigateTo(
                        SelectCountryFragment.createDestination(
                            document,
                            verificationStep.group,
                            false,
                            verificationStep.isMeritBlockOmitable
                        )
                    )
                } else {
                    navigation.navigateTo(
                        DocumentHintFragment.destination(
                            DocPage(document, 1),
                            verificationStep.group,
                            false,
                            verificationStep.isMeritBlockOmitable
                        )
                    )
                }
            }
            5 -> with(target as SelectPorTypeFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, "nextButton"))

                // The current page is read through its value holder on every tap, so the copy
                // below is always built from the page that holder returns.
                val docPage = docPageLazy.value
                val por = docPage.document
                // Keeps country and region from the current residency proof and replaces only the
                // value taken from porType.
                val page = docPage.copy(ProofOfResidency(porType, por.country, por.region))
                // The rebuilt page goes to the proof-of-residence hint together with the document
                // group and the omit flag, both also read through their holders.
                navigation.navigateTo(
                    ProofOfResidenceHintFragment.destination(
                        page,
                        documentGroupLazy.value,
                        canOmitLazy.value
                    )
                )
            }
            6 -> (target as EmailVerificationFragment).resetToInitial()
            7 -> with(target as IpCountryRestrictedFragment) {
                // A critical restriction ends the verification. Otherwise the flow starts again,
                // with false passed to startFlow.
                if (isCritical) navigation.cancelVerification() else navigation.startFlow(false)
            }
            8 -> with(target as VideoLivenessFragment) {
                // The record button is hidden and the liveness hint view is shown in its place,
                // before the button's own drawing state is reset below.
                binding.recordButton.apply {
                    visibility = View.GONE
                }
                binding.rvvLivenessHint.apply {
                    visibility = View.VISIBLE
                }
                // Reset the record button before recording again
                binding.recordButton.apply {
                    stopActive = false
                    sweepAngle = 0
                    invalidate()
                }
                binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)
                // Any nonzero lensFacing becomes 0 and 0 becomes 1, so repeated taps alternate
                // between the two values.
                lensFacing = if (lensFacing != 0) 0 else 1
                // The state returns to Initial before the permission check and camera open, so the
                // new lensFacing value is already set when the camera is opened again.
                mutableState.value = VideoCameraFragment.State.Initial
                checkPermissionAndOpenCamera()
            }
            9 -> with(target as VideoLivenessHintFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, "captureVideoLivenessButton"))
                // This destination gets an empty Bundle, the same as the phone-code, selfie-camera
                // and voice-liveness branches.
                navigation.navigateTo(MetamapDestination(R.id.toLiveness, Bundle()))
            }
            10 -> with(target as PhoneInputFragment) {
                navigation.navigateTo(MetamapDestination(R.id.toSelectPhoneCode, Bundle()))
            }
            11 -> with(target as SelfieHintFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
                navigation.navigateTo(MetamapDestination(R.id.toSelfieCamera, Bundle()))
            }
            12 -> with(target as StartVerificationFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, "startButton"))

                // A reused verification skips location collection and the connection check, and
                // moves directly to the next step.
                if (isReusageStart) {
                    navigation.goToNextStep()
                } else {
                    // Location collection is considered only when getConnectionDataDestination()
                    // returns null; otherwise the flow goes straight to restartFlow().
                    if (navigation.getConnectionDataDestination() == null) {
                        // Location is collected only when the flow has a location step,
                        // GPS is on and the permission is granted
                        var collectLocation = false
                        // Only a flow that contains at least one LocationIntelligenceStep triggers
                        // the system-service lookup and the GPS and permission checks.
                        if (verificationFlow.verificationSteps.any { it is LocationIntelligenceStep }) {
                            val manager = ContextCompat.getSystemService(
                                requireContext(),
                                LocationManager::class.java
                            )
                            // A missing LocationManager, or any exception while querying the GPS
                            // provider, counts as GPS off. Collection is then skipped instead of
                            // the click failing.
                            val gpsEnabled = manager != null && try {
                                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                            } catch (e: Exception) {
                                false
                            }
                            if (gpsEnabled && LocationExtensions.hasLocationPermission(requireContext())) {
                                collectLocation = true
                            }
                        }
                        if (collectLocation) {
                            // The loading state is shown before the fetch begins. The view model
                            // receives itself as the first argument of fetchLocation, along with
                            // the chosen accuracy.
                            showLoadingState(true)
                            // The timer metadata is built from locationAttemptLimit and handed to
                            // startTimer right after the fetch starts.
                            val metadata = MetaMapTimerMetadata(locationAttemptLimit)
                            // Falls back to 200.0f when locationIntelligenceStep is null.
                            val accuracy = locationIntelligenceStep?.verificationFDLocationIntelligence?.accuracy ?: 200.0f
                            locationViewModel.fetchLocation(locationViewModel, accuracy)
                            locationViewModel.startTimer(metadata)
                            // Returning here skips restartFlow() below, so that call happens only when
                            // location is not collected.
                            return
                        }
                    }
                    // Reached when a connection data destination exists, or when no location is
                    // collected because there is no location step, GPS is off or permission is
                    // missing.
                    navigation.restartFlow()
                }
            }
            13 -> with(target as VoiceLivenessHintFragment) {
                trackEvent(UserActionEvent(Clicked(), screenName, "captureVoiceLivenessButton"))
                navigation.navigateTo(MetamapDestination(R.id.toVoiceLiveness, Bundle()))
            }
        }
    }
}
