package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

/**
 * Each supported document kind maps to its own square icon. Any other Document subtype throws
 * IllegalArgumentException, so a new subtype needs a branch here.
 */
@DrawableRes
internal fun getDocumentIconRes(doc: Document): Int =
    when (doc) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }

/**
 * Custom documents show their own name. A national ID uses its subtype title and falls back to the
 * generic label only when that title is null. Unknown subtypes throw, as in getDocumentIconRes.
 */
internal fun getDocumentLabel(
    context: Context,
    doc: Document
): String = when (doc) {
    is CustomDoc -> doc.name
    is Passport -> context.getString(R.string.metamap_label_passport)
    is NationalId -> doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)
    is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
    is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
    else -> throw IllegalArgumentException("Unhandled document")
}
