/*
 * Sends Amplitude events tagged with the user profile kept in stored settings. The profile is
 * decoded once per instance from USER_DATA, and email, kycId and kycStatus are read from it during
 * construction, so later changes to the stored data reach only new instances. Each track method
 * builds a JSONObject of properties and passes it to logEvent, which sets the Amplitude user id
 * from the profile and then logs the event on the shared client.
 */
package co.lanrevan.mobile.android.utils.helper

import android.annotation.SuppressLint
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import com.amplitude.api.Amplitude
import com.russhwolf.settings.Settings
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

class AnalyticsHelper {


    companion object {
        /**
         * Kept in the companion, so every instance shares one client and the user id set by the
         * most recent logEvent call.
         */
        @SuppressLint("StaticFieldLeak")
        val amplitudeClient = Amplitude.getInstance()

    }

    /**
     * Must stay declared before email, kycId and kycStatus, because their initializers call
     * getProfile and need this delegate to exist. A blank or missing USER_DATA yields an empty
     * ProfileResponse, while malformed JSON makes decodeFromString throw during construction.
     */
    private val globalUser by lazy {
        val settings = Settings()
        // ignoreUnknownKeys lets the stored JSON carry fields that ProfileResponse does not
        // declare.
        val json = Json { ignoreUnknownKeys = true }
        val userData = settings
            .getString(
                "USER_DATA",
                ""
            )

        if (userData.isBlank()) ProfileResponse() else json.decodeFromString(
            ProfileResponse.serializer(),
            userData
        )

    }

    /**
     * Null when the profile has no user or email. JSONObject.put with a null value removes the
     * key, so events then carry no email field.
     */
    val email = getProfile().user?.email

    val kycId = getProfile().kyc?.id

    val kycStatus = getProfile().kyc?.status


    fun getProfile(): ProfileResponse {
        return globalUser
    }


    fun trackDepositFailed(
        sourceAmount: String,
        destinationAmount: String,
        currency: String,
        reason: String,
        channel: String,
    ) {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)
            jsonObj.put("source_amount", sourceAmount)
            jsonObj.put("destination_amount", destinationAmount)
            jsonObj.put("source_currency", currency)
            // The single currency argument fills both the source and the destination currency.
            jsonObj.put("destination_currency", currency)
            jsonObj.put("payment_channel", channel)
            jsonObj.put("reason", reason)

        } catch (e: JSONException) {
            // The catch only prints, so the event is still logged with whatever properties were
            // added before the failure.
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        logEvent("deposit-failed", jsonObj)

    }

    fun trackDepositScreenOpened() {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        logEvent("deposit-screen-opened", jsonObj)

    }

    fun trackDocumentVerificationCancelled() {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        logEvent("document-verification-cancelled", jsonObj)

    }

    fun trackKycCancelled() {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        logEvent("kyc-cancelled", jsonObj)

    }

    fun trackKycAttempted() {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        logEvent("kyc-attempted", jsonObj)
    }

    fun trackKycCompleted() {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        logEvent("kyc-completed", jsonObj)

    }

    /**
     * The email parameter shadows the email property, so the caller's address is sent rather than
     * the stored profile's. A null reason leaves out the reason key.
     */
    fun trackLoginFailed(email: String, reason: String?) {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("email", email)
            jsonObj.put("reason", reason)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        logEvent("login-failed", jsonObj)

    }

    fun trackLoginSuccessful(email: String) {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
        logEvent("login-successful", jsonObj)

    }

    fun trackWithdrawScreenOpened() {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("email", email)

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }

        logEvent("withdraw-screen-opened", jsonObj)

    }

    // set the userId and log the event
    fun logEvent(event: String, propertiesJSONObject: JSONObject) {
        val amplitude = amplitudeClient
        // Read on every event, so the user id follows the stored profile. A profile without a user
        // passes a null id to setUserId.
        val userId = getProfile().user?.id

        amplitude.setUserId(userId)
        amplitude.logEvent(event, propertiesJSONObject)
    }
}
