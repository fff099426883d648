package co.lanrevan.mobile.shared.cache

import co.lanrevan.mobile.shared.domain.model.Kyc
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.User
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import com.russhwolf.settings.Settings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A missing or blank value decodes to an empty model, and a missing currency reads as "USD".
 */
class SessionManager {
    val settings: Settings = Settings()

    val userDataKey = "USER_DATA"
    val walletBalanceKey = "CURRENT_WALLET_BALANCE"
    val userTokenKey = "USER_TOKEN"
    val appsFlyerTokenKey = "APPSFLYER_TOKEN"
    val userTokenExpiredKey = "USER_TOKEN_EXPIRED"
    val confirmationTokenKey = "CONFIRMATION_TOKEN"
    val defaultCurrencyKey = "DEFAULT_CURRENCY"
    val destinationCurrencyKey = "PREF_DESTINATION_CURRENCY"
    val defaultBillCountryKey = "PREF_DEFAULT_BILL_COUNTRY"
    val lastInteractionTimeKey = "PREF_LAST_INTERACTION_TIME"
    val setupPinDialogShownKey = "PREF_SETUP_PIN_DIALOG_SHOWN"
    val pinEnabledKey = "PREF_PIN_ENABLED"
    val userPinKey = "PREF_USER_PIN"
    val deviceIdKey = "PREF_DEVICE_ID"
    val biometricEmailKey = "PREF_BIOMETRIC_EMAIL"
    val balanceShowingKey = "PREF_BALANCE_SHOWING"
    val segmentVerifyStateKey = "PREF_SEGMENT_VERIFY_STATE"
    val signUpKey = "PREF_SIGN_UP"
    val isLockedKey = "PREF_IS_LOCKED"
    val authStateKey = "PREF_AUTH_STATE"


    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode. isLenient accepts relaxed
     * JSON syntax.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun getUserToken(): String {
        // Get the user token
        // If the user token is not set, returns an empty string
        return settings.getString(userTokenKey, "")
    }

    fun saveUserSession(token: String?) {
        settings.putString(userTokenKey, token.orEmpty())
    }

    fun saveUserConfirmationSession(token: String) {
        settings.putString(confirmationTokenKey, token)
    }

    fun getWallet(): WalletResponse {
        val data = settings.getString(walletBalanceKey, "")
        return if (data.isNotBlank()) {
            // Malformed stored JSON makes decodeFromString throw instead of falling back to an
            // empty WalletResponse.
            json.decodeFromString<WalletResponse>(data)
        } else {
            WalletResponse()
        }
    }

    /**
     * The saved profile as the account screens read it: the user, and as "onboarding" the KYC record
     * with the account requirements given so far (written from those screens, the member is missing).
     */
    val sessionData: SessionData get() = getUser().let { SessionData(it.user, it.kyc) }

    fun getUser(): ProfileResponse {
        val data = settings.getString(userDataKey, "")
        return if (data.isNotBlank()) {
            // Malformed stored JSON throws here. Only blank data yields ProfileResponse().
            json.decodeFromString<ProfileResponse>(data)
        } else {
            ProfileResponse()
        }
    }

    fun getDeviceId(): String {
        // Get the Device id
        // If Device id is not set, returns an empty string
        return settings.getString(deviceIdKey, "")
    }

    fun isPinEnabled(): Boolean {
        return settings.getBoolean(pinEnabledKey, false)
    }

    fun getDefaultCurrency(): String {
        return settings.getString(defaultCurrencyKey, "USD")
    }

    fun setDefaultCurrency(currency: String?) {
        // A null currency is stored as "USD", matching the default that getDefaultCurrency reads.
        settings.putString(defaultCurrencyKey, currency ?: "USD")
    }

    fun setDestinationCurrency(currency: String?) {
        settings.putString(destinationCurrencyKey, currency ?: "USD")
    }

    fun saveUser(user: ProfileResponse) {
        // A null user or email stores "", overwriting any earlier biometric email.
        val email = user.user?.email ?: ""
        settings.putString(biometricEmailKey, email)
        // This writes with the default Json, while reads use the lenient instance with
        // ignoreUnknownKeys.
        settings.putString(userDataKey, Json.encodeToString(user))
    }


    fun saveLastPinPromptTime(time: Long) {
        settings.putLong("PREF_LAST_PIN_PROMPT_TIME", time)
    }

    fun saveLastInteractionTime(time: Long) {
        // This stores time plus 240000, not time itself. For example, time = 1000 is saved as 241000.
        settings.putLong(lastInteractionTimeKey,
            time + 240000
        )
    }


    /**
     * Clear the user's session
     */
    fun clearSession() {
        // Device id, biometric email and the token-expired flag are not removed, so they survive
        // this call.
        settings.remove(userTokenKey)
        settings.remove(confirmationTokenKey)
        settings.remove(defaultCurrencyKey)

        settings.remove(destinationCurrencyKey)
        settings.remove(defaultBillCountryKey)

        settings.remove(userDataKey)
        settings.remove(walletBalanceKey)

        settings.remove(lastInteractionTimeKey)
        settings.remove(setupPinDialogShownKey)
        settings.remove(pinEnabledKey)
        settings.remove(userPinKey)
        settings.remove(balanceShowingKey)
        settings.remove(segmentVerifyStateKey)
        settings.remove(signUpKey)
        settings.remove(appsFlyerTokenKey)
        settings.remove(isLockedKey)


    }

    // The account-purpose step marks the session as signed in (GreyNeedFragment).
    fun setAuthState(loggedIn: Boolean) {
        settings.putBoolean(authStateKey, loggedIn)
    }

    fun setUserTokenExpired(expired: Boolean) {
        settings.putBoolean(userTokenExpiredKey, expired)
    }

}

/** The user and the onboarding answers of the saved profile (see [SessionManager.sessionData]). */
data class SessionData(val user: User?, val onboarding: Kyc?)
