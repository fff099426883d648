/*
 * Sends the app's analytics events to Segment. Each override builds an optional JSON property
 * object and passes an event name plus those properties to one Analytics client held in the
 * companion object. Instances carry no state of their own, so every SegmentAnalytics, whether
 * created directly or through the property-delegate operator, reports through the same client.
 * Properties follow two patterns: fields written with ?.let are left out when null, while fields
 * passed straight to put are always present and become JSON null when the argument is null. Some
 * events also add fixed values, such as device set to android.
 */
package co.lanrevan.mobile.android.utils

import co.lanrevan.mobile.android.App
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.reflect.KProperty

class SegmentAnalytics : SegmentEventsLogger {

    companion object {
        /**
         * Taken from App once, when the companion is first initialised, and shared by all
         * instances and by the companion's own tracking function, so App.analytics must be ready
         * before the first tracking call.
         */
        val analytics: Analytics = App.analytics

        /** The identity-number step before a card of [cardType] opened. */
        fun trackInputIdentityScreenOpened(cardType: String) {
            // This function lives in the companion rather than the interface, so it is called on
            // the class itself and cannot be swapped out through SegmentEventsLogger.
            analytics.track("input-identity-screen-opened", buildJsonObject { put("card_type", cardType) })
        }
    }

    /** Lets a property be declared `by SegmentAnalytics()`. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): SegmentEventsLogger = this

    /**
     * Events with no properties use the single-argument track overload.
     */
    override fun trackCreateInvoiceAttempted() {
        analytics.track("create-new-invoice-attempted")
    }

    override fun trackVerificationStarted(
        email: String?,
        firstName: String?,
        lastName: String?,
        userId: String?

    ) {
        val properties = buildJsonObject {
            email?.let { put("email", it) }
            firstName?.let { put("first_name", it) }
            lastName?.let { put("last_name", it) }
            put("device", "android")
            userId?.let { put("user_id", it) }
        }
        analytics.track("verification-started", properties)
    }

    override fun trackBillPurchaseStarted(
        email: String?,
        country: String?,
        category: String?,
        biller: String?,
        packageName: String?,
        amount: String?
    ) {
        // Every key is written even when its argument is null, so a purchase with no biller sends
        // biller as JSON null; the package key carries the packageName argument.
        val properties = buildJsonObject {
            put("email", email)
            put("country", country)
            put("category", category)
            put("biller", biller)
            put("package", packageName)
            put("amount", amount)
        }
        analytics.track("bill-purchase-started", properties)
    }

    override fun trackDepositStarted() {
        analytics.track("deposit-started")
    }

    override fun trackGreyTagCreated(greyTag: String?) {
        val properties = buildJsonObject {
            // A null tag is sent as JSON null under greyTag.
            put("greyTag", greyTag)
        }
        analytics.track("created-greytag", properties)
    }

    override fun trackUnfreezeCardScreenOpened(
        cardType: String,
        maskedPan: String
    ) {
        // Both values come from non-null parameters, so both keys are always present; the delete
        // and freeze screen events build the same two-key object.
        val properties = buildJsonObject {
            put("card_type", cardType)
            put("masked_pan", maskedPan)
        }
        analytics.track("unfreeze-card-screen-opened", properties)
    }

    override fun trackBillPurchaseScreenOpened() {
        analytics.track("bill-purchase-screen-opened") }

    override fun trackAppLanguageChangeScreenOpened(
        userId: String?,
        dialCode: String?,
        email: String?,
        firstName: String?,
        lastName: String?
    ) {val properties = buildJsonObject {
        // Each identity field is dropped when null, while device is always android.
        userId?.let { put("user_id", it) }
        dialCode?.let { put("dial_code", it) }
        email?.let { put("email", it) }
        firstName?.let { put("first_name", it) }
        lastName?.let { put("last_name", it) }
        put("device", "android")
    }
        analytics.track("app-language-change-screen-opened", properties)
    }

    override fun trackCreateCardScreenOpened() {
        val properties = buildJsonObject {
            // The card type is fixed to virtual whichever screen calls this.
            put("card_type", "virtual")
        }
        analytics.track("create-card-screen-opened", properties)
    }

    override fun trackMobileDataPurchaseScreenOpened() {
        analytics.track("mobile-data-purchase-screen-opened") }

    override fun trackCardDepositScreenOpened() {
        val properties = buildJsonObject {
            // Both values are constants, so every event of this name reports balance and USD.
            put("payment_method", "balance")
            put("currency", "USD")
        }
        analytics.track("card-deposit-screen-opened", properties)
    }

    override fun trackVirtualAccountPageViewed() {
        analytics.track("virtual-account-page-viewed") }

    override fun trackDeleteCardScreenOpened(
        cardType: String,
        maskedPan: String
    ) {
        val properties = buildJsonObject {
            put("card_type", cardType)
            put("masked_pan", maskedPan)
        }
        analytics.track("delete-card-screen-opened", properties)
    }

    override fun trackUnfreezeCardCancelled() {
        analytics.track("unfreeze-card-cancelled") }

    override fun trackMobileDataPurchaseStarted(
        email: String?,
        country: String?,
        network: String?,
        plan: String?,
        phoneNumber: String,
        amount: String?
    ) {
        // phone_number comes from a non-null parameter and is always a string; the other keys may
        // hold JSON null.
        val properties = buildJsonObject {
            put("email", email)
            put("country", country)
            put("network", network)
            put("plan", plan)
            put("phone_number", phoneNumber)
            put("amount", amount)
        }
        analytics.track("mobile-data-purchase-started", properties)
    }

