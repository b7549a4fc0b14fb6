/*
 * Carries contact fields, an image, dates, a note and nullable start and finish flags, and
 * implements Parcelable so instances can be passed through Android Parcels. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable Boolean
 * is stored as a presence int followed, only when present, by a value int.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable

data class Mandob(
    var vendorAccount_Emp_id: String? = null,
    var email: String? = null,
    var fullName: String? = null,
    var phoneNumber: String? = null,
    var empImage: String? = null,
    var estimated_date: String? = null,
    var isStrat: Boolean? = null,
    var isFinsh: Boolean? = null,
    var isSuccess: String? = null,
    var note: String? = null,
    var deliveryDate: String? = null
) : Parcelable{
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(vendorAccount_Emp_id)
            writeString(email)
            writeString(fullName)
            writeString(phoneNumber)
            writeString(empImage)
            writeString(estimated_date)
            // Null writes a single 0. A non-null value writes 1 and then the value, so false
            // becomes 1,0 and true becomes 1,1.
            if (isStrat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isStrat!!) 1 else 0)
            }

            if (isFinsh == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFinsh!!) 1 else 0)
            }

            writeString(isSuccess)
            writeString(note)
            writeString(deliveryDate)
        }
    }

    class Creator : Parcelable.Creator<Mandob> {
        override fun newArray(size: Int): Array<Mandob?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): Mandob {
            // The arguments follow the write order. Reordering either side would shift every later
            // field read from the parcel.
            return Mandob(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) {
                    // This runs only after a non-zero presence int, which keeps the read count in
                    // step with what writeToParcel wrote.
                    source.readInt() != 0
                } else null,
                if (source.readInt() != 0) {
                    source.readInt() != 0
                } else null,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Mandob> = Creator()
    }
}
