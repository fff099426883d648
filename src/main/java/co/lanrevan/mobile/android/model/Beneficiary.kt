/*
 * Carries one transaction recipient as twenty nullable strings across Android's Parcel boundary.
 * writeToParcel writes every field in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR links the two for the framework.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The recipient of a transaction for the app layer (TransactionData.recipient,
 * CurrentTransactionData.beneficiary), made from the shared Beneficiary by toTransactionData.
 */
data class Beneficiary(
    val type: String? = null,
    val accountNumber: String? = null,
    val code: String? = null,
    val country: String? = null,
    val accountName: String? = null,
    val sortCode: String? = null,
    val bic: String? = null,
    val iban: String? = null,
    val paymentMethod: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val currency: String? = null,
    val network: String? = null,
    val operatorName: String? = null,
    val productName: String? = null,
    val operatorId: String? = null,
    val productId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val bankName: String? = null,
) : Parcelable {

    // The server's names for the fields above, as the transaction details screen reads them.
    val account_number: String? get() = accountNumber
    val name: String? get() = accountName
    /**
     * customer_id and address are views over phone and email. These computed properties are not
     * constructor parameters, so they are left out of parcelling, equals, hashCode, copy and
     * toString.
     */
    val customer_id: String? get() = phone
    val bank: String? get() = bankName
    val bank_name: String? get() = bankName
    val address: String? get() = email

    /**
     * Reads positionally: the nth readString fills the nth constructor parameter, matching the nth
     * write in writeToParcel. Changing a field in only one of the two shifts every later value;
     * e.g. if email were no longer written, the email slot would read phone. A null written by
     * writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(accountNumber)
        parcel.writeString(code)
        parcel.writeString(country)
        parcel.writeString(accountName)
        parcel.writeString(sortCode)
        parcel.writeString(bic)
        parcel.writeString(iban)
        parcel.writeString(paymentMethod)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(currency)
        parcel.writeString(network)
        parcel.writeString(operatorName)
        parcel.writeString(productName)
        parcel.writeString(operatorId)
        parcel.writeString(productId)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(bankName)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field the framework looks
     * up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<Beneficiary> {
        override fun createFromParcel(parcel: Parcel): Beneficiary = Beneficiary(parcel)

        /**
         * Size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<Beneficiary?> = arrayOfNulls(size)
    }
}
