/*
 * WalletBalance carries one wallet's balances, status, bank details and virtual accounts, and
 * flattens them into an Android Parcel so the object can pass between components. writeToParcel
 * and Creator.createFromParcel must visit the fields in exactly the same order. Nullable Booleans
 * and nested accounts are prefixed by a 0/1 presence int. isSelected is declared outside the
 * constructor, so it is never written and always comes back false after unparcelling.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The two balances fall back to BigDecimal.ZERO only when the argument is omitted; an explicit
 * null stays null.
 */
data class WalletBalance(
    val walletId: String? = null,
    val walletType: String? = null,
    val currency: String? = null,
    val primary: Boolean? = null,
    val status: String? = null,
    val availableBalance: BigDecimal? = BigDecimal.ZERO,
    val ledgerBalance: BigDecimal? = BigDecimal.ZERO,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val frozen: Boolean? = null,
    val bankName: String? = null,
    val bankCode: String? = null,
    val accountHolder: String? = null,
    val iban: String? = null,
    val reference: String? = null,
    val description: String? = null,
    val virtualAccount: VirtualAccount? = null,
    val virtualAccounts: List<VirtualAccount>? = null,
    var pending: Boolean = false,
    var note: String? = null
) : Parcelable {
    /** Marks the balance a picker list opens on (not parcelled). */
    var isSelected: Boolean = false

    /**
     * Kotlin string templates print null as "null", so a wallet with currency "USD" shows "USD
     * Balance" and one without a currency shows "null Balance".
     */
    override fun toString(): String {
        return "$currency Balance"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(walletId)
        dest.writeString(walletType)
        dest.writeString(currency)
        // A nullable Boolean is written as a presence int and then its value: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (primary) 1 else 0)
        }
        dest.writeString(status)
        // BigDecimal goes through Java serialization, which accepts null; the reader casts it back
        // at the matching position.
        dest.writeSerializable(availableBalance)
        dest.writeSerializable(ledgerBalance)
        dest.writeString(updatedAt)
        dest.writeString(createdAt)
        if (frozen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (frozen) 1 else 0)
        }
        dest.writeString(bankName)
        dest.writeString(bankCode)
        dest.writeString(accountHolder)
        dest.writeString(iban)
        dest.writeString(reference)
        dest.writeString(description)
        // The nested account is written inline with no type header, so the reader must call
        // VirtualAccount.CREATOR directly at this same point.
        if (virtualAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            virtualAccount.writeToParcel(dest, flags)
        }
        if (virtualAccounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as a presence int, then a count, then each record; two accounts
            // write 1, 2 and then two records. An empty list writes 1, 0 and reads back as an
            // empty list rather than null.
            dest.writeInt(virtualAccounts.size)
            for (va in virtualAccounts) {
                va.writeToParcel(dest, flags)
            }
        }
        // pending is non-null, so it is written with no presence flag.
        dest.writeInt(if (pending) 1 else 0)
        dest.writeString(note)
    }

    /**
     * Every read mirrors one write in writeToParcel; adding a field means inserting it at the same
     * position in both.
     */
    class Creator : Parcelable.Creator<WalletBalance> {
        override fun createFromParcel(parcel: Parcel): WalletBalance {
            val walletId = parcel.readString()
            val walletType = parcel.readString()
            val currency = parcel.readString()
            var primary: Boolean? = null
            if (parcel.readInt() != 0) {
                primary = parcel.readInt() != 0
            }
            val status = parcel.readString()
            val availableBalance = parcel.readSerializable() as BigDecimal?
            val ledgerBalance = parcel.readSerializable() as BigDecimal?
            val updatedAt = parcel.readString()
            val createdAt = parcel.readString()
            var frozen: Boolean? = null
            if (parcel.readInt() != 0) {
                frozen = parcel.readInt() != 0
            }
            val bankName = parcel.readString()
            val bankCode = parcel.readString()
            val accountHolder = parcel.readString()
            val iban = parcel.readString()
            val reference = parcel.readString()
            val description = parcel.readString()
            var virtualAccount: VirtualAccount? = null
            if (parcel.readInt() != 0) {
                virtualAccount = VirtualAccount.CREATOR.createFromParcel(parcel)
            }
            var virtualAccounts: MutableList<VirtualAccount>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                virtualAccounts = ArrayList(size)
                // Exactly size records are read, matching the count written before the list.
                repeat(size) { virtualAccounts.add(VirtualAccount.CREATOR.createFromParcel(parcel)) }
            }
            val pending = parcel.readInt() != 0
            val note = parcel.readString()
            return WalletBalance(
                walletId, walletType, currency, primary, status,
                availableBalance, ledgerBalance,
                updatedAt, createdAt, frozen,
                bankName, bankCode, accountHolder, iban, reference, description,
                virtualAccount, virtualAccounts, pending, note
            )
        }

        override fun newArray(size: Int): Array<WalletBalance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletBalance> = Creator()
    }
}
