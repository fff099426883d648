/*
 * Uploads one document page and reports the result through uiState. uploadPage logs an analytics
 * event, sets Loading, and then runs the upload in a coroutine on the default dispatcher. The
 * page's document type picks the repository call: a CustomDoc goes to uploadCustomDoc, and
 * anything else goes to uploadDoc. Each call overwrites uiState, so if two uploads overlap,
 * whichever finishes last decides the state.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.core.component.KoinComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DocUploadVm(
    val docUploadRepository: DocUploadRepository,
    val prefetchDataHolder: PrefetchDataHolder,
    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    val countryRepo: CountriesRepo
) : ViewModel(), KoinComponent {

    /**
     * Starts in Loading, so a collector sees Loading even before any upload has been requested.
     */
    val uiState: MutableStateFlow<State> = MutableStateFlow(State.Loading)

    fun uploadPage(docPageStep: DocPageStep<*>): Unit = with(docPageStep) {
        trackEvent(DocumentUploadEvent(Uploaded(), group, docPage.toDocPageAnalyticsData()))
        // The branch checks docPage.document, not the step itself, and that check is the only
        // thing behind the DocPageStep<CustomDoc> cast below.
        if (docPage.document is CustomDoc) {
            uiState.value = State.Loading
            viewModelScope.launch(Dispatchers.Default) {
                // The cast is unchecked because generics are erased at runtime, so the compiler
                // does not verify it.
                val response = docUploadRepository.uploadCustomDoc(prefetchDataHolder.prefetchedVersion,
                    docPageStep as DocPageStep<CustomDoc>
                )
                // Errors of the non-blocking type still count as a successful upload
                if (response.error != null && response.error.type != MediaVerificationError.NON_BLOCKING) {
                    // Only a blocking error reaches observers, and it carries the repository's
                    // VerificationError as-is.
                    uiState.value = State.Error(response.error)
                } else uiState.value = State.Success()
            }
        } else {
            uiState.value = State.Loading
            viewModelScope.launch(Dispatchers.Default) {
                val response = docUploadRepository.uploadDoc(prefetchDataHolder.prefetchedVersion, docPageStep)
                // With no error, or with an error of type NON_BLOCKING, the state becomes Success
                // with response.data; any other error type becomes Error.
                if (response.error != null && response.error.type != MediaVerificationError.NON_BLOCKING) {
                    uiState.value = State.Error(response.error)
                } else uiState.value = State.Success(response.data)
            }
        }
    }

    sealed class State {
        object Loading : State()
        /**
         * Defaults to null, which is what the custom-document path always produces.
         */
        data class Success(val docUploadResponse: DocUploadResponse? = null) : State()
        data class Error(val error: VerificationError) : State()
    }

}