    override fun trackSendStarted() {
        analytics.track("send-started")
    }

    override fun trackVerificationPostponed(
        email: String?,
        firstName: String?,
        lastName: String?,
        userId: String?


        ) {
        // This uses the same optional-key pattern as trackVerificationStarted, but no device key
        // is added.
        val properties = buildJsonObject {
            email?.let { put("email", it) }
            firstName?.let { put("first_name", it) }
            lastName?.let { put("last_name", it) }
            userId?.let { put("user_id", it) }

        }
        analytics.track("verification-postponed", properties)
    }

    override fun trackAirtimePurchaseStarted(
        email: String?,
        country: String?,
        network: String?,
        phoneNumber: String,
        amount: String?
    ) {
        // This mirrors the mobile data purchase event without the plan key.
        val properties = buildJsonObject {
            put("email", email)
            put("country", country)
            put("network", network)
            put("phone_number", phoneNumber)
            put("amount", amount)
        }
        analytics.track("airtime-purchase-started", properties)
    }

    override fun trackAirtimePurchaseScreenOpened() {
        analytics.track("airtime-purchase-screen-opened")
    }

    override fun trackCardControlScreenOpened() {
        analytics.track("card-control-screen-opened")
    }

    override fun trackFreezeCardScreenOpened(
        cardType: String,
        maskedPan: String
    ) {
        val properties = buildJsonObject {
            put("card_type", cardType)
            put("masked_pan", maskedPan)
        }
        analytics.track("freeze-card-screen-opened", properties)
    }

    override fun identifyUser(userId: String?, email: String?) {
        // Both traits are always written and become JSON null when missing.
        val properties = buildJsonObject {
            put("email", email)
            put("id", userId)
        }
        // A null userId is passed on as an empty string, so identify is still called rather than
        // skipped.
        analytics.identify(userId.orEmpty(),  properties)
    }

    override fun trackAddCustomerAttemptCancelled() {
        analytics.track("add-new-customer-attempt-cancelled")
    }

    override fun trackInvoiceScreenOpened() {
        analytics.track("invoice-screen-opened") }

    override fun trackForeignAccountRequestSubmitted(
        currency: String,
        email: String?,
        purposeForAccount: String?,
        country: String?,
        userId: String?,
        industry: String?,
        occupation: String?
    ) {
        // currency is non-null and always present; the other fields appear only when given.
        val properties = buildJsonObject {
            put("currency", currency)
            email?.let { put("email", it) }
            purposeForAccount?.let { put("purpose_for_account", it) }
            country?.let { put("country", it) }
            userId?.let { put("user_id", it) }
            industry?.let { put("industry", it) }
            occupation?.let { put("occupation", it) }
        }
        analytics.track("foreign-account-request-submitted", properties)

    }

    override fun trackDepositSubmitted(
        currency: String?,
        amount: String?,
        method: String?
    ) {
        val properties = buildJsonObject {
            // All three keys are always sent, with null values as JSON null.
            put("currency", currency)
            put("amount", amount)
            put("method", method)
        }
        analytics.track("deposit-submitted", properties)
    }

    override fun trackBeneficiaryAdded() {
        analytics.track("beneficiary-added") }

    override fun trackAppLanguageChangeCompleted(
        userId: String?,
        zipCode: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        language: String?
    ) {val properties = buildJsonObject {
        // Identity fields are optional keys, but language is always written, so a missing language
        // still shows up as JSON null; device is fixed to android.
        userId?.let { put("user_id", it) }
        zipCode?.let { put("zip_code", it) }
        email?.let { put("email", it) }
        firstName?.let { put("first_name", it) }
        lastName?.let { put("last_name", it) }
        put("language", language)
        put("device", "android")
    }
        analytics.track("app-language-change-completed", properties)
    }

    override fun trackSendSubmitted(
        currency: String?,
        amount: String?,
        network: String?,
        destination: String?

    ) {
        val properties = buildJsonObject {
            // All four keys are always present, with nullable ones sent as JSON null.
            put("currency", currency)
            put("amount", amount)
            put("network", network)
            put("destination", destination)
        }
        analytics.track("send-submitted", properties)
    }

    override fun trackUserLoggedIn(loginType: String?) {
        val properties = buildJsonObject {
            // The key contains a space rather than an underscore, so queries must use it exactly
            // as written.
            put("login type", loginType)
        }
        analytics.track("user-logged-in", properties)
    }

    override fun trackDeleteCardCancelled() {
        analytics.track("delete-card-cancelled")
    }

    override fun trackWalletAdditionStarted() {
        analytics.track("wallet-addition-started") }

    override fun trackAddCustomerAttempted() {
        analytics.track("add-new-customer-attempted") }

    override fun trackFreezeCardCancelled() {
        analytics.track("freeze-card-cancelled") }

    override fun trackFriendInvited() {
        analytics.track("friend-invited") }

    override fun trackVirtualCardCreationCancelled() {
        analytics.track("virtual-card-creation-cancelled") }

    override fun trackConversionStarted() {
        analytics.track("conversion-started") }

    override fun trackSignupStarted(location: String?) {
        val properties = buildJsonObject {
            // A null location is sent as JSON null.
            put("location", location)
        }
        analytics.track("signup-started", properties)
    }

    override fun trackEmailVerificationStarted(referredBy: String?) {
        val properties = buildJsonObject {
            // device is written first and always; referred_by is written only when a referrer is
            // given.
            put("device", "android")
            referredBy?.let { put("referred_by", it) }
        }
        analytics.track("email-verification-started", properties)
    }

}
