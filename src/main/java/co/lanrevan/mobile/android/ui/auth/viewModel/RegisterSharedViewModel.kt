/*
 * Keeps registration input in one LiveData of RegisterData. Each setter replaces the whole value
 * with a copy that has one field changed, then logs the new state.
 */
package co.lanrevan.mobile.android.ui.auth.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.lanrevan.mobile.android.ui.auth.model.RegisterData
import co.lanrevan.mobile.shared.domain.model.SupportedCountry

import timber.log.Timber

class RegisterSharedViewModel: ViewModel() {

    val registerState = MutableLiveData(RegisterData())

    fun setCountry(newCountry: SupportedCountry){
        // If the LiveData ever held null, the safe call would store null rather than a new
        // RegisterData.
        registerState.value = registerState.value?.copy(country = newCountry)
        Timber.d(registerState.value.toString())
    }
    fun setEmail(email: String){
        // An empty string is stored as null, so a cleared email field looks the same as one never
        // set.
        val emailOrNull = email.ifEmpty { null }
        registerState.value = registerState.value?.copy(email = emailOrNull)
        Timber.d(registerState.value.toString())
    }


}
