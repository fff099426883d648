/*
 * Mirrors the category outflow model but carries VirtualCardTransactionData items, and moves
 * through an Android Parcel with the same layout. The order is a flagged long count, a flagged
 * float total, the category and flag strings, and then a flagged, sized list of items that each
 * write themselves. The read side in CREATOR follows that order field for field, so both methods
 * must change together. Unlike the other outflow model, it keeps the generated data class
 * toString.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class ExpenseOutflowsVirtualCardApp(
    val numberOfTransactions: Long? = null,
    val totalAmount: Float? = null,
    val category: String? = null,
    val flag: String? = null,
    val transactions: List<VirtualCardTransactionData>? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (numberOfTransactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(numberOfTransactions)
        }
        if (totalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(totalAmount)
        }
        dest.writeString(category)
        dest.writeString(flag)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so a round trip
        // keeps null and empty apart.
        if (transactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transactions.size)
            transactions.forEach { item : VirtualCardTransactionData -> item.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpenseOutflowsVirtualCardApp> {
        override fun createFromParcel(parcel: Parcel): ExpenseOutflowsVirtualCardApp {
            val numberOfTransactions = if (parcel.readInt() == 0) null else parcel.readLong()
            val totalAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val category = parcel.readString()
            val flag = parcel.readString()
            val transactions: ArrayList<VirtualCardTransactionData>?
            // A presence flag precedes the list size
            if (parcel.readInt() == 0) {
                transactions = null
            } else {
                val transactionsSize = parcel.readInt()
                // The list is presized to the count just read. A count of 0 skips the loop and
                // yields an empty list rather than null.
                transactions = ArrayList(transactionsSize)
                for (i in 0 until transactionsSize) {
                    val item: VirtualCardTransactionData = VirtualCardTransactionData.CREATOR.createFromParcel(parcel)
                    transactions += item
                }
            }
            return ExpenseOutflowsVirtualCardApp(numberOfTransactions, totalAmount, category, flag, transactions)
        }

        override fun newArray(size: Int): Array<ExpenseOutflowsVirtualCardApp?> {
            return arrayOfNulls(size)
        }
    }
}
