/*
 * Holds a titled, nullable list of ProModeItem entries and turns it into and back from an Android
 * Parcel. writeToParcel writes both title strings, then a presence marker, the list size and each
 * item in order. CREATOR reads the same fields back in the same order, so the two sides must
 * change together.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ProMode(
    val proModeTitle: String?,
    val proModeTitleKey: String?,
    val data: List<ProModeItem>?
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<ProMode> {
        override fun createFromParcel(parcel: Parcel): ProMode {
            val proModeTitle = parcel.readString()
            val proModeTitleKey = parcel.readString()

            // A zero marker means the list was null; otherwise the size follows, then the items
            val list: ArrayList<ProModeItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Presizes the list to the count read from the parcel.
                list = ArrayList<ProModeItem>(size)
                var counter = 0
                while (counter != size) {
                    list.add(ProModeItem.CREATOR.createFromParcel(parcel))
                    counter++
                }
            }

            return ProMode(proModeTitle, proModeTitleKey, list)
        }

        override fun newArray(size: Int): Array<ProMode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(proModeTitle)
        dest.writeString(proModeTitleKey)

        if (data == null) {
            dest.writeInt(0)
        } else {
            // On read, any nonzero marker means the list is present; for example, two items are
            // written as 1, 2, item, item.
            dest.writeInt(1)
            dest.writeInt(data.size)

            var counter = 0
            while (counter < data.size) {
                data[counter].writeToParcel(dest, flags)
                counter++
            }
        }
    }
}
