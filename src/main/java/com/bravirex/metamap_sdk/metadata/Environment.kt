/*
 * Models the SDK's target environment as a sealed class: Production has no name, Staging is named
 * "staging", and Devel carries a caller-given name. Each case implements Parcelable. The two
 * singletons write a placeholder int and restore themselves as the same object, while Devel writes
 * only its name.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class Environment(val name: String?) : Parcelable {

    object Production : Environment(null) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Production> {
            override fun createFromParcel(parcel: Parcel): Production {
                // Reads the placeholder int that writeToParcel wrote, so the parcel's read
                // position stays in step. The value is ignored and the singleton is returned.
                parcel.readInt()
                return Production
            }

            override fun newArray(size: Int): Array<Production?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object holds no state, so a single int is enough to mark its entry in the
            // parcel.
            dest.writeInt(1)
        }

    }

    object Staging : Environment(STAGING_ENV_NAME) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Staging> {
            override fun createFromParcel(parcel: Parcel): Staging {
                // Mirrors Production: the int is consumed and discarded.
                parcel.readInt()
                return Staging
            }

            override fun newArray(size: Int): Array<Staging?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class Devel(val develName: String) : Environment(develName) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The name is Devel's whole state. createFromParcel rebuilds the instance from this
            // one string, so the order of writes and reads must stay the same.
            dest.writeString(develName)
        }

        override fun toString(): String {
            // Returns only the bare name, for example "local", and not a data-class style
            // description.
            return develName
        }

        companion object CREATOR : Parcelable.Creator<Devel> {
            override fun createFromParcel(parcel: Parcel): Devel {
                return Devel(parcel.readString())
            }

            override fun newArray(size: Int): Array<Devel?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val STAGING_ENV_NAME = "staging"
        private const val PREFIX_DEV_ENV_NAME = "devel"
    }
}
