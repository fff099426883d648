/*
 * Declares the analytics events the app can report, one method per event, with SegmentAnalytics as
 * the implementation that turns each call into a Segment track or identify call. Parameter
 * nullability is part of the contract. Non-null parameters such as cardType, maskedPan,
 * phoneNumber and the foreign account currency are always sent. Nullable ones may be omitted or
 * sent as null, depending on the implementation.
 */
package co.lanrevan.mobile.android.utils

interface SegmentEventsLogger {

    fun trackCreateInvoiceAttempted()

    fun trackVerificationStarted(
        email: String?,
        firstName: String?,
        lastName: String?,
        userId: String?,
        )

    fun trackBillPurchaseStarted(
        email: String?,
        country: String?,
        category: String?,
        biller: String?,
        packageName: String?,
        amount: String?
    )

    fun trackDepositStarted()

    fun trackGreyTagCreated(greyTag: String?)

    /**
     * cardType and maskedPan are both required, as in the delete and freeze screen events.
     */
    fun trackUnfreezeCardScreenOpened(cardType: String, maskedPan: String)

    fun trackBillPurchaseScreenOpened()

    fun trackAppLanguageChangeScreenOpened(
        userId: String?,
        dialCode: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
    )

    fun trackCreateCardScreenOpened()

    fun trackMobileDataPurchaseScreenOpened()

    fun trackCardDepositScreenOpened()

    fun trackVirtualAccountPageViewed()

    fun trackDeleteCardScreenOpened(cardType: String, maskedPan: String)

    fun trackUnfreezeCardCancelled()

    /**
     * phoneNumber is the only non-null argument; the rest may be null.
     */
    fun trackMobileDataPurchaseStarted(
        email: String?,
        country: String?,
        network: String?,
        plan: String?,
        phoneNumber: String,
        amount: String?,
    )

    fun trackSendStarted()

    fun trackVerificationPostponed(
        email: String?,
        firstName: String?,
        lastName: String?,
        userId: String?,
    )

    fun trackAirtimePurchaseStarted(
        email: String?,
        country: String?,
        network: String?,
        phoneNumber: String,
        amount: String?,
    )

    fun trackAirtimePurchaseScreenOpened()

    fun trackCardControlScreenOpened()

    fun trackFreezeCardScreenOpened(cardType: String, maskedPan: String)

    /**
     * This ties later events to a user rather than recording an event of its own.
     */
    fun identifyUser(userId: String?, email: String?)

    fun trackAddCustomerAttemptCancelled()

    fun trackInvoiceScreenOpened()

    /**
     * currency is the only required argument; every other field of this request may be null.
     */
    fun trackForeignAccountRequestSubmitted(
        currency: String,
        email: String?,
        purposeForAccount: String?,
        country: String?,
        userId: String?,
        industry: String?,
        occupation: String?,
    )


    fun trackDepositSubmitted(
        currency: String?,
        amount: String?,
        method: String?
    )

    fun trackBeneficiaryAdded()

    /**
     * This extends the screen-opened event's user fields with zipCode in place of dialCode, plus
     * the chosen language.
     */
    fun trackAppLanguageChangeCompleted(
        userId: String?,
        zipCode: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        language: String?,
    )
    fun trackSendSubmitted(
        currency: String?,
        amount: String?,
        network: String?,
        destination: String?
    )

    fun trackUserLoggedIn(loginType: String?)

    fun trackDeleteCardCancelled()

    fun trackWalletAdditionStarted()

    fun trackAddCustomerAttempted()

    fun trackFreezeCardCancelled()

    fun trackFriendInvited()

    fun trackVirtualCardCreationCancelled()

    fun trackConversionStarted()

    fun trackSignupStarted(location: String?)

    fun trackEmailVerificationStarted( referredBy: String?)

}
