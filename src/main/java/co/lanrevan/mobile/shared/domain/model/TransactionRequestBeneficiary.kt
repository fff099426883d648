/*
 * Holds nineteen optional text fields for a transaction's recipient, and moves them either through
 * kotlinx.serialization or through an Android Parcel. The Parcel path writes every field as a
 * nullable string in declaration order. createFromParcel reads them back positionally in that same
 * order, so the constructor, write order and read order must stay aligned.
 */
package co.lanrevan.mobile.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so serialized input and constructor callers may omit any of them.
 */
@Serializable
data class TransactionRequestBeneficiary(
    val recipientType: String? = null,
    val accountNumber: String? = null,
    val bankCode: String? = null,
    val bankCountryCode: String? = null,
    val accountName: String? = null,
    val sortCode: String? = null,
    val swiftCode: String? = null,
    val iban: String? = null,
    val destination: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val currency: String? = null,
    val network: String? = null,
    val operatorName: String? = null,
    val productName: String? = null,
    val operatorId: String? = null,
    val productId: String? = null,
    val email: String? = null,
    val username: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so no presence flags are needed here. Each field takes exactly one
     * string slot, and a null is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientType)
        parcel.writeString(accountNumber)
        parcel.writeString(bankCode)
        parcel.writeString(bankCountryCode)
        parcel.writeString(accountName)
        parcel.writeString(sortCode)
        parcel.writeString(swiftCode)
        parcel.writeString(iban)
        parcel.writeString(destination)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(currency)
        parcel.writeString(network)
        parcel.writeString(operatorName)
        parcel.writeString(productName)
        parcel.writeString(operatorId)
        parcel.writeString(productId)
        parcel.writeString(email)
        // A new field must be appended here and read at the same position in createFromParcel; for
        // example, a twentieth write means a twentieth readString.
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionRequestBeneficiary> {
        /**
         * Reads are matched only by position. Swapping two lines would silently put, say, the
         * sortCode value into accountName, since every slot is a string.
         */
        override fun createFromParcel(parcel: Parcel): TransactionRequestBeneficiary {
            return TransactionRequestBeneficiary(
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
        }

        /**
         * The framework gets an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<TransactionRequestBeneficiary?> {
            return arrayOfNulls(size)
        }
    }
}
