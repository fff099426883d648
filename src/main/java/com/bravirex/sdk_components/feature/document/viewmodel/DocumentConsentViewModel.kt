/*
 * Submits the user's consent for the first prefetched consent entry and tracks the request in
 * uiState. The state starts at Initial and becomes Progress as soon as submitConsent runs. It
 * becomes Success or Error once the repository call on the IO dispatcher returns.
 * documentConsentRuntimeRepo is resolved lazily through Koin, and this class's methods never read
 * it.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.component.inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel(), SdkKoinComponent {

    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by inject()

    val uiState: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    fun submitConsent(consent: String?) {
        // A null prefetchedData or consents throws NullPointerException, and an empty consents
        // list throws NoSuchElementException, both before the state moves to Progress.
        val data = prefetchDataHolder.prefetchedData!!.consents!!.first()

        uiState.value = State.Progress

        viewModelScope.launch(dispatcher.io) {
            // If consent is null, the entry's country value is sent in its place.
            val response = docUploadRepository.uploadConsent(
                prefetchDataHolder.prefetchedVersion,
                data,
                consent ?: data.country
            )
            // Unlike the upload flow, any non-null error here becomes Error, whatever its type.
            uiState.value = if (response.error == null) State.Success else State.Error(
                response.error
            )
        }
    }

    sealed class State {
        object Progress : State()
        object Initial : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

}
