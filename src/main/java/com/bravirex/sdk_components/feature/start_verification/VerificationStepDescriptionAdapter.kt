/*
 * Builds, once and on first use, the list of step cards shown before a verification starts, and
 * serves it to a RecyclerView. The lazy list walks the flow's steps in order. It keeps each step
 * that is not completed, not of an excluded class and not a repeat of a class already kept, and
 * pairs it with an icon and a text. onCreateViewHolder picks one item layout for all rows from the
 * total count, and each VerificationStepDescriptionViewHolder then fills its row from the entry at
 * its position.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.TordaRexStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

internal class VerificationStepDescriptionAdapter(
    flow: VerificationFlow,
    private val appearanceManager: AppearanceManager,
    private val excludedFlowClasses: List<Class<out VerificationStep>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on the first call to getItemCount or onBindViewHolder, so a step type with no case
     * below throws at that point rather than in the constructor. For example, steps Document,
     * Document, Web, Web, Sms (completed) give three rows: Document, Web, Web.
     */
    private val verificationStepsDescription by lazy {
        val list = mutableListOf<VerificationStepDescription>()
        flow.verificationSteps.forEach { verificationStep ->
            val isDifferentSteps = !list.any {
                it.verificationStep::class == verificationStep::class &&
                    verificationStep::class != WebVerificationStep::class
            }
            // Exclusion compares exact runtime classes, so a subclass of an excluded class is
            // still shown.
            val showFlow = !excludedFlowClasses.any { it == verificationStep.javaClass }
            if (isDifferentSteps && showFlow && !verificationStep.completed) {
                // Web steps carry a remote icon URI and a translation instead of resource ids, and
                // the view holder uses which of these fields are set to decide how to draw the
                // row.
                val verificationStepDescription = when (verificationStep) {
                    is DocumentVerificationStep -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_document_icon,
                        description = R.string.metamap_label_upload_photos_proving_your_identity,
                    )
                    is BiometryUpload -> when (verificationStep.biometryType) {
                        // Any biometry type other than SELFIE and SELFIE_VIDEO falls to the last
                        // branch and gets the voice-liveness icon and title.
                        BiometryType.SELFIE -> VerificationStepDescription(
                            verificationStep = verificationStep,
                            image = R.drawable.metamap_ic_biometric_selfie,
                            description = R.string.metamap_label_take_a_selfie,
                        )
                        BiometryType.SELFIE_VIDEO -> VerificationStepDescription(
                            verificationStep = verificationStep,
                            image = R.drawable.metamap_ic_biometric_video,
                            description = R.string.metamap_label_record_a_short_selfie_video,
                        )
                        else -> VerificationStepDescription(
                            verificationStep = verificationStep,
                            image = R.drawable.metamap_ic_biometric_selfie_voice,
                            description = R.string.metamap_label_voiceliveness_title,
                        )
                    }
                    is ESignVerificationStep -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_esign,
                        description = R.string.metamap_label_signature_centerTitle,
                    )
                    is SmsUpload -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_phone,
                        description = R.string.metamap_label_sms_check_action,
                    )
                    is EmailVerification -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_email_verification_step,
                        description = R.string.metamap_label_email_validation_action,
                    )
                    is WebVerificationStep -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        imageURI = verificationStep.iconURI,
                        translation = verificationStep.translation,
                    )
                    is LocationIntelligenceStep -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_location_verification_step,
                        description = R.string.metamap_label_location_validation_action,
                    )
                    is TordaRexStep -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = R.drawable.metamap_ic_action_video_kyc_verification_step,
                        description = R.string.metamap_label_record_video,
                    )
                    else -> throw java.lang.Exception("Unable to parse verification step")
                }
                // Appending keeps the flow's order, which is also the row order.
                list.add(verificationStepDescription)
            }
        }
        list
    }

    override fun getItemCount(): Int = verificationStepsDescription.size

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VerificationStepDescriptionViewHolder).onBind(verificationStepsDescription[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // One layout is used for every row, chosen from the total count: 1 step gives the big
        // layout, 2 or 3 the mid one, and 4 or more the small one.
        val itemView = when (itemCount) {
            1 -> inflater.inflate(R.layout.metamap_item_verification_preview_big, parent, false)
            2, 3 -> inflater.inflate(R.layout.metamap_item_verification_preview_mid, parent, false)
            else -> inflater.inflate(R.layout.metamap_item_verification_preview_small, parent, false)
        }
        return VerificationStepDescriptionViewHolder(itemView, appearanceManager)
    }
}
