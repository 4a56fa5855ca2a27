/*
 * A savings amount kept as three strings and made Parcelable so that it can be passed inside an
 * Android Parcel.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class Savings(
    val formatted: String,
    val number: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in declaration order, and createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        dest.writeString(number)
        dest.writeString(text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Savings> = Creator()
    }

    class Creator : Parcelable.Creator<Savings> {
        /**
         * Each field is non-null, so !! throws if any string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): Savings = Savings(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Savings?> = arrayOfNulls(size)
    }
}
