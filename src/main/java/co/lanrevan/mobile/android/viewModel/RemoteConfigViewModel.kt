/*
 * Exposes Remote Config flags and keys to the UI as LiveData, reading every value once from the
 * helper's instance when the ViewModel is built. Later fetches do not update these LiveData, so a
 * screen sees whatever was active or defaulted at construction.
 */
package co.lanrevan.mobile.android.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.lanrevan.mobile.android.utils.helper.RemoteConfigHelper

import com.google.firebase.remoteconfig.ktx.get

import javax.inject.Inject

class RemoteConfigViewModel @Inject constructor(
    remoteConfigHelper: RemoteConfigHelper
) : ViewModel() {
    private val greyTagSectionVisible = MutableLiveData<Boolean>()
    private val forcedUpdateMinVersionCode = MutableLiveData<Long>()
    private val flwKeys = MutableLiveData<Pair<String, String>>()
    private val languageFeatureVisible = MutableLiveData<Boolean>()
    private val virtualCardWithdrawFeatureVisible = MutableLiveData<Boolean>()
    private val billPaymentFeatureVisible = MutableLiveData<Boolean>()

    init {
        val remoteConfig = remoteConfigHelper.remoteConfig
        // Each lookup returns the active value, or the registered default when none is active; a
        // key with neither yields false, 0 or an empty string.
        greyTagSectionVisible.setValue(remoteConfig["showGreyTagSection"].asBoolean())
        forcedUpdateMinVersionCode.setValue(remoteConfig["forcedUpdateMinVersionCode"].asLong())
        val flwPublicKey = remoteConfig["flw_public_key"].asString()
        val flwEncryptionKey = remoteConfig["flw_encryption_key"].asString()
        // The pair holds the public key first and the encryption key second.
        flwKeys.setValue(Pair(flwPublicKey, flwEncryptionKey))
        languageFeatureVisible.setValue(remoteConfig["showLanguageFeature"].asBoolean())
        virtualCardWithdrawFeatureVisible.setValue(remoteConfig["showVirtualCardWithdrawFeature"].asBoolean())
        billPaymentFeatureVisible.setValue(remoteConfig["showBillPaymentFeature"].asBoolean())
    }

    /**
     * Callers get read-only views, and only this class sets the values.
     */
    fun getFlwKeys(): LiveData<Pair<String, String>> {
        return flwKeys
    }

    fun getGreyTagSectionVisible(): LiveData<Boolean> {
        return greyTagSectionVisible
    }

    fun getForcedUpdateMinVersionCode(): LiveData<Long> {
        return forcedUpdateMinVersionCode
    }

    fun getEnableLanguageFeature(): LiveData<Boolean> {
        return languageFeatureVisible
    }

    fun billPaymentFeatureVisible(): LiveData<Boolean> {
        return billPaymentFeatureVisible
    }
}
