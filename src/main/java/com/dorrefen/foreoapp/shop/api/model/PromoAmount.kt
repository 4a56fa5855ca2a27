/*
 * Carries a promotional amount as currency and number strings, and implements Parcelable by hand
 * so it can be passed through Android Bundles or Intents.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class PromoAmount(
    val currency: String,
    val number: String,
) : Parcelable {

    /**
     * Writes currency before number, and createFromParcel reads them back in that same order, so
     * the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoAmount> {
        /**
         * Both reads use !!, so a string slot holding null throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): PromoAmount {
            return PromoAmount(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PromoAmount?> {
            return arrayOfNulls(size)
        }
    }
}
