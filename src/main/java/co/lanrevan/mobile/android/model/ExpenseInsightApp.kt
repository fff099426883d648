/*
 * Holds an expense summary (a total, a change value, a list of per-category outflows and a label)
 * and flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. Each nullable number goes out as an int flag followed by the
 * value. The outflows list goes out as a flag, a size and each item's own parcel form, and the
 * label comes last. equals and hashCode compare all four fields, while toString shows only the
 * label.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

class ExpenseInsightApp constructor(
    val total: Float? = null,
    val change: Float? = null,
    val outflows: List<ExpenseOutflowsApp>? = null,
    val label: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpenseInsightApp) return false

        if (total != other.total) return false
        if (change != other.change) return false
        if (outflows != other.outflows) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total?.hashCode() ?: 0
        result = 31 * result + (change?.hashCode() ?: 0)
        result = 31 * result + (outflows?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * A null label yields the text "null".
     */
    override fun toString(): String = label.toString()

    /**
     * Example: total 12.5, change null and an empty outflows list write 1, 12.5, 0, 1, 0 and then
     * the label. A null list writes just 0, so a round trip keeps empty and null apart.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(total)
        }
        if (change == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(change)
        }
        if (outflows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outflows.size)
            outflows.forEach { item : ExpenseOutflowsApp -> item.writeToParcel(dest, flags) }
        }
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<ExpenseInsightApp> {
        override fun createFromParcel(parcel: Parcel): ExpenseInsightApp {
            val total = if (parcel.readInt() == 0) null else parcel.readFloat()
            val change = if (parcel.readInt() == 0) null else parcel.readFloat()
            val outflows: ArrayList<ExpenseOutflowsApp>?
            // A presence flag precedes the list size
            if (parcel.readInt() == 0) {
                outflows = null
            } else {
                val outflowsSize = parcel.readInt()
                outflows = ArrayList(outflowsSize)
                for (i in 0 until outflowsSize) {
                    val item : ExpenseOutflowsApp = ExpenseOutflowsApp.CREATOR.createFromParcel(parcel)
                    outflows += item
                }
            }
            // The label is read here, after the outflows loop, to match its place at the end of
            // writeToParcel.
            return ExpenseInsightApp(total, change, outflows, parcel.readString())
        }

        override fun newArray(size: Int): Array<ExpenseInsightApp?> {
            return arrayOfNulls(size)
        }
    }
}
