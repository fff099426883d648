/*
 * Holds the state of a phone-number entry screen that sends an SMS code, and exposes it through
 * stateLiveData, with a countdown text in counterLiveData. Countries arrive from the repo's
 * countryFlow and typed text arrives through updatePhoneInput; both pass through buildPhoneInput,
 * which formats the digits and places the cursor. submitPhone checks validity and the attempt
 * limit, calls sendSms, then moves to SmsSent and starts resetCounter's one-second ticker.
 * saveState and restoreState copy both LiveData values to and from the SavedStateHandle under the
 * same two keys, and skip posts its result from the IO dispatcher.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.phone.PhoneObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize

internal class PhoneInputVM(
    val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The states are Parcelable so that saveState can put the current one into the
     * SavedStateHandle.
     */
    sealed class State : Parcelable {
        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val selection: Int,
            val isValid: Boolean,
            val isSelectionInTheEnd: Boolean
        ) : State()

        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            val errorMessage: Int
        ) : State()

        @Parcelize
        object Loading : State()

        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String
        ) : State()

        @Parcelize
        object None : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        data class SkipError(
            val error: VerificationError
        ) : State()
    }

    /**
     * Starting at None sends the first country from the flow down onCountrySelected's else branch,
     * which builds an empty number.
     */
    val stateLiveData = MutableLiveData<State>().apply { value = State.None }
    val counterLiveData = MutableLiveData<String>()
    /**
     * UTC makes Date(diff) format as a plain duration, so 45000 ms shows as "00:45".
     */
    private val timeFormat = SimpleDateFormat("mm:ss").also { it.timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Set only after a successful send: the country's position followed by the bare digits, for
     * example "52" and "5551234" give "525551234".
     */
    var fullPhoneNumber: String = ""
        private set
    private var tickerChannel: ReceiveChannel<Unit>? = null
    private val counterDurationMs = 60 * 1000

    init {
        viewModelScope.launch {
            phoneVerificationRepo
                .countryFlow
                .filterNotNull()
                .collect { onCountrySelected(it) }
        }
    }

    fun buildPhoneInput(
        country: Country,
        phone: String,
        selection: Int
    ): State.PhoneInput {
        // Any exception here, including one from using a null formatting result, falls through to
        // the catch block, which keeps the raw text and cursor and marks the number invalid.
        return try {
            val digitsInput = phone.filter { ch -> ch.isDigit() }
            val inputWithCode = PhoneNumberUtils.formatNumber(digitsInput, country.code)
            // The formatter can prefix "+" and the country's position; that prefix is stripped, so
            // only the local part is stored.
            val formattedInput = inputWithCode.removePrefix("+${country.position}")
            val newSelection = computeSelection(selection, phone, formattedInput)

            // Valid means that only digits, spaces, parentheses and hyphens remain; a leftover "+"
            // or letter makes the number invalid.
            val isValidNumberInput = formattedInput.all { it.isDigit() || it in " ()-" }
            // Measured against the raw input, not the formatted result.
            val isSelectionInEnd = selection == phone.length
            State.PhoneInput(
                selectedCountry = country,
                phoneDigits = formattedInput,
                selection = newSelection,
                isValid = isValidNumberInput,
                isSelectionInTheEnd = isSelectionInEnd
            )
        } catch (ex: Exception) {
            State.PhoneInput(
                selectedCountry = country,
                phoneDigits = phone,
                selection = selection,
                isValid = false,
                isSelectionInTheEnd = selection == phone.length
            )
        }
    }

    // Moves the cursor past the same digits in the formatted number as it had in the raw input.
    private fun computeSelection(selection: Int, phoneWithOldSelection: String, formattedPhone: String): Int {
        var onlyDigitsInWhichSelected = ""
        for (i in 0 until selection) {
            // The length guard tolerates a selection past the end of the raw text.
            if (phoneWithOldSelection.length > i && phoneWithOldSelection[i].isDigit()) {
                onlyDigitsInWhichSelected += phoneWithOldSelection[i]
            }
        }
        // Each digit left of the old cursor is consumed in order, and the index after the last one
        // is returned. For raw "5551" with selection 3, the digits are "555": they are consumed at
        // indexes 0 to 2, and the empty check at index 3 returns 3. With selection 4, the list
        // only empties at the final "1", so the length is returned.
        for ((i, ch) in formattedPhone.withIndex()) {
            if (onlyDigitsInWhichSelected.isEmpty()) {
                return i
            }
            // Separators and digits that don't match are passed over without being consumed.
            if (onlyDigitsInWhichSelected.first() == ch) {
                onlyDigitsInWhichSelected = onlyDigitsInWhichSelected.drop(1)
            }
        }
        return formattedPhone.length
    }

    /**
     * Digits typed in PhoneInput or SmsSent carry over to the new country, with the cursor at 0.
     * Error, Loading and the other states start again with an empty number.
     */
    fun onCountrySelected(givenCountry: Country) {
        when (val curState = stateLiveData.value) {
            is State.PhoneInput -> {
                val newState = buildPhoneInput(givenCountry, curState.phoneDigits, 0)
                setState(newState)
            }
            is State.SmsSent -> {
                val newState = buildPhoneInput(givenCountry, curState.phoneDigits, 0)
                setState(newState)
            }
            else -> setState(buildPhoneInput(givenCountry, "", 0))
        }
    }

    fun resetCounter() {
        // The end time is fixed before the coroutine starts, so each tick computes the time left
        // from the same deadline.
        val endTime = System.currentTimeMillis() + counterDurationMs

        viewModelScope.launch {
            // Cancelling any earlier ticker leaves a single countdown writing to counterLiveData.
            tickerChannel?.cancel()
            val channel = ticker(delayMillis = 1_000)
            tickerChannel = channel
            channel.consumeEach {
                val diff = endTime - System.currentTimeMillis()
                if (diff > 0) {
                    counterLiveData.value = timeFormat.format(Date(diff))
                } else {
                    // Cancelling the channel ends consumeEach, and the empty text marks the
                    // countdown as finished.
                    tickerChannel?.cancel()
                    counterLiveData.value = ""
                }
            }
        }
    }

    /**
     * Returns true only when a State was saved; the counter text is restored on its own.
     */
    fun restoreState(): Boolean {
        var restored = false
        val state = savedStateHandle.get<State?>("saved_state_key")
        if (state != null) {
            restored = true
            stateLiveData.value = state
        }
        val counter = savedStateHandle.get<String?>("saved_counter_key")
        if (counter != null) {
            counterLiveData.value = counter
        }
        return restored
    }

    fun saveState() {
        val state = stateLiveData.value
        savedStateHandle["saved_state_key"] = state
        savedStateHandle["saved_counter_key"] = counterLiveData.value
    }

    /**
     * Typing in Error returns to PhoneInput. In PhoneInput, unchanged text leaves the state and
     * cursor alone. Input in any other state is ignored.
     */
    fun updatePhoneInput(selection: Int, phone: String) {
        val curState = stateLiveData.value
        if (curState is State.Error) {
            val newState = buildPhoneInput(curState.selectedCountry, phone, selection)
            stateLiveData.value = newState
        } else if (curState is State.PhoneInput) {
            if (curState.phoneDigits != phone) {
                val newState = buildPhoneInput(curState.selectedCountry, phone, selection)
                stateLiveData.value = newState
            }
        }
    }

    fun skip() {
        // postValue is used because the caller's thread is not assumed, and the result below is
        // posted from IO.
        stateLiveData.postValue(State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.skip(prefetchDataHolder.prefetchedVersion)
            // An INPUT_SKIPPED error counts as a successful skip.
            val newState = if (result.error == null || result.error.type == MediaVerificationError.INPUT_SKIPPED) {
                State.SkipSuccess
            } else {
                State.SkipError(result.error)
            }
            stateLiveData.postValue(newState)
        }
    }

    private fun setState(state: State) {
        // Data-class equality keeps an identical state from being emitted again.
        if (state != stateLiveData.value) {
            stateLiveData.value = state
        }
    }

    fun submitPhone() {
        val oldState = stateLiveData.value
        // Submitting from any state other than PhoneInput resets the screen to None.
        if (oldState !is State.PhoneInput) {
            setState(State.None)
            return
        }
        val country = oldState.selectedCountry
        val phone = oldState.phoneDigits
        if (oldState.isValid) {
            // At three or more attempts, no SMS request is made.
            if (phoneVerificationRepo.attemptCount >= 3) {
                setState(State.AttemptsExhausted)
            } else {
                // Runs on viewModelScope's main dispatcher, so setState may assign value directly.
                viewModelScope.launch {
                    setState(State.Loading)
                    val result = phoneVerificationRepo.sendSms(country, prefetchDataHolder.prefetchedVersion, phone)
                    // A PHONE_RESEND_LOCKED error is treated the same as success.
                    if (result.error == null || result.error.type == MediaVerificationError.PHONE_RESEND_LOCKED) {
                        val onlyDigitsPhone = phone.filter { ch -> ch.isDigit() }
                        fullPhoneNumber = "${country.position}$onlyDigitsPhone"
                        setState(State.SmsSent(country, onlyDigitsPhone))
                        resetCounter()
                    } else {
                        setState(State.Error(country, phone, R.string.metamap_error_invalid_phone_number))
                    }
                }
                // Tracked as soon as the send is launched, before its result is known.
                trackEvent(PhoneVerificationEvent(PhoneObtained(country.code)))
            }
        } else {
            // An invalid number shows the error without any network call.
            setState(State.Error(country, phone, R.string.metamap_error_invalid_phone_number))
        }
    }

}
