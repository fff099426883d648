/*
 * Runs the SMS code step of phone verification. sendSms asks the repository to send a code, and
 * verify checks a four-digit code, both inside viewModelScope. Each outcome becomes a State that
 * updateState writes to stateLiveData, and the UI reads it from mergedState, which has
 * stateLiveData as a source. Both paths share the attempts counter: verify raises it and a
 * successful send resets it.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeDenied
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phone.ui.MediatorSourceObserver

internal class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Every case except Error is a singleton, so updateState drops a repeat of the current state.
     * Two Error values with the same errorId are equal and are dropped too.
     */
    sealed class State {
        object None : State()
        object SmsSent : State()
        object Loading : State()
        data class Error(val errorId: Int) : State()
        object SmsVerified : State()
        object TryAnotherPhoneNumber : State()
    }

    private val stateLiveData = MutableLiveData<State>(State.None)
    val mergedState: MediatorLiveData<State> = MediatorLiveData<State>().apply {
        addSource(stateLiveData, MediatorSourceObserver(this as MediatorLiveData<Any?>, this@SmsCodeInputVM, 1))
    }

    var attempts = 0
    val maxAttempts = 5

    fun sendSms(selectedCountry: Country, phoneNumber: String?) {
        viewModelScope.launch {
            updateState(State.Loading)
            val prefetchedVersion = prefetchDataHolder.prefetchedVersion
            val sendResult = phoneVerificationRepo.sendSms(selectedCountry, prefetchedVersion, phoneNumber.orEmpty())
            // Any send error is shown as the generic message, and attempts is left unchanged.
            sendResult.error?.let {
                updateState(State.Error(R.string.metamap_label_something_went_wrong))
                return@launch
            }

            updateState(State.SmsSent)
            // This bypasses updateState so the value returns to None right after SmsSent. A later
            // resend then publishes SmsSent again instead of being dropped as equal.
            stateLiveData.setValue(State.None)
            attempts = 0
        }
    }

    fun updateState(newState: State) {
        if (newState != stateLiveData.value) {
            stateLiveData.setValue(newState)
        }
    }

    fun verify(code: String, sessionId: String?, selectedCountry: Country) {
        // A code of any other length, such as a three-digit entry, is ignored with no state change
        // or event.
        if (code.length != 4) {
            return
        }
        trackEvent(PhoneVerificationEvent(PhoneCodeObtained()))
        updateState(State.Loading)

        // On the main thread: the result is set into the state's LiveData.
        viewModelScope.launch {
            val verificationResult = phoneVerificationRepo.verifyPhoneNumber(
                prefetchDataHolder.prefetchedVersion,
                sessionId.orEmpty(),
                selectedCountry,
                code
            )
            // This counts every reply, including a success.
            attempts += 1
            // Both phone errors lead to TryAnotherPhoneNumber. Any other error shows its type's
            // descriptionRes, and error is non-null there because null matches first.
            val newState: State = when (verificationResult.error?.type) {
                null -> {
                    State.SmsVerified
                }

                // A denied code is reported together with the number of attempts so far
                MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS -> {
                    trackEvent(PhoneVerificationEvent(PhoneCodeDenied(attempts)))
                    State.TryAnotherPhoneNumber
                }

                MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                    State.TryAnotherPhoneNumber
                }

                else -> State.Error(verificationResult.error.type.descriptionRes)
            }

            updateState(newState)
        }
    }
}
