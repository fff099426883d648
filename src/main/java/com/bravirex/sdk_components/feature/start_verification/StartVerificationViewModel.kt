/*
 * Fetches translations for a flow's web steps and reports progress through translationState.
 * fillWebContainerStepsTranslations runs in viewModelScope: it sets Fetching, fetches one
 * WebVerificationStep at a time, writes the result into that step's translation field, and then
 * sets Received. Steps of the passed flow are changed in place, so observers should read
 * translations only after Received.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class StartVerificationViewModel(
    private val translationsRepo: TranslationsRepo
) : ViewModel() {
    private val mutableTranslationState = MutableStateFlow<TranslationState>(TranslationState.Initial)
    /**
     * Exposed read-only, so only this class can change the state.
     */
    val translationState: StateFlow<TranslationState> = mutableTranslationState

    sealed class TranslationState {
        object Initial : TranslationState()
        object Fetching : TranslationState()
        object Received : TranslationState()
    }

    fun fillWebContainerStepsTranslations(
        flow: VerificationFlow,
        defaultLanguage: String
    ) {
        viewModelScope.launch {
            mutableTranslationState.value = TranslationState.Fetching
            flow.verificationSteps.filterIsInstance<WebVerificationStep>().map { step ->
                val translationsMap = translationsRepo.fetchTranslationsForMerlin(step.translationURI)
                // The saved language is preferred and defaultLanguage is the fallback; a null map
                // or a missing entry in both leaves translation null.
                step.translation = translationsMap?.get(LocaleManager.getSavedLanguage())
                    ?: (translationsMap?.get(defaultLanguage))
            }
            mutableTranslationState.value = TranslationState.Received
        }
    }
}
