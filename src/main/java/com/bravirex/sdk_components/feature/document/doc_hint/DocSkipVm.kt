/*
 * Skips or omits a document of a group through the repository, keyed by the prefetched
 * verification, and reports progress and outcome in stateFlow. Both actions go through run, which
 * sets InProgress at once. It then makes the call on the IO dispatcher and ends in SkipSuccess or
 * Error.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Written from its callers and its Koin definition: skips or omits a document of a group.
 */
internal class DocSkipVm(
    private val docHintRepository: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    fun skip(group: Int, docId: String) = run {
        // skipStep takes the document id before the group, while omitStep takes the group first.
        docHintRepository.skipStep(prefetchDataHolder.prefetchedVersion, docId, group)
    }

    fun omit(group: Int, docId: String) = run {
        docHintRepository.omitStep(prefetchDataHolder.prefetchedVersion, group, docId)
    }

    private fun run(call: suspend () -> com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult<*>) {
        stateFlow.value = State.InProgress
        viewModelScope.launch(Dispatchers.IO) {
            val result = call()
            // Any error in the result wins; a result without one counts as success for both skip
            // and omit.
            stateFlow.value = result.error?.let { State.Error(it) } ?: State.SkipSuccess
        }
    }

    sealed class State {
        object Initial : State()
        object InProgress : State()
        object SkipSuccess : State()
        data class Error(val error: VerificationError) : State()
    }
}
