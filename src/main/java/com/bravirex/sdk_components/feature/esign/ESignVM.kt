/*
 * Drives an e-sign screen: it reads the e-sign step from prefetched flow data, downloads each
 * document's PDF and submits the signer's acceptance. Results are published through downloadState
 * and signState, which start at None, switch to Loading and end in a success or error State. Each
 * accept call adds one entry to formParams and then sends the whole map, so documents accepted
 * earlier are still included in later requests. Clearing the ViewModel removes the repository's
 * PDF directory.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ESignVM(
    val eSignRepo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Resolved on first access; first() throws NoSuchElementException if the flow holds no
     * ESignVerificationStep, so nothing that touches the step should run before one exists.
     */
    val verificationStep: ESignVerificationStep by lazy {
        prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()
    }
    val formParams = linkedMapOf<String, String>()
    val downloadedPaths = mutableListOf<String>()
    val downloadState = MutableStateFlow<State>(State.None)
    val signState = MutableStateFlow<State>(State.None)
    /**
     * With replay = 1 and DROP_OLDEST, emitting never suspends, and a late collector receives only
     * the newest value.
     */
    internal val eventFlow: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val isTouchSignRequired by lazy { verificationStep.fullNameRequired }

    val stepCount by lazy { verificationStep.documents.size }

    fun accept(index: Int, fullName: String) {
        viewModelScope.launch {
            // An index outside documents throws here, inside the launched coroutine, before
            // signState changes.
            val docToSign = verificationStep.documents[index]
            val timestampedDocId = ESignRepo.pairWithTimestamp(docToSign)
            formParams[timestampedDocId.first] = timestampedDocId.second
            signState.value = State.Loading
            val verificationError = eSignRepo.accept(
                fullName,
                timestampedDocId.second,
                formParams
            ).error

            // A null error means success and logs an Uploaded event; otherwise the error's type
            // code goes into a Failed event and the error is exposed as State.Error.
            signState.value = verificationError.let {
                if (it == null) {
                    trackEvent(ESignVerificationEvent(Uploaded(), stepCount, null))
                    State.SignSuccess
                } else {
                    trackEvent(ESignVerificationEvent(Failed(it.type.code, null, stepCount), stepCount, null))
                    State.Error(it)
                }
            }
        }
    }

    fun startDownload(docToSign: DocToSign) {
        viewModelScope.launch {
            downloadState.value = State.Loading
            val pdfPath = eSignRepo.downloadDoc(docToSign)
            // A null path from downloadDoc is the only failure signal here; each successful path
            // is appended to downloadedPaths.
            downloadState.value = if (pdfPath == null) {
                State.ErrorDownloadPdf
            } else {
                downloadedPaths += pdfPath
                State.Success(pdfPath)
            }
        }
    }

    override fun onCleared() {
        eSignRepo.pdfDirectory.also {
            it.mkdirs()
            it.deleteRecursively()
        }

        super.onCleared()
    }

    sealed class State {
        object None : State()
        object Loading : State()
        object SignSuccess : State()
        data class Success(val pdfPath: String) : State()
        data class Error(val error: VerificationError) : State()
        object ErrorDownloadPdf : State()
    }
}
