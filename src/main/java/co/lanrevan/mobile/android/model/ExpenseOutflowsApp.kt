/*
 * Describes one spending category (a transaction count, a total amount, a category name, a flag
 * string and the transactions themselves) and copies it through an Android Parcel. Nullable
 * numbers go out as an int flag (0 absent, 1 present) followed by the value, and strings rely on
 * Parcel's own null handling. The list is written as a flag, a size and then each TransactionData
 * writing itself. createFromParcel reads in exactly that order, so adding or moving a field means
 * changing both sides.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class ExpenseOutflowsApp(
    val numberOfTransactions: Long? = null,
    val totalAmount: Float? = null,
    val category: String? = null,
    val flag: String? = null,
    val transactions: List<TransactionData>? = null
): Parcelable {

    /**
     * Replaces the data class text with just the category, so a null category prints as "null".
     */
    override fun toString(): String = category.toString()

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
        if (transactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transactions.size)
            transactions.forEach { item : TransactionData -> item.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpenseOutflowsApp> {
        override fun createFromParcel(parcel: Parcel): ExpenseOutflowsApp {
            val numberOfTransactions = if (parcel.readInt() == 0) null else parcel.readLong()
            val totalAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val category = parcel.readString()
            val flag = parcel.readString()
            val transactions: ArrayList<TransactionData>?
            // A presence flag precedes the list size
            if (parcel.readInt() == 0) {
                transactions = null
            } else {
                val transactionsSize = parcel.readInt()
                transactions = ArrayList(transactionsSize)
                for (i in 0 until transactionsSize) {
                    // Each item's CREATOR must consume exactly what its writeToParcel produced, or
                    // every later read in this parcel shifts.
                    val item: TransactionData = TransactionData.CREATOR.createFromParcel(parcel)
                    transactions += item
                }
            }
            return ExpenseOutflowsApp(numberOfTransactions, totalAmount, category, flag, transactions)
        }

        override fun newArray(size: Int): Array<ExpenseOutflowsApp?> {
            return arrayOfNulls(size)
        }
    }
}
