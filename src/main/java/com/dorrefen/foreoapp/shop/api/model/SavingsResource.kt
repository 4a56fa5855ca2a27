/*
 * Holds a savings amount parsed from JSON by Gson and passed between Android components as a
 * Parcelable. The Parcelable code is written by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Nullable numbers are
 * written as a 0/1 flag followed by the value. Any field added to the constructor needs matching
 * lines in both methods.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field by its serialized name, and display and numeric also accept the keys
 * "formatted" and "number".
 */
data class SavingsResource(

        @SerializedName(value = "display", alternate = ["formatted"])
        override val display: String?,

        @SerializedName(value = "numeric", alternate = ["number"])
        override val numeric: Double?,

        @SerializedName(value = "payment")
        override val payment: Double?,

        @SerializedName(value = "numeric_float")
        var numeric_float: String?,

        @SerializedName(value = "text")
        val text: String?,

        @SerializedName(value = "symbol")
        override val symbol: String?,

        @SerializedName(value = "position")
        override val position: Int?

) : Parcelable, DisplayableNumberResource {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(display)
        // A flag of 0 marks null and nothing more is written; a flag of 1 is followed by the
        // double. writeString stores nulls itself, so strings need no flag.
        if (numeric == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(numeric)
        }
        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(payment)
        }
        dest.writeString(numeric_float)
        dest.writeString(text)
        dest.writeString(symbol)
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
    }

    class Creator : Parcelable.Creator<SavingsResource> {
        /**
         * Reads back in the order written: display, numeric, payment, numeric_float, text, symbol,
         * position. A position written as 1 then 5 comes back as 5, and a single 0 comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): SavingsResource {
            return SavingsResource(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SavingsResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsResource> = Creator()
    }
}
