package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * Missing from the tree; written from its callers: the documents uploaded during a verification,
 * which the consent step checks.
 */
internal class DocumentConsentRuntimeRepo {
    val documents: MutableList<Document> = mutableListOf()
}
