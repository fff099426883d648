/*
 * Exposes the document steps of the prefetched verification flow as observable state for the
 * required-documents screen.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow

internal class RequiredDocumentsVm(
    prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    init {
        // Initial is replaced during construction, before any collector exists, so collectors see
        // SetupWithSteps; the filter keeps flow order and gives an empty list when there is no
        // document step.
        stateFlow.value =
            State.SetupWithSteps(
                prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<DocumentVerificationStep>()
            )
    }

    sealed class State {
        object Initial : State()
        data class SetupWithSteps(val documentSteps: List<DocumentVerificationStep>) : State()
    }
}
